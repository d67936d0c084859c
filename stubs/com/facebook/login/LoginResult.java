// Stand-in for the Facebook SDK's LoginResult: the access token, with the profile fields the app sends on.
package com.facebook.login;

public class LoginResult {
    public final String accessToken, userId, name, email;

    public LoginResult(String accessToken, String userId, String name, String email) {
        this.accessToken = accessToken;
        this.userId = userId;
        this.name = name;
        this.email = email;
    }
}
