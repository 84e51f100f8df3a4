// Stand-in for Firebase's Realtime Database reference (not served here): a path in the in-memory
// tree of FirebaseDatabase, which can be written.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null);
    }

    /**
     * Keys are not checked here, while Firebase throws a DatabaseException for a path holding '.',
     * '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        List<String> child = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                child.add(key);
            }
        }
        return new DatabaseReference(database, child);
    }

    /** A new child whose key sorts after every key pushed before it. */
    public DatabaseReference push() {
        return child(database.newKey());
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores a bean through its getters and public fields, leaving out nulls. */
    public void setValue(Object value) {
        database.write(path, FirebaseDatabase.MAPPER.valueToTree(value));
    }
}
