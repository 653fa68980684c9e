/*
 * Builds one section per position. Each row shows the entry of titles at that position as its
 * heading, above a nested vertical list whose MatchAdapter gets the matches that matchList maps
 * that title to. Every bind creates a fresh layout manager and MatchAdapter for the nested list.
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

/**
 * One section per day title, each nesting a MatchAdapter with the finished matches stored under
 * that title in matchList.
 */
public final class CompletedMatchesAdapter extends RecyclerView.Adapter<CompletedMatchesAdapter.SectionViewHolder> {
    private final Activity activity;
    private final HashMap matchList;
    private final ArrayList titles;
    private final LayoutInflater inflater;

    public CompletedMatchesAdapter(Activity activity, ArrayList titles, HashMap matchList) {
        this.activity = activity;
        this.titles = titles;
        this.matchList = matchList;
        this.inflater = activity.getLayoutInflater();
    }

    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        private final ListSectionBinding binding;

        public SectionViewHolder(ListSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the map, while headings are read from titles by position. So every
        // position below this count must exist in titles, and each of those titles must be a key
        // in matchList.
        return this.matchList.size();
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.binding.textTitle.setText((CharSequence) this.titles.get(position));
        // 1 is LinearLayoutManager's vertical orientation, and false means the list is not
        // reversed.
        holder.binding.listItems.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
        holder.binding.listItems.setAdapter(new MatchAdapter(this.activity, (List) this.matchList.get(this.titles.get(position)), false));
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionViewHolder(ListSectionBinding.inflate(this.inflater, parent, false));
    }
}
