/*
 * Abstract base holding a robot's api key, fixed at construction, plus a nickname and gender set
 * afterwards.
 */
package wsr.kp.chat.robot.entity;

/**
 * Kp
 * 机器人：接口key与昵称、性别
 */

public abstract class Robot {

	private String apiKey;
	private String nickName;
	/**
	 * 0 女，1 男
	 */
	private int gender;

	public Robot(String apiKey) {
		this.apiKey = apiKey;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}
}
