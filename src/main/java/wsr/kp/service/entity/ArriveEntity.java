/*
 * Mutable bean holding userguid, bxcode, wxcode, a longt/lat/error triple, addrdesc and two time
 * strings. It only stores values, with no validation or conversion.
 */
package wsr.kp.service.entity;

public class ArriveEntity
{
    private String userguid;
    private String bxcode;
    private String wxcode;
    /**
     * Numeric fields are primitives, so an unset longt, lat or error reads as 0.0 rather than
     * null, and callers cannot tell an unset value from a real zero.
     */
    private double longt;
    private double lat;
    private double error;
    private String addrdesc;
    /**
     * Both time fields are plain strings and nothing here parses them, so their format is whatever
     * the caller passes in.
     */
    private String gps_time;
    private String arrive_time;

    public String getUserguid()
    {
        return userguid;
    }

    public void setUserguid(String userguid)
    {
        this.userguid = userguid;
    }

    public String getBxcode()
    {
        return bxcode;
    }

    public void setBxcode(String bxcode)
    {
        this.bxcode = bxcode;
    }

    public String getWxcode()
    {
        return wxcode;
    }

    public void setWxcode(String wxcode)
    {
        this.wxcode = wxcode;
    }

    public double getLongt()
    {
        return longt;
    }

    public void setLongt(double longt)
    {
        this.longt = longt;
    }

    public double getLat()
    {
        return lat;
    }

    public void setLat(double lat)
    {
        this.lat = lat;
    }

    public double getError()
    {
        return error;
    }

    public void setError(double error)
    {
        this.error = error;
    }

    public String getAddrdesc()
    {
        return addrdesc;
    }

    public void setAddrdesc(String addrdesc)
    {
        this.addrdesc = addrdesc;
    }

    public String getGps_time()
    {
        return gps_time;
    }

    public void setGps_time(String gps_time)
    {
        this.gps_time = gps_time;
    }

    public String getArrive_time()
    {
        return arrive_time;
    }

    public void setArrive_time(String arrive_time)
    {
        this.arrive_time = arrive_time;
    }
}
