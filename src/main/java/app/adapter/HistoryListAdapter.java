/*
 * Renders one row per HistoryModel, combining it with the shared MatchDetailModel. The entry
 * supplies the timestamp and the over texts. The match supplies its format, which is passed to
 * currentover and over, and the team names used to label the team from getFavTn. A null history
 * list counts as empty.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.models.HistoryModel;
import com.renrobex.criclinegurupro.models.MatchDetailModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.core.MatchUtils;
import app.databinding.HistoryItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HistoryListAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final ArrayList historyList;
    private final LayoutInflater inflater;
    private final MatchDetailModel matchData;

    /**
     * Only the activity and the match are null-checked, so the history list may be null. The match
     * is required because every bind reads its format and team fields.
     */
    public HistoryListAdapter(Activity mActivity, ArrayList mHistoryList,
                              MatchDetailModel mMatchData) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mMatchData, "mMatchData");
        this.activity = mActivity;
        this.historyList = mHistoryList;
        this.matchData = mMatchData;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        
        private HistoryItemBinding binding;

        public HistoryViewHolder(HistoryItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final HistoryItemBinding getBinding() {
            return this.binding;
        }
    }

    @Override 
    public int getItemCount() {
        ArrayList arrayList = this.historyList;
        // A null list gives zero rows, so bindItem is never asked to read a null list.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        bindItem((HistoryViewHolder) viewHolder, i);
    }

    public void bindItem(HistoryViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList arrayList = this.historyList;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        HistoryModel mData = (HistoryModel) obj;
        // The model goes to the layout's data binding first, then the explicit text fields are set
        // on top.
        holder.getBinding().setHistoryModel(mData);
        // The timestamp is read as epoch milliseconds and shown on a 12-hour clock with an AM/PM
        // marker in the default locale. For example, 14:05 shows as 02:05 PM.
        holder.getBinding().leftText.setText(new SimpleDateFormat("hh:mm a").format(new Date(mData.getTimestamp().longValue())));
        TextView textView = holder.getBinding().dateText;
        // The format is uppercased with Locale.ROOT so the result does not depend on the device
        // locale. A null format throws.
        String s = this.matchData.getFormat();
        Intrinsics.checkNotNull(s);
        String upperCase = s.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        textView.setText(mData.currentover(upperCase));
        TextView textView2 = holder.getBinding().titleText;
        // The same uppercased format, this time producing the over text for titleText.
        String s2 = this.matchData.getFormat();
        Intrinsics.checkNotNull(s2);
        String upperCase2 = s2.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        textView2.setText(mData.over(upperCase2));
        // Builds the label for rightText. The trimmed getFavTn value is compared, ignoring case,
        // first with getBt and then with getBot. A match picks getBsn or getBosn; otherwise
        // MatchUtils shortens the name. For example, " xyz " trims to "xyz", and if getBt is "XYZ"
        // the label is getBsn.
        String str = mData.getFavTn();
        Intrinsics.checkNotNull(str);
        String s1;
        String str2 = StringsKt.trim(str).toString();
        boolean areEqual = StringsKt.equals(str2, this.matchData.getBt(), true);
        if (areEqual) {
            s1 = this.matchData.getBsn();
            Intrinsics.checkNotNull(s1);
        } else {
            String str3 = mData.getFavTn();
            Intrinsics.checkNotNull(str3);
            String str4 = StringsKt.trim(str3).toString();
            boolean areEqual2 = StringsKt.equals(str4, this.matchData.getBot(), true);
            if (areEqual2) {
                s1 = this.matchData.getBosn();
                Intrinsics.checkNotNull(s1);
            } else {
                String str6 = mData.getFavTn();
                Intrinsics.checkNotNull(str6);
                // Neither team name matched, so the untrimmed name goes to MatchUtils.
                s1 = MatchUtils.INSTANCE.getShortTeamName(str6);
            }
        }
        holder.getBinding().rightText.setText(s1);
        // When the match type equals test (ignoring case), contentLayout becomes GONE and takes no
        // space in the row.
        if (StringsKt.equals(mData.getMatch_type(), "test", true)) {
            holder.getBinding().contentLayout.setVisibility(View.GONE);
        }
    }

    @Override 
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent,
                                    int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HistoryItemBinding inflate = HistoryItemBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HistoryViewHolder(inflate);
    }
}
