// Stand-in for Firebase Realtime Database's DataSnapshot (not served): an unchanging copy of a node's
// value as a listener received it.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    /** The node (see Tree); null when absent. */
    final Object node;

    DataSnapshot(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public DataSnapshot child(String path) {
        List<String> segments = Tree.segments(path);
        String childKey = segments.isEmpty() ? key : segments.get(segments.size() - 1);
        return new DataSnapshot(childKey, Tree.get(node, segments));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot((String) child.getKey(), child.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return key;
    }

    /**
     * The value as the class asked for: Boolean, String, Integer, Long, Double, Map, Object, or a
     * class with a no-argument constructor whose fields are filled from the children by name (or by
     * their @PropertyName); null when absent. A value of another type throws DatabaseException.
     */
    public <T> T getValue(Class<T> valueType) {
        return Tree.convert(node, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + Tree.toJava(node) + " }";
    }
}
