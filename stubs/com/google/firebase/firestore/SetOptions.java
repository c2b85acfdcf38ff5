// Stand-in for Cloud Firestore's write options (see FirebaseFirestore): a set() that merges into
// the stored document instead of replacing it.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public class SetOptions {
    /** The fields to write, or null for every field that the data holds. */
    final List<String> fields;

    private SetOptions(List<String> fields) {
        this.fields = fields;
    }

    public static SetOptions merge() {
        return new SetOptions(null);
    }

    public static SetOptions mergeFields(String... fields) {
        return new SetOptions(Arrays.asList(fields));
    }
}
