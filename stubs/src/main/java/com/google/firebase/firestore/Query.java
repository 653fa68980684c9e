// Stand-in for Firestore's Query: filters, orders and limits the documents of one collection of the local store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private final List<Object[]> filters; // {field, op, value}
    private final List<Object[]> orders; // {field, Direction}
    private final long limit;

    Query(String path, List<Object[]> filters, List<Object[]> orders, long limit) {
        this.path = path;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    private Query where(Object... filter) {
        List<Object[]> copy = new ArrayList<>(filters);
        copy.add(filter);
        return new Query(path, copy, orders, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    /**
     * An empty list matches no document here, whereas Firestore rejects an empty list for an in
     * filter.
     */
    public Query whereIn(String field, List<? extends Object> values) {
        return where(field, "in", values);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> copy = new ArrayList<>(orders);
        copy.add(new Object[] {field, direction});
        return new Query(path, filters, copy, limit);
    }

    /**
     * Any limit is kept as given, while Firestore throws for a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(path, filters, orders, limit);
    }

    /**
     * Returns an already completed task, unlike Firestore's asynchronous query.
     */
    public Task<QuerySnapshot> get() {
        try {
            return Tasks.forResult(run());
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * Reruns the query after any change to the data file, so the listener can hear results that
     * did not change, which Firestore does not report.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return LocalStore.watch(() -> {
            QuerySnapshot snapshot;
            try {
                snapshot = run();
            } catch (FirebaseFirestoreException e) {
                listener.onEvent(null, e);
                return;
            }
            listener.onEvent(snapshot, null);
        });
    }

    QuerySnapshot run() throws FirebaseFirestoreException {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        next:
        for (Map.Entry<String, Map<String, Object>> doc : LocalStore.collection(path).entrySet()) {
            for (Object[] f : filters) {
                if (!matches(DocumentSnapshot.field(doc.getValue(), (String) f[0]), (String) f[1], f[2])) continue next;
            }
            for (Object[] o : orders) {
                // Like Firestore, ordering on a field leaves out documents without it.
                if (DocumentSnapshot.field(doc.getValue(), (String) o[0]) == null) continue next;
            }
            docs.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        Comparator<QueryDocumentSnapshot> order = (a, b) -> 0;
        for (Object[] o : orders) {
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> compare(a.get((String) o[0]), b.get((String) o[0]));
            order = order.thenComparing(o[1] == Direction.DESCENDING ? byField.reversed() : byField);
        }
        docs.sort(order); // stable: ties stay in document-id order
        return new QuerySnapshot(docs.size() > limit ? docs.subList(0, (int) limit) : docs);
    }

    private static boolean matches(Object actual, String op, Object wanted) {
        if (actual == null) return false;
        switch (op) {
            case "in":
                for (Object w : (List<?>) wanted) if (matches(actual, "==", w)) return true;
                return false;
            case "==":
                return rank(actual) == rank(wanted) && compare(actual, wanted) == 0;
            case "<":
                return rank(actual) == rank(wanted) && compare(actual, wanted) < 0;
            default:
                return rank(actual) == rank(wanted) && compare(actual, wanted) > 0;
        }
    }

    /** Firestore's order of value types: null, booleans, numbers, strings, arrays, maps. */
    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        if (v instanceof List) return 4;
        return 5;
    }

    private static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            boolean integral = !(x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float);
            return integral ? Long.compare(x.longValue(), y.longValue()) : Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof String) return ((String) a).compareTo((String) b);
        // Lists and maps are ordered by their string form, not element by element as in Firestore.
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }
}
