/*
 * Stand-in for the Firebase sign-in service (see FirebaseAuth): the result of a sign-in or a
 * registration, which the app only waits for.
 */
package com.google.firebase.auth;

/**
 * Empty here, unlike Firebase's, which offers getUser.
 */
public interface AuthResult {
}
