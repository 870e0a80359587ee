/*
 * Stand-in for the Firebase sign-in service (see FirebaseAuth): a registered user.
 */
package com.google.firebase.auth;

/**
 * Holds only a uid, unlike Firebase's user.
 */
public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
