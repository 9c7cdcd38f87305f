/*
 * Abstract robot that adds the Koala FAQ and knowledge queries to the TuLing chat actions and
 * passes the key up the chain.
 */
package wsr.kp.chat.robot.entity;

import wsr.kp.chat.robot.impl.KoalaAction;

/**
 * Kp
 * 考拉机器人
 */

public abstract class KoalaRobot extends TuLingRobot implements KoalaAction {

	public KoalaRobot(String apiKey) {
		super(apiKey);
	}
}
