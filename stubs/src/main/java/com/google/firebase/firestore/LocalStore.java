// Stand-in for the Firestore backend: documents read from the JSON file named by system property "firestore.data".
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** File format: {"collection/path": {"docId": {field: value, ...}, ...}, ...}. */
final class LocalStore {
    static final String PROPERTY = "firestore.data";

    private static String loadedStamp;
    private static JsonObject root = new JsonObject();
    private static final List<Watch> watches = new CopyOnWriteArrayList<>();
    private static Thread watcher;

    private LocalStore() {}

    private static File file() {
        String path = System.getProperty(PROPERTY);
        return path == null || path.isEmpty() ? null : new File(path);
    }

    private static String stamp(File f) {
        return f == null || !f.isFile() ? null : f.getPath() + ":" + f.lastModified() + ":" + f.length();
    }

    /** The documents of one collection, sorted by id, as fresh Java values. */
    @SuppressWarnings("unchecked")
    static synchronized TreeMap<String, Map<String, Object>> collection(String path) throws FirebaseFirestoreException {
        File f = file();
        String stamp = stamp(f);
        if (stamp == null) {
            root = new JsonObject();
        } else if (!stamp.equals(loadedStamp)) {
            try (Reader r = Files.newBufferedReader(f.toPath())) {
                JsonElement e = JsonParser.parseReader(r);
                root = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                loadedStamp = null;
                throw new FirebaseFirestoreException("Cannot read " + f + ": " + e.getMessage());
            }
        }
        loadedStamp = stamp;
        TreeMap<String, Map<String, Object>> docs = new TreeMap<>();
        JsonElement coll = root.get(path);
        if (coll != null && coll.isJsonObject()) {
            for (Map.Entry<String, JsonElement> doc : coll.getAsJsonObject().entrySet()) {
                if (doc.getValue().isJsonObject()) docs.put(doc.getKey(), (Map<String, Object>) value(doc.getValue()));
            }
        }
        return docs;
    }

    /** JSON to Firestore-like values: integral numbers Long, others Double, maps HashMap, arrays ArrayList. */
    private static Object value(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) map.put(en.getKey(), value(en.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(value(item));
            return list;
        }
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        if (e.getAsJsonPrimitive().isString()) return e.getAsString();
        String n = e.getAsNumber().toString();
        // Integers of 19 digits become Double here even when they fit a long, whereas Firestore
        // returns every 64-bit integer as a Long.
        if (n.matches("-?\\d{1,18}")) return Long.parseLong(n);
        return Double.parseDouble(n);
    }

    /** Runs {@code fire} on the main looper now and after every change of the file, until removed. */
    static ListenerRegistration watch(Runnable fire) {
        File f = file();
        Watch w = new Watch(fire, f, stamp(f));
        watches.add(w);
        post(w);
        synchronized (LocalStore.class) {
            if (watcher == null) {
                watcher = new Thread(LocalStore::poll, "firestore-file-watch");
                watcher.setDaemon(true);
                watcher.start();
            }
        }
        return () -> {
            w.removed = true;
            watches.remove(w);
        };
    }

    private static void post(Watch w) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!w.removed) w.fire.run();
        });
    }

    private static void poll() {
        while (true) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                return;
            }
            for (Watch w : watches) {
                // A listener hears of changes to the file it was registered on; a vanished file stays quiet.
                String now = stamp(w.file);
                if (now != null && !now.equals(w.stamp)) {
                    w.stamp = now;
                    post(w);
                }
            }
        }
    }

    private static final class Watch {
        final Runnable fire;
        final File file;
        volatile String stamp;
        volatile boolean removed;

        Watch(Runnable fire, File file, String stamp) {
            this.fire = fire;
            this.file = file;
            this.stamp = stamp;
        }
    }
}
