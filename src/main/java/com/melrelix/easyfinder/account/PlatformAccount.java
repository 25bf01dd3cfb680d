package com.melrelix.easyfinder.account;

/**
 * An account of a sign-in platform (Google, Sina Weibo) as handed to LoginSession: the platform's
 * user id, its access token, the user's nick name and email, and the platform type.
 */
public class PlatformAccount {
    private String id;
    private String token;
    private String nickName;
    private String email;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
