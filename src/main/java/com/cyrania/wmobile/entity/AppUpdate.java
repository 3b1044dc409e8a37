package com.cyrania.wmobile.entity;

/**
 * The newest app version and where to download it.
 */
public class AppUpdate {

    /**
     * The version is a plain string, so any comparison with another version is up to the reader.
     */
    private String version;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
