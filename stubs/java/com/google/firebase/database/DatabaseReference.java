// Stand-in for Firebase Realtime Database's DatabaseReference (not served): a path in the tree;
// setValue writes into the in-memory tree (null removes) and the live listeners that see the change
// are called.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null);
    }

    /**
     * Unlike Firebase, paths with '.', '#', '$', '[' or ']' are not rejected.
     */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(Tree.segments(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A reference to a new child with a unique key; nothing is written until setValue. */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    public void setValue(Object value) {
        database.write(path, Tree.fromJava(value));
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }
}
