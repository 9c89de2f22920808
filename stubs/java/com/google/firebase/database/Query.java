// Stand-in for Firebase Realtime Database's Query (not served): the value at a path, or, with
// orderByChild(..) and equalTo(..), the children of that path whose given child holds a value, in
// the database's order. Listeners are called on the main looper; a live listener is called again
// each time a write changes what it sees.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    /** The child path the children are ordered by, or null. */
    private final List<String> orderBy;
    /** The value that child must hold, or null for every child. */
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, List<String> orderBy, String equalTo) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addSingle(this, listener);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addLive(this, listener);
        return listener;
    }

    /**
     * Firebase throws IllegalArgumentException on a second orderBy call; here it replaces the
     * first one and drops equalTo.
     */
    public Query orderByChild(String childPath) {
        return new Query(database, path, Tree.segments(childPath), null);
    }

    public Query equalTo(String value) {
        // Firebase accepts equalTo without an orderBy and matches by priority; this stub throws
        // instead.
        if (orderBy == null) {
            throw new IllegalArgumentException("equalTo needs orderByChild first");
        }
        return new Query(database, path, orderBy, value);
    }

    /** What a listener of this query sees now. */
    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        Object node = database.read(path);
        if (orderBy == null) {
            return new DataSnapshot(key, node);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<String, Object> child : ((Map<String, Object>) node).entrySet()) {
                if (equalTo == null || equalTo.equals(Tree.get(child.getValue(), orderBy))) {
                    children.add(child);
                }
            }
        }
        Collections.sort(children, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                int byValue = compareValues(Tree.get(a.getValue(), orderBy), Tree.get(b.getValue(), orderBy));
                return byValue != 0 ? byValue : Tree.KEY_ORDER.compare(a.getKey(), b.getKey());
            }
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            result.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(key, result.isEmpty() ? null : result);
    }

    /** The database's order of values: absent, false, true, numbers, text, then nodes with children. */
    private static int compareValues(Object a, Object b) {
        int rankA = rank(a);
        int rankB = rank(b);
        if (rankA != rankB) {
            return Integer.compare(rankA, rankB);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        if (value instanceof Number) {
            return 3;
        }
        if (value instanceof String) {
            return 4;
        }
        return 5;
    }
}
