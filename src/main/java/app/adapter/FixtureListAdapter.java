/*
 * Shows grouped fixtures as a vertical list of sections, each with a title and its own nested
 * list. The titles list sets the order of the sections and supplies the key for each one, and the
 * map holds the fixture list for each title. Each bind sets the section title and hands the
 * matching fixtures to a new MatchListAdapter2 in the section's inner RecyclerView, so the outer
 * adapter keeps no state per row.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ListSectionBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FixtureListAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final HashMap fixtureList;
    private final ArrayList fixtureTitles;
    private final LayoutInflater inflater;

    /**
     * The caller's list and map are stored by reference, not copied. The inflater comes from the
     * activity and is reused for every row.
     */
    public FixtureListAdapter(Activity mActivity, ArrayList mFixtureTitle,
                              HashMap mFixtureList) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mFixtureTitle, "mFixtureTitle");
        Intrinsics.checkNotNullParameter(mFixtureList, "mFixtureList");
        this.activity = mActivity;
        this.fixtureTitles = mFixtureTitle;
        this.fixtureList = mFixtureList;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    
    public static final class FixtureViewHolder extends RecyclerView.ViewHolder {
        
        private ListSectionBinding binding;

        public FixtureViewHolder(ListSectionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ListSectionBinding getBinding() {
            return this.binding;
        }
    }

    @Override 
    public int getItemCount() {
        // The count comes from the map, but bindItem indexes fixtureTitles by position. So the
        // titles list needs at least as many entries as the map, or binding the last rows throws
        // IndexOutOfBoundsException.
        return this.fixtureList.size();
    }

    @Override 
    public long getItemId(int i) {
        return i;
    }

    @Override 
    public int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView only reuses a holder at the same
        // position.
        return i;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((FixtureViewHolder) viewHolder, i);
    }

    public void bindItem(FixtureViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getBinding().textTitle.setText((CharSequence) this.fixtureTitles.get(position));
        // Every bind sets a fresh vertical (1), non-reversed layout manager, replacing the one the
        // holder had before.
        holder.getBinding().listItems.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        // The title at this position is the map key. A title with no entry gives null, and
        // checkNotNull then throws.
        Object fixtures = this.fixtureList.get(this.fixtureTitles.get(position));
        Intrinsics.checkNotNull(fixtures);
        holder.getBinding().listItems.setAdapter(
                new MatchListAdapter2(this.activity,
                (List) fixtures, false));
    }

    @Override 
    public FixtureViewHolder onCreateViewHolder(ViewGroup parent,
                                    int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ListSectionBinding inflate = ListSectionBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FixtureViewHolder(inflate);
    }
}
