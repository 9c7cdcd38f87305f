/*
 * Holds the answer to a version check: a numeric version code, a display name, a download location
 * and a list of per-module change notes carried by the nested entity. It has no logic of its own;
 * the fields are read after they have been filled.
 */
package wsr.kp.platform.entity;

import java.util.List;

/**
 * Answer of the app version URL: the newest version, where to get it, and what changed per module.
 */
public class Update {

    /**
     * This is a plain int, so an absent value reads 0, which is lower than any positive installed
     * version code.
     */
    private int versionCode;
    private String versionName;
    private String name;
    private String downloadUrl;
    /**
     * Null until set. Each entry pairs a module label with its change description.
     */
    private List<UpdateInfoEntity> updateInfo;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public List<UpdateInfoEntity> getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(List<UpdateInfoEntity> updateInfo) {
        this.updateInfo = updateInfo;
    }

    public static class UpdateInfoEntity {

        private String model;
        private String description;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
