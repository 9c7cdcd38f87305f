/*
 * Neither class declares accessors or constructors, so these private fields are reachable only
 * inside the two classes or by reflection.
 */
package wsr.kp.service.entity.request;

public class _ChangeticketEntity
{
    /**
     * userguid : xxxx-xxx-xxx-xxx
     * last_fetch_time : 2016-06-06 13:50:01
     */

    private String jsonrpc;
    private String method;
    private ParamsEntity params;
    private int id;

    public static class ParamsEntity
    {
        private String userguid;
        private String last_fetch_time;
    }
}
