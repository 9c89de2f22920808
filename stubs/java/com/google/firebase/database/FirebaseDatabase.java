// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase.database, not
// served): a working database over a JSON tree read from a data file. The file is the system
// property "firebase.data" if set, else stubs/data/firebase.json; a relative path is resolved against
// the working directory. Writes go to the in-memory tree only (never back to the file) and reach the
// live listeners. Listeners are called on the main looper, as the real client calls them.
// getInstance() gives one shared instance per running application (a new application, e.g. each
// Robolectric test's, starts again from the file), and what was written is read back the way the
// app reads: getReference(path).addListenerForSingleValueEvent(...).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FirebaseDatabase {
    static final String DATA_PROPERTY = "firebase.data";
    static final String DEFAULT_DATA_FILE = "stubs/data/firebase.json";
    private static final String TAG = "FirebaseDatabase";
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static FirebaseDatabase instance;

    private final Object owner;
    /** The whole tree; null when empty. */
    private Object root;
    /** Why the data file could not be read, or null. */
    private final String loadError;
    private final List<Registration> liveRegistrations = new ArrayList<>();
    private final Random random = new Random();
    private long lastPushTime;
    private final int[] lastRandomChars = new int[12];

    private FirebaseDatabase(Object owner) {
        this.owner = owner;
        File file = new File(System.getProperty(DATA_PROPERTY, DEFAULT_DATA_FILE)).getAbsoluteFile();
        String error = null;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            root = Tree.fromJson(JsonParser.parseReader(reader));
        } catch (Exception e) {
            error = "Cannot read the database file " + file + ": " + e;
            Log.e(TAG, error);
        }
        loadError = error;
    }

    /**
     * Needs no FirebaseApp setup, unlike Firebase, which throws IllegalStateException when the
     * default app is not initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        Object app = currentApplication();
        if (instance == null || instance.owner != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    /** The running application (there is one a process, or one a test under Robolectric). */
    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    /**
     * Unlike Firebase, which throws DatabaseException for a path with '.', '#', '$', '[' or ']',
     * no path is checked here.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Tree.segments(path));
    }

    // ---- used by Query, DatabaseReference ----

    /** A copy of the node at path. */
    synchronized Object read(List<String> path) {
        return Tree.copy(Tree.get(root, path));
    }

    synchronized void write(List<String> path, Object node) {
        // As the database, a write that leaves the data as it was raises no event.
        if (java.util.Objects.equals(Tree.get(root, path), node)) {
            return;
        }
        root = put(root, path, 0, node);
        for (Registration registration : liveRegistrations) {
            List<String> watched = registration.query.path;
            if (isPrefix(watched, path) || isPrefix(path, watched)) {
                post(registration);
            }
        }
    }

    /** The node with the value at path[index..] replaced; empty maps are dropped, as the database does. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : Tree.newMap();
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    void addSingle(final Query query, final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadError != null) {
                    listener.onCancelled(new DatabaseError(loadError));
                } else {
                    listener.onDataChange(query.snapshot());
                }
            }
        });
    }

    synchronized void addLive(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener);
        if (loadError == null) {
            liveRegistrations.add(registration);
        }
        post(registration);
    }

    /** Delivers the query's value to a live listener if it has not seen it yet. */
    private void post(final Registration registration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadError != null) {
                    registration.listener.onCancelled(new DatabaseError(loadError));
                    return;
                }
                DataSnapshot snapshot = registration.query.snapshot();
                if (registration.delivered && equal(registration.lastValue, snapshot.node)) {
                    return;
                }
                registration.delivered = true;
                registration.lastValue = snapshot.node;
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A new child key: 8 characters of the time in milliseconds, then 12 random ones, so keys sort
     * in the order they were made; within one millisecond the random part counts up by one.
     */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandomChars[i] = random.nextInt(64);
            }
        } else {
            int i = 11;
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandomChars[i]++;
            }
        }
        StringBuilder key = new StringBuilder(new String(time));
        for (int i = 0; i < 12; i++) {
            key.append(PUSH_CHARS.charAt(lastRandomChars[i]));
        }
        return key.toString();
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        boolean delivered;
        Object lastValue;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
