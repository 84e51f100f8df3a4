// Stand-in for Firebase's Realtime Database client (not served here), and the database itself:
// one JSON tree in memory for the whole run, empty at start. Values go in and out the way Firebase
// maps beans, through Jackson; listeners are told of each write at once, on the writing thread.
package com.google.firebase.database;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final ObjectNode root = MAPPER.createObjectNode();
    // by identity: a listener may be a list (FirebaseUI's), whose hash changes with its contents
    final Map<ValueEventListener, Query> valueListeners = new IdentityHashMap<>();
    final Map<ChildEventListener, Query> childListeners = new IdentityHashMap<>();
    private long lastTime, pushes;

    private FirebaseDatabase() {
    }

    /**
     * This returns the one in-memory instance with no app set up, whereas Firebase's getInstance
     * throws when no default FirebaseApp is initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A key of time and count, fixed in width, so that it sorts after every key made before. */
    String newKey() {
        lastTime = Math.max(lastTime, System.currentTimeMillis());
        return String.format("-%012x%08x", lastTime, ++pushes);
    }

    JsonNode read(List<String> path) {
        JsonNode node = root;
        for (String key : path) {
            node = node.get(key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    /** Sets or, for null or an empty object, removes the value at path, then tells the listeners. */
    void write(List<String> path, JsonNode value) {
        Map<ChildEventListener, DataSnapshot> childrenBefore = new IdentityHashMap<>();
        Map<ValueEventListener, DataSnapshot> valuesBefore = new IdentityHashMap<>();
        for (Map.Entry<ChildEventListener, Query> e : childListeners.entrySet()) {
            childrenBefore.put(e.getKey(), e.getValue().snapshot());
        }
        for (Map.Entry<ValueEventListener, Query> e : valueListeners.entrySet()) {
            valuesBefore.put(e.getKey(), e.getValue().snapshot());
        }
        if (path.isEmpty()) {
            root.removeAll();
            // A number, text or boolean written to the root leaves the root empty here, where
            // Firebase would store that value at the root.
            if (value != null && value.isObject()) {
                root.setAll((ObjectNode) value);
            }
        } else {
            ObjectNode parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                if (!(parent.get(key) instanceof ObjectNode)) {
                    parent.set(key, MAPPER.createObjectNode());
                }
                parent = (ObjectNode) parent.get(key);
            }
            String key = path.get(path.size() - 1);
            if (value == null || value.isNull() || value.isObject() && value.isEmpty()) {
                parent.remove(key);
            } else {
                parent.set(key, value);
            }
        }
        for (Map.Entry<ChildEventListener, DataSnapshot> e : childrenBefore.entrySet()) {
            Query query = childListeners.get(e.getKey());
            if (query != null) {
                tell(e.getKey(), e.getValue(), query.snapshot());
            }
        }
        for (Map.Entry<ValueEventListener, DataSnapshot> e : valuesBefore.entrySet()) {
            Query query = valueListeners.get(e.getKey());
            DataSnapshot after = query == null ? null : query.snapshot();
            if (after != null && !after.sameValue(e.getValue())) {
                e.getKey().onDataChange(after);
            }
        }
    }

    /** Tells a child listener how the children went from before (null: none) to after. */
    static void tell(ChildEventListener listener, DataSnapshot before, DataSnapshot after) {
        Map<String, DataSnapshot> old = new HashMap<>();
        if (before != null) {
            for (DataSnapshot child : before.getChildren()) {
                old.put(child.getKey(), child);
            }
        }
        Map<String, DataSnapshot> now = new LinkedHashMap<>();
        for (DataSnapshot child : after.getChildren()) {
            now.put(child.getKey(), child);
        }
        for (DataSnapshot child : old.values()) {
            if (!now.containsKey(child.getKey())) {
                listener.onChildRemoved(child);
            }
        }
        String previous = null;
        for (DataSnapshot child : now.values()) {
            DataSnapshot was = old.get(child.getKey());
            if (was == null) {
                listener.onChildAdded(child, previous);
            } else if (!was.sameValue(child)) {
                // onChildMoved is never called here, while Firebase calls it when a child's place
                // in the order shifts.
                listener.onChildChanged(child, previous);
            }
            previous = child.getKey();
        }
    }
}
