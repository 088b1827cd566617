/*
 * Stand-in for Firebase Realtime Database (not served here; the delivery-boy chat runs on it): one
 * database held in memory on the device. It starts empty, keeps every value written to it while the
 * app runs, and tells child-event listeners of the children added or changed under their path.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Firebase, where every getInstance call in a run shares one database whose data is kept on
 * a server, this single instance is held in memory only, so its data is lost when the process
 * ends.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private long lastPushTime;
    private int pushCount;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A key that sorts after every key pushed before it. */
    synchronized String nextPushKey() {
        // Unlike Firebase push keys, which are 20 characters of encoded time plus random
        // characters, this key is the time in milliseconds padded to 13 digits, followed by a
        // four-digit count of the earlier pushes in that same millisecond.
        long now = System.currentTimeMillis();
        pushCount = now == lastPushTime ? pushCount + 1 : 0;
        lastPushTime = now;
        return String.format("%013d%04d", now, pushCount);
    }

    synchronized Object valueAt(String path) {
        Object node = root;
        for (String key : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Writes each entry of the update under path, then tells the listeners what changed. */
    void update(String path, Map<String, Object> update) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Map<String, Map<String, Object>> before = new HashMap<>();
            for (String watched : listeners.keySet()) {
                before.put(watched, childrenAt(watched));
            }
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                write(DatabaseReference.join(path, entry.getKey()), resolve(entry.getValue()));
            }
            for (Map.Entry<String, List<ChildEventListener>> watched : listeners.entrySet()) {
                Map<String, Object> old = before.get(watched.getKey());
                String previous = null;
                for (Map.Entry<String, Object> child : childrenAt(watched.getKey()).entrySet()) {
                    DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                    String previousKey = previous;
                    for (ChildEventListener listener : new ArrayList<>(watched.getValue())) {
                        if (!old.containsKey(child.getKey())) {
                            events.add(() -> listener.onChildAdded(snapshot, previousKey));
                        } else if (!old.get(child.getKey()).equals(child.getValue())) {
                            events.add(() -> listener.onChildChanged(snapshot, previousKey));
                        }
                    }
                    previous = child.getKey();
                }
            }
        }
        // Listeners run here on the writing thread, after the lock is released, while Firebase
        // calls them later on the main thread; children that a write removes raise no
        // onChildRemoved here.
        for (Runnable event : events) {
            event.run();
        }
    }

    /** Registers the listener and, as the real database does, reports the children already there. */
    void addListener(String path, ChildEventListener listener) {
        Map<String, Object> children;
        synchronized (this) {
            listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(listener);
            children = childrenAt(path);
        }
        String previous = null;
        for (Map.Entry<String, Object> child : children.entrySet()) {
            listener.onChildAdded(new DataSnapshot(child.getKey(), child.getValue()), previous);
            previous = child.getKey();
        }
    }

    synchronized void removeListener(ChildEventListener listener) {
        for (List<ChildEventListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    private Map<String, Object> childrenAt(String path) {
        Object node = valueAt(path);
        Map<String, Object> copy = new LinkedHashMap<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                copy.put((String) entry.getKey(), copyOf(entry.getValue()));
            }
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private void write(String path, Object value) {
        String[] keys = segments(path);
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], value);
        }
    }

    /** Server values (the write time) are filled in here; maps are copied so later edits don't leak in. */
    private static Object resolve(Object value) {
        // The placeholder is replaced with the device's clock at write time, while Firebase fills
        // it in with its server's time.
        if (ServerValue.TIMESTAMP.equals(value)) {
            return System.currentTimeMillis();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put(String.valueOf(entry.getKey()), resolve(entry.getValue()));
            }
            return copy;
        }
        return value;
    }

    private static Object copyOf(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put((String) entry.getKey(), copyOf(entry.getValue()));
            }
            return copy;
        }
        return value;
    }

    private static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
