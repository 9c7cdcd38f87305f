/*
 * Chat and knowledge-query actions, each tagged by what for the caller.
 */
package wsr.kp.chat.robot.impl;

/**
 * Kp
 * 机器人规范
 */

public interface RobotAction {
	void chat(String content,int what);
	void queryKnowledge(String content,int what);
}
