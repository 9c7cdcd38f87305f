package wsr.kp.platform.entity;

/**
 * Seconds left of the SMS code countdown, posted on the EventBus by SMSTimeService.
 */
public class CountTimeEntity {

    private int sec;

    public int getSec() {
        return sec;
    }

    public void setSec(int sec) {
        this.sec = sec;
    }
}
