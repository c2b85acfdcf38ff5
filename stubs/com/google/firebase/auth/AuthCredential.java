// Stand-in for Firebase Authentication's credential: a Google id token (see GoogleAuthProvider).
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
