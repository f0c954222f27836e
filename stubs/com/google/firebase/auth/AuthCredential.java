// Stand-in for Firebase AuthCredential: a provider, the account id there, and its secret if any.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public final String provider;
    public final String id;
    public final String secret;

    protected AuthCredential(String provider, String id, String secret) {
        this.provider = provider;
        this.id = id;
        this.secret = secret;
    }
}
