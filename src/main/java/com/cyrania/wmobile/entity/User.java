package com.cyrania.wmobile.entity;

/**
 * A registered farmer, as listed and searched by station users.
 */
public class User {

    /**
     * Only the JSON converter fills these fields; the class has no constructor or setters for
     * them.
     */
    private String userId;
    private String username;
    private String nickname;

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }
}
