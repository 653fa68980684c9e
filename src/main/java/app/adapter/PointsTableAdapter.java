/*
 * Lays out a points table as stacked groups. Each row is a section whose heading comes from the
 * group or the season, and whose nested list is a PointTableAdapter over that group's rows. The
 * fragment manager is not used here; it is only handed on to each nested adapter.
 */
package app.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrobex.criclinegurupro.models.PointTableObjModel;

import java.util.ArrayList;

import app.databinding.ListSectionBinding;

/**
 * One section per points-table group: the group's name over its rows (PointTableAdapter). A group
 * without a name is headed by the season's name.
 */
public final class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.GroupViewHolder> {
    private final Activity activity;
    private final ArrayList<PointTableObjModel> groups;
    private final String seasonName;
    private final FragmentManager fragmentManager;

    public PointsTableAdapter(Activity activity, ArrayList<PointTableObjModel> groups, String seasonName, FragmentManager fragmentManager) {
        this.activity = activity;
        this.groups = groups;
        this.seasonName = seasonName;
        this.fragmentManager = fragmentManager;
    }

    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        final ListSectionBinding binding;

        GroupViewHolder(ListSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(ListSectionBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        PointTableObjModel group = groups.get(position);
        String name = group.getGroupName();
        // A null or empty name shows seasonName instead; for example, "" shows the season's name,
        // while "Group A" shows as given.
        holder.binding.textTitle.setText(name == null || name.isEmpty() ? seasonName : name);
        // A new nested adapter is set on every bind, so a recycled section never keeps the
        // previous group's rows.
        holder.binding.listItems.setAdapter(new PointTableAdapter(activity, group.getListData(), fragmentManager));
    }
}
