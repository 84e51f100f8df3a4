// Stand-in for Firebase's Realtime Database query (not served here): a place in the in-memory tree
// of FirebaseDatabase, with an optional orderByChild and equalTo.
package com.google.firebase.database;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy, equal;

    Query(FirebaseDatabase database, List<String> path, String orderBy, String equal) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equal = equal;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, equal);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // The listener is called at once, before this returns, while Firebase delivers the first
        // event later, on the main thread.
        listener.onDataChange(snapshot());
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // There is one entry per listener, so adding it to a second query moves it there, whereas
        // Firebase keeps it on both.
        database.valueListeners.put(listener, this);
        listener.onDataChange(snapshot());
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.childListeners.put(listener, this);
        FirebaseDatabase.tell(listener, null, snapshot());
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.valueListeners.remove(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.childListeners.remove(listener);
    }

    /** A copy of what this query sees now: with equalTo, only the children whose orderBy child is equal. */
    DataSnapshot snapshot() {
        JsonNode node = database.read(path);
        if (node != null) {
            node = node.deepCopy();
            if (equal != null && node.isObject()) {
                for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                    if (!equal.equals(it.next().getValue().path(orderBy).textValue())) {
                        it.remove();
                    }
                }
            }
        }
        return new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node, orderBy);
    }
}
