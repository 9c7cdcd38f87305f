/*
 * Integer flags marking whether a parent node has children, and read versus write permissions.
 */
package wsr.kp.manager.config;

public class ManagerConfig {

    /**
     * 用于父节点的判断
     */
    public static final int HASCHILD=1;
    public static final int NOCHILD=0;

    /**
     * 安保安防权限部分
     */
    public static final int READ=1;
    public static final int WRITE=2;
}
