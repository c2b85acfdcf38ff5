// Stand-in for Cloud Firestore's document (see FirebaseFirestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    /** Replaces the whole document. */
    public Task<Void> set(Map<String, Object> data) {
        synchronized (store) {
            store.documents.put(path, new HashMap<>(data));
        }
        return Tasks.forResult(null);
    }

    /** Writes the option's fields of data into the document; its other fields stay. */
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        synchronized (store) {
            Map<String, Object> document = store.documents.computeIfAbsent(path, key -> new HashMap<>());
            for (Map.Entry<String, Object> field : data.entrySet()) {
                // Merges only at the top level, where Firestore merges nested maps too, and skips
                // listed fields absent from data, which Firestore rejects.
                if (options.fields == null || options.fields.contains(field.getKey())) {
                    document.put(field.getKey(), field.getValue());
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (store) {
            Map<String, Object> data = store.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
        }
    }
}
