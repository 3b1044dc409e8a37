package com.cyrania.wmobile.entity;

/**
 * Result of login and register: the token sent with later requests and the user's role.
 */
public class LoginEntity {

    private String token;
    private String roleType;

    /**
     * RetrofitClient sends the saved token as its "token" header, read only when that client is
     * built.
     */
    public String getToken() {
        return token;
    }

    public String getRoleType() {
        return roleType;
    }
}
