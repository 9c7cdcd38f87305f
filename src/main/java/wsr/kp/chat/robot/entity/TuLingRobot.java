/*
 * Abstract Robot that also promises the chat and knowledge actions; its constructor only forwards
 * the key upward.
 */
package wsr.kp.chat.robot.entity;

import wsr.kp.chat.robot.impl.RobotAction;

/**
 * Kp
 * 图灵机器人
 */

public abstract class TuLingRobot extends Robot implements RobotAction {

	public TuLingRobot(String apiKey) {
		super(apiKey);
	}
}
