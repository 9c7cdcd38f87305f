/*
 * Holds one topic record as seven nullable strings that TopicDao copies to and from the TOPIC
 * table. TopicDao builds it through the seven-argument constructor when reading a row, and refills
 * an existing instance through the setters. TopicDao also reads each field through a getter when
 * binding an insert or update. Implementing Serializable lets a whole instance be written with
 * standard Java object serialization.
 */
package wsr.kp.common.greendao;

import java.io.Serializable;

public class Topic implements Serializable {

    private String topicId;
    private String topicTitle;
    private String topicContent;
    private String atPeople;
    private String filePath;
    /**
     * Kept as plain text; nothing here checks or parses a date format, so any string, including an
     * empty one, is stored as given.
     */
    private String saveDate;
    private String userAccount;

    /**
     * Leaves every field null; TopicDao.bindValues skips null fields, so such an entity is written
     * as a row of SQL NULLs.
     */
    public Topic() {
    }

    /**
     * Parameter order matches column ordinals 0 to 6 in TopicDao.Properties, and
     * TopicDao.readEntity passes values by position. Because every parameter is a String,
     * reordering them would still compile but would silently put values in the wrong fields.
     */
    public Topic(String topicId, String topicTitle, String topicContent, String atPeople, String filePath, String saveDate, String userAccount) {
        this.topicId = topicId;
        this.topicTitle = topicTitle;
        this.topicContent = topicContent;
        this.atPeople = atPeople;
        this.filePath = filePath;
        this.saveDate = saveDate;
        this.userAccount = userAccount;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public void setTopicContent(String topicContent) {
        this.topicContent = topicContent;
    }

    public String getAtPeople() {
        return atPeople;
    }

    public void setAtPeople(String atPeople) {
        this.atPeople = atPeople;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getSaveDate() {
        return saveDate;
    }

    public void setSaveDate(String saveDate) {
        this.saveDate = saveDate;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
