/*
 * Mutable bean with the same userguid, code, position and address fields as ArriveEntity, but with
 * finishtime in place of arrive_time; it has no logic beyond accessors.
 */
package wsr.kp.service.entity;

public class UploadParamEntity
{
    /**
     * bxcode : 231409160618488
     * wxcode : 231409160618488
     * finishtime : 2017-05-26 14:21:11
     * longt : 0
     * lat : 0
     * error : 1659
     * gps_time : 2017-05-26 14:21:11
     */

    private String userguid;
    /**
     * bxcode and wxcode are strings, so long digit codes like the one in the sample keep every
     * digit exactly.
     */
    private String bxcode;
    private String wxcode;
    /**
     * finishtime and gps_time are raw strings in year-month-day hour:minute:second form, as in the
     * sample. Nothing here checks or parses them.
     */
    private String finishtime;
    /**
     * These primitive doubles default to 0.0, the same value the sample shows for longt and lat,
     * so an unset position cannot be told apart from a zero one.
     */
    private double longt;
    private double lat;
    private double error;
    private String addrdesc;
    private String gps_time;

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

    public String getFinishtime()
    {
        return finishtime;
    }

    public void setFinishtime(String finishtime)
    {
        this.finishtime = finishtime;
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
}
