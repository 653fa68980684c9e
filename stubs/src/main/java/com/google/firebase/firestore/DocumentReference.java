// Stand-in for Firestore's DocumentReference: one document of the local store and its subcollections.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final String collectionPath;
    private final String id;

    DocumentReference(String collectionPath, String id) {
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this.collectionPath + "/" + id + "/" + collectionPath);
    }

    /**
     * Returns an already completed task read from the local file, unlike Firestore's asynchronous
     * fetch.
     */
    public Task<DocumentSnapshot> get() {
        try {
            return Tasks.forResult(new DocumentSnapshot(id, LocalStore.collection(collectionPath).get(id)));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }
}
