// Stand-in for Firebase's Realtime Database snapshot (not served here): a copy of one place in the
// in-memory tree, read back into beans through Jackson.
package com.google.firebase.database;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final JsonNode node;
    private final String orderBy;

    DataSnapshot(String key, JsonNode node, String orderBy) {
        this.key = key;
        this.node = node;
        this.orderBy = orderBy;
    }

    public boolean exists() {
        return node != null && !node.isNull() && !(node.isObject() && node.isEmpty());
    }

    public String getKey() {
        return key;
    }

    /** The children by key, or by the value of the child that the query ordered by, then by key. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isObject()) {
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> e = it.next();
                children.add(new DataSnapshot(e.getKey(), e.getValue(), null));
            }
        }
        Comparator<DataSnapshot> order = (a, b) -> compareKeys(a.key, b.key);
        if (orderBy != null) {
            order = Comparator.comparing((DataSnapshot s) -> s.node.path(orderBy), DataSnapshot::compareValues)
                    .thenComparing(order);
        }
        children.sort(order);
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        try {
            // Beans go through Jackson here, so Jackson annotations count and Firebase's
            // PropertyName and Exclude do not, while the real snapshot maps them with Firebase's
            // own class mapper, which honours those two.
            return exists() ? FirebaseDatabase.MAPPER.treeToValue(node, valueType) : null;
        } catch (JsonProcessingException e) {
            throw new DatabaseException(e.getMessage());
        }
    }

    boolean sameValue(DataSnapshot other) {
        return exists() ? node.equals(other.node) : !other.exists();
    }

    /** Keys that are 32-bit integers come first, in number order; the others after, as text. */
    private static int compareKeys(String a, String b) {
        Integer x = asInteger(a), y = asInteger(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer asInteger(String key) {
        try {
            Integer value = Integer.valueOf(key);
            return value.toString().equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Missing values first, then false and true, numbers, text, and objects last. */
    private static int compareValues(JsonNode a, JsonNode b) {
        int rank = rank(a);
        if (rank != rank(b)) {
            return Integer.compare(rank, rank(b));
        }
        return rank == 2 ? Double.compare(a.asDouble(), b.asDouble())
                : rank == 1 || rank == 3 ? a.asText().compareTo(b.asText()) : 0;
    }

    private static int rank(JsonNode value) {
        return value.isMissingNode() || value.isNull() ? 0 : value.isBoolean() ? 1
                : value.isNumber() ? 2 : value.isTextual() ? 3 : 4;
    }
}
