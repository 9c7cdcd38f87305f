/*
 * Holds one row of the PERIOD_ALARM_COUNT_CHART_INFO table as four nullable fields.
 * PeriodAlarmCountChartInfoDao fills it through either the full constructor or the setters. Every
 * field is a boxed type, so a SQL NULL in any column becomes a Java null rather than a zero or an
 * empty string.
 */
package wsr.kp.common.greendao;

/**
 * Entity mapped to table "PERIOD_ALARM_COUNT_CHART_INFO".
 */
public class PeriodAlarmCountChartInfo {

    private Integer regionId;
    private String regionName;
    private String children;
    private String userAccount;

    public PeriodAlarmCountChartInfo() {
    }

    /**
     * Parameter order follows the table's column order, which the DAO's two-argument readEntity
     * relies on when it passes cursor columns in by position.
     */
    public PeriodAlarmCountChartInfo(Integer regionId, String regionName, String children, String userAccount) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.children = children;
        this.userAccount = userAccount;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
