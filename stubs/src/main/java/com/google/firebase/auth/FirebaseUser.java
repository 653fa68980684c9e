// Stand-in for Firebase Auth's FirebaseUser: a user's id.
package com.google.firebase.auth;

public interface FirebaseUser {
    String getUid();
}
