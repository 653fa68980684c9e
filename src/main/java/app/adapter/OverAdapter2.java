/*
 * Shows an innings as a reverse-numbered list of overs, or of balls for the "100B" format, where
 * each row can expand to list its deliveries. Row 0 loads its history as soon as it is bound; any
 * other row loads when tapped. loadHistory queries the Firestore "history" collection for this
 * match, and OverSnapshotHandler then parses, sorts, dedupes and groups the result before filling
 * the row's nested RecyclerView. Expanding stores FALSE and collapsing stores TRUE in PrefsStore
 * under the key inning + row index. The static getters give OverSnapshotHandler access to the
 * adapter's private fields.
 */
package app.adapter;

import app.core.PrefsStore;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.google.android.gms.tasks.Task;

import app.databinding.ListLayoutBinding;

import app.data.FirestoreHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class OverAdapter2 extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    private final String inning;
    private final MatchDetailModel matchData;
    private final String matchKey;
    /**
     * Used both as the row count and as the highest over number, which appears in row 0.
     */
    private final int totalBalls;

    /**
     * The int i is the number of rows; inningSelected is the innings label used in history keys
     * and preference keys.
     */
    public OverAdapter2(Activity mActivity, int i, String matchKey, String str, MatchDetailModel mMatchData) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(matchKey, "matchKey");
        Intrinsics.checkNotNullParameter(str, "inningSelected");
        Intrinsics.checkNotNullParameter(mMatchData, "mMatchData");
        this.activity = mActivity;
        this.totalBalls = i;
        this.matchKey = matchKey;
        this.inning = str;
        this.matchData = mMatchData;
        LayoutInflater layoutInflaterFrom = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "getLayoutInflater(...)");
        this.inflater = layoutInflaterFrom;
    }

    public static final MatchDetailModel getMatchData(OverAdapter2 adapter) {
        return adapter.matchData;
    }

    public static final String getMatchKey(OverAdapter2 adapter) {
        return adapter.matchKey;
    }

    /**
     * Forwards the Firestore success result to the handler; the Object is expected to be a
     * QuerySnapshot.
     */
    private static final void onHistoryLoaded(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * A failed query only prints a line; the row stays collapsed and keeps its arrow.
     */
    private static final void onHistoryLoadFailed(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println((Object) "overWiseData failed");
    }

    // Expands the over when its list is hidden, otherwise collapses it and sets the stored flag
    private static final void onOverClicked(OverAdapter2 this$0, int i, String mOverId, ViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mOverId, "$mOverId");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The preference key is the inning text followed by the row index, for example inning "2"
        // and row 3 give "23".
        PrefsStore.PrefsHelper prefs = PrefsStore.helper;
        // Any visibility other than VISIBLE, such as GONE on a freshly bound row, counts as
        // collapsed and starts a fetch.
        if (holder.getBinding().recyclerView.getVisibility() != View.VISIBLE) {
            RecyclerView recyclerView = holder.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rcHistory");
            RelativeLayout relativeLayout = holder.getBinding().overLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "llOver");
            ImageView imageView = holder.getBinding().icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "arrow");
            this$0.loadHistory(mOverId, recyclerView, relativeLayout, imageView, i);
        } else {
            holder.getBinding().recyclerView.setVisibility(View.GONE);
            // TRUE marks the row as collapsed; OverSnapshotHandler writes FALSE under the same key
            // once it expands the row.
            prefs.putBoolean(this$0.activity, this$0.inning + i, Boolean.TRUE);
            holder.getBinding().overLayout.setBackgroundResource(R.drawable.over_bg);
            holder.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(this$0.activity, R.drawable.down_arrow));
        }
    }

    public static final String getInning(OverAdapter2 adapter) {
        return adapter.inning;
    }

    public static final Activity getActivity(OverAdapter2 adapter) {
        return adapter.activity;
    }

    /**
     * The id is the over label shown in the row, not the row index, and the handler uses it to
     * pick the over's field from each history document.
     */
    public final void loadHistory(String id, RecyclerView rvOverBall, RelativeLayout llOver, ImageView ivUpDown, int i) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rvOverBall, "rvOverBall");
        Intrinsics.checkNotNullParameter(llOver, "llOver");
        Intrinsics.checkNotNullParameter(ivUpDown, "ivUpDown");
        // Starts as an empty list so that the handler's size comparison accepts the first parsed
        // array.
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        objectRef.element = CollectionsKt.emptyList();
        // Every document whose match_id equals matchKey is fetched, whatever over was tapped; the
        // handler then selects the requested over.
        Task task = FirestoreHelper.Companion.getFirestore().collection("history").whereEqualTo("match_id", this.matchKey).get();
        Function1 snapshotHandler = new OverSnapshotHandler(objectRef, rvOverBall, this, llOver, ivUpDown, i, id);
        task.addOnSuccessListener(o -> {
            onHistoryLoaded(snapshotHandler, o);
        }).addOnFailureListener(e -> {
            onHistoryLoadFailed(e);
        });
    }

    public void bindOver(ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Rows count down; with totalBalls 20, row 0 is over "20" and row 19 is over "1".
        String overId = String.valueOf(this.totalBalls - i);
        // "100B" is matched ignoring case, and its rows are labelled as balls rather than overs.
        if (StringsKt.equals(this.matchData.getFormat(), "100B", true)) {
            holder.getBinding().title.setText(overId + " Ball");
        } else {
            holder.getBinding().title.setText(overId + " Over");
        }
        // Only the top row, the latest over, fetches its history during binding, so it opens
        // without a tap.
        if (i == 0) {
            RecyclerView recyclerView = holder.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rcHistory");
            RelativeLayout relativeLayout = holder.getBinding().overLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "llOver");
            ImageView imageView = holder.getBinding().icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "arrow");
            loadHistory(overId, recyclerView, relativeLayout, imageView, i);
        }
        // The listener captures both the label and this holder, so the tap acts on the views of
        // this row.
        holder.getBinding().overLayout.setOnClickListener(view -> {
            onOverClicked(this, i, overId, holder, view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListLayoutBinding binding = ListLayoutBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the constructor's int, not from any list.
        return this.totalBalls;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindOver((ViewHolder) viewHolder, i);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ListLayoutBinding binding;

        public ViewHolder(ListLayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ListLayoutBinding getBinding() {
            return this.binding;
        }
    }
}
