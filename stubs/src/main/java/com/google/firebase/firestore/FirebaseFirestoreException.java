// Stand-in for Firestore's FirebaseFirestoreException: a failed read of the local store.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
