/*
 * Holds a single sortLetters string that callers read and set.
 */
package wsr.kp.common.entity;

public class BaseSortEntity {
    private String sortLetters;

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
