/*
 * Handles a Firestore history query for one over and fills that over's nested list. From each
 * document it reads the field named matchKey_inning_over, turns it into a HistoryModel array
 * through a Gson round trip, and keeps the longest array found. The entries are sorted with
 * OverComparator, duplicates are dropped, and balls of the same over are merged around wides and
 * no balls. The result is shown with HistoryListAdapter, and the row is marked as expanded in
 * PrefsStore.
 */
package app.adapter;

import app.core.PrefsStore;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.HistoryModel;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Holds the views and data of the tapped row; ref is the list that loadHistory created, and it is
 * filled here.
 */
final class OverSnapshotHandler extends Lambda implements Function1 {
    final Ref.ObjectRef ref;
    final RecyclerView rvOverBall;
    final OverAdapter2 overAdapter;
    final RelativeLayout llOver;
    final ImageView ivUpDown;
    final int position;
    final String overId;

    @Override
    public Object invoke(Object obj) {
        invoke((QuerySnapshot) obj);
        return Unit.INSTANCE;
    }

    /**
     * Runs on the success callback of the Task built in loadHistory.
     */
    public final void invoke(QuerySnapshot doc) {
        List documents = doc.getDocuments();
        Intrinsics.checkNotNullExpressionValue(documents, "getDocuments(...)");
        Iterable documentIterable = (Iterable) documents;
        OverAdapter2 adapter = this.overAdapter;
        String over = this.overId;
        Ref.ObjectRef historyRef = this.ref;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(documentIterable, 10));
        for (DocumentSnapshot snapshot : (Iterable<DocumentSnapshot>) documentIterable) {
            Map data = snapshot.getData();
            Object overData;
            Object result;
            // The field name joins three values with underscores: matchKey "m9", inning "1" and
            // over "20" give "m9_1_20".
            if (data != null && (overData = data.get(OverAdapter2.getMatchKey(adapter) + "_" + OverAdapter2.getInning(adapter) + "_" + over)) != null) {
                Object outcome;
                try {
                    // The Firestore value is generic maps and lists, so it is turned into JSON and
                    // parsed again to get typed HistoryModel objects.
                    String json = new Gson().toJson(overData);
                    HistoryModel[] models = (HistoryModel[]) new Gson().fromJson(json, HistoryModel[].class);
                    // The longest array across documents wins; if one document yields 4 entries
                    // and another 6, the 6-entry list is kept.
                    if (((List) historyRef.element).size() < models.length) {
                        Intrinsics.checkNotNull(models);
                        historyRef.element = ArraysKt.toList(models);
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable e) {
                    // A parse error is caught for each document, so one bad document does not stop
                    // the rest of the loop.
                    outcome = ResultKt.createFailure(e);
                }
                result = outcome;
            } else {
                result = null;
            }
            results.add(result);
        }
        // Reads ref after the loop, so the list sorted is whichever one was kept, or the empty
        // list if no document had the field.
        List sorted = CollectionsKt.sortedWith((Iterable) (List) this.ref.element, new OverComparator());
        ArrayList grouped = new ArrayList();
        Iterable sortedIterable = (Iterable) sorted;
        HashSet seen = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object item : sortedIterable) {
            HistoryModel model = (HistoryModel) item;
            // Two entries count as the same only if run, currentover and message all match; the
            // first one in sorted order is kept.
            if (seen.add(new Triple(model.getRun(), model.getCurrentover(), model.getMessage()))) {
                distinct.add(item);
            }
        }
        // A ball of an over already listed replaces the last entry, unless that entry is a wide or a no ball
        for (HistoryModel model : (ArrayList<HistoryModel>) distinct) {
            if (grouped.size() > 0) {
                sameOver: {
                    if (!grouped.isEmpty()) {
                        Iterator iterator = grouped.iterator();
                        String listedOver;
                        String currentOver;
                        // Searches for any grouped entry whose trimmed currentover equals this
                        // model's; if none is found, the break skips straight to appending the
                        // model.
                        do {
                            if (!iterator.hasNext()) {
                                break sameOver;
                            }
                            String entryOver = ((HistoryModel) iterator.next()).getCurrentover();
                            Intrinsics.checkNotNull(entryOver);
                            listedOver = StringsKt.trim(entryOver).toString();
                            currentOver = model.getCurrentover();
                            Intrinsics.checkNotNull(currentOver);
                        } while (!listedOver.equals(StringsKt.trim(currentOver).toString()));
                        String message = model.getMessage();
                        Intrinsics.checkNotNull(message);
                        // Only the last grouped entry decides the outcome, whatever the model is:
                        // entries A(5.1, "1 run") then B(5.1, "Wide") give [B], and then C(5.1, "4
                        // runs") gives [B, C], because the last entry B is a wide and stays.
                        if (!StringsKt.contains(StringsKt.trim(message).toString(), "Wide", true)
                                && !StringsKt.contains(StringsKt.trim(model.getMessage()).toString(), "No Ball", true)) {
                            String lastMessage = ((HistoryModel) grouped.get(grouped.size() - 1)).getMessage();
                            Intrinsics.checkNotNull(lastMessage);
                            if (!StringsKt.contains(StringsKt.trim(lastMessage).toString(), "Wide", true)) {
                                String lastMessage2 = ((HistoryModel) grouped.get(grouped.size() - 1)).getMessage();
                                Intrinsics.checkNotNull(lastMessage2);
                                if (!StringsKt.contains(StringsKt.trim(lastMessage2).toString(), "No Ball", true)) {
                                    grouped.remove(grouped.size() - 1);
                                }
                            }
                        } else {
                            String lastMessage = ((HistoryModel) grouped.get(grouped.size() - 1)).getMessage();
                            Intrinsics.checkNotNull(lastMessage);
                            if (!StringsKt.contains(StringsKt.trim(lastMessage).toString(), "Wide", true)) {
                                String lastMessage2 = ((HistoryModel) grouped.get(grouped.size() - 1)).getMessage();
                                Intrinsics.checkNotNull(lastMessage2);
                                if (!StringsKt.contains(StringsKt.trim(lastMessage2).toString(), "No Ball", true)) {
                                    grouped.remove(grouped.size() - 1);
                                }
                            }
                        }
                    }
                }
                grouped.add(model);
                continue;
            }
            grouped.add(model);
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        this.rvOverBall.setLayoutManager(new LinearLayoutManager(OverAdapter2.getActivity(this.overAdapter), 1, false));
        this.rvOverBall.setAdapter(new HistoryListAdapter(OverAdapter2.getActivity(this.overAdapter), grouped, OverAdapter2.getMatchData(this.overAdapter)));
        this.llOver.setBackgroundResource(R.drawable.ic_recenta_update);
        this.rvOverBall.setVisibility(View.VISIBLE);
        this.ivUpDown.setImageDrawable(ContextCompat.getDrawable(OverAdapter2.getActivity(this.overAdapter), R.drawable.up_arrow));
        // FALSE under the key inning + position marks this row as expanded; collapsing in
        // OverAdapter2 writes TRUE under the same key.
        PrefsStore.helper.putBoolean(OverAdapter2.getActivity(this.overAdapter), OverAdapter2.getInning(this.overAdapter) + this.position, Boolean.FALSE);
    }

    OverSnapshotHandler(Ref.ObjectRef objectRef, RecyclerView recyclerView, OverAdapter2 overAdapter2, RelativeLayout relativeLayout, ImageView imageView, int i, String str) {
        super(1);
        this.ref = objectRef;
        this.rvOverBall = recyclerView;
        this.overAdapter = overAdapter2;
        this.llOver = relativeLayout;
        this.ivUpDown = imageView;
        this.position = i;
        this.overId = str;
    }
}
