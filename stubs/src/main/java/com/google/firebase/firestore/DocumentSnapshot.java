// Stand-in for Firestore's DocumentSnapshot: a document's id and fields (null data when it does not exist).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import java.util.Map;

public class DocumentSnapshot {
    private static final Gson GSON = new Gson();
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return field(data, field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), valueType);
    }

    /** The value at a dotted field path, or null. */
    static Object field(Map<String, Object> map, String path) {
        Object v = map;
        for (String part : path.split("\\.")) {
            if (!(v instanceof Map)) return null;
            v = ((Map<?, ?>) v).get(part);
        }
        return v;
    }
}
