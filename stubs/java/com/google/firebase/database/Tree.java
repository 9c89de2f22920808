// Part of the stand-in for Firebase Realtime Database (not served): the data tree's values and their
// conversions. A node is a Map<String, Object> of children (never empty, ordered by key the way the
// database orders keys), a String, a Boolean, a Long or a Double; an absent node is null.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Tree {

    /** Keys that read as 32-bit integers come first, in numeric order; then the others, as text. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    /** Fields are named by their @PropertyName where they have one, as the database does. */
    static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            PropertyName name = field.getAnnotation(PropertyName.class);
            return name != null ? name.value() : field.getName();
        }
    }).create();

    private Tree() {
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) value;
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** Splits a path at '/', dropping empty segments. */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                out.add(part);
            }
        }
        return out;
    }

    static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            TreeMap<String, Object> map = newMap();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                Object child = fromJson(e.getValue());
                if (child != null) {
                    map.put(e.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (element.isJsonArray()) {
            TreeMap<String, Object> map = newMap();
            JsonArray array = (JsonArray) element;
            for (int i = 0; i < array.size(); i++) {
                Object child = fromJson(array.get(i));
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        return number(new BigDecimal(primitive.getAsString()));
    }

    /** Whole numbers are kept as Long, the others as Double, as the database keeps them. */
    private static Object number(BigDecimal value) {
        try {
            return value.longValueExact();
        } catch (ArithmeticException e) {
            return value.doubleValue();
        }
    }

    /** Turns a value given to setValue into a node. */
    static Object fromJava(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new DatabaseException("Invalid number: " + d);
            }
            return number(new BigDecimal(d));
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = newMap();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Maps with non-string keys are not supported");
                }
                Object child = fromJava(e.getValue());
                if (child != null) {
                    map.put((String) e.getKey(), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> map = newMap();
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = fromJava(item);
                if (child != null) {
                    map.put(String.valueOf(i), child);
                }
                i++;
            }
            return map.isEmpty() ? null : map;
        }
        // Objects are written by Gson from all their fields, private ones included, unlike
        // Firebase, which writes only public fields and bean getters.
        return fromJson(GSON.toJsonTree(value));
    }

    /** A node as plain Java values (HashMap, String, Boolean, Long, Double), as getValue() gives it. */
    static Object toJava(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.put((String) e.getKey(), toJava(e.getValue()));
            }
            return out;
        }
        return node;
    }

    /** A copy that later writes to the tree do not change. */
    static Object copy(Object node) {
        if (node instanceof Map) {
            TreeMap<String, Object> out = newMap();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.put((String) e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        return node;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Converts a node to the class asked for, failing the way the database does on a mismatch. */
    @SuppressWarnings("unchecked")
    static <T> T convert(Object node, Class<T> type) {
        if (node == null) {
            return null;
        }
        if (type == Object.class) {
            return (T) toJava(node);
        }
        if (type == String.class || type == Boolean.class) {
            if (type.isInstance(node)) {
                return (T) node;
            }
            throw mismatch(node, type);
        }
        if (type == Integer.class || type == Long.class || type == Double.class) {
            if (!(node instanceof Number)) {
                throw mismatch(node, type);
            }
            Number n = (Number) node;
            if (type == Double.class) {
                return (T) Double.valueOf(n.doubleValue());
            }
            if (node instanceof Double) {
                throw mismatch(node, type);
            }
            long l = n.longValue();
            if (type == Integer.class) {
                if (l < Integer.MIN_VALUE || l > Integer.MAX_VALUE) {
                    throw new DatabaseException("Numeric value out of 32-bit integer range: " + l);
                }
                return (T) Integer.valueOf((int) l);
            }
            return (T) Long.valueOf(l);
        }
        if (!(node instanceof Map)) {
            throw mismatch(node, type);
        }
        if (Map.class.isAssignableFrom(type)) {
            return (T) toJava(node);
        }
        // Gson fills the class from its fields, private ones included, and needs no no-argument
        // constructor, unlike Firebase, which maps only public fields and bean getters and setters
        // and throws when the class has no no-argument constructor.
        return GSON.fromJson(GSON.toJsonTree(toJava(node)), type);
    }

    private static DatabaseException mismatch(Object node, Class<?> type) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                + " to " + type.getName());
    }
}
