/*
 * Paged Koala FAQ and knowledge queries, where what is a caller tag that RobotManage hands back in
 * its callbacks.
 */
package wsr.kp.chat.robot.impl;

/**
 * Kp
 * Koala请求规范
 */

public interface KoalaAction{
	void queryKoalaFaq(String modelString,String queryContent,int page,int pageSize,int what);
	void queryKoalaKnowledge(String queryContent,int page,int pageSize,int what);
}
