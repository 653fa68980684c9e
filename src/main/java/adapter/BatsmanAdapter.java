/*
 * Feeds a RecyclerView with one row per batting-order entry. Each row binds a Batorder into an
 * inflated BatorderBinding, loads the player's picture with Coil and opens PlayerInfoActivity when
 * the stats area is tapped. The list and team ids are held by reference and replaced together
 * through updateBatsmen, which redraws every row. Row count, item ids and view types all come
 * straight from the list position.
 */
package adapter;

import kotlin.text.StringsKt;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageUrlBuilder;
import app.databinding.BatorderBinding;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.scorecard.Batorder;
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BatsmanAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    /**
     * Fetched once from the activity and reused by every onCreateViewHolder call.
     */
    private final LayoutInflater inflater;
    private ArrayList batsmen;
    /**
     * Sent as the "team_id" extra whenever a player row is tapped.
     */
    private String teamId;
    private String teamIdCheck;

    public BatsmanAdapter(Activity mActivity, ArrayList mBatsmanList, String mTeamId, String mTeamIdCk) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mBatsmanList, "mBatsmanList");
        Intrinsics.checkNotNullParameter(mTeamId, "mTeamId");
        Intrinsics.checkNotNullParameter(mTeamIdCk, "mTeamIdCk");
        this.activity = mActivity;
        this.batsmen = mBatsmanList;
        this.teamId = mTeamId;
        this.teamIdCheck = mTeamIdCk;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    /**
     * Opens the player screen only for a non-empty pid, so an empty string does nothing. A null
     * pid throws at checkNotNull before any navigation, and the view argument is not read.
     */
    private static final void onPlayerClick(Batorder batorder, BatsmanAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(batorder, "$mBatsmanData");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CharSequence pid = batorder.getPid();
        Intrinsics.checkNotNull(pid);
        if (pid.length() > 0) {
            Activity activity = adapter.activity;
            Intent intent = new Intent(adapter.activity, (Class<?>) PlayerInfoActivity.class);
            intent.putExtra("player_id", batorder.getPid());
            // Read from the adapter at tap time, not at bind time, so an updateBatsmen call
            // between the two changes the id that is sent.
            intent.putExtra("team_id", adapter.teamId);
            activity.startActivity(intent);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.batsmen.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position reports its own view type, so a pooled holder is only reused for the same
     * position; onCreateViewHolder never reads viewType.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBatsman((BatsmanViewHolder) holder, position);
    }

    public void bindBatsman(BatsmanViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.batsmen.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Batorder batorder = (Batorder) obj;
        // The layout's data binding receives the whole Batorder; only the tap target, textSixes
        // and the picture are handled by hand below.
        holder.getBinding().setBatorder(batorder);
        final BatsmanAdapter adapter = this;
        // Set on every bind so a reused holder never keeps the listener of the row it showed
        // before.
        holder.getBinding().layoutStats.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BatsmanAdapter.onPlayerClick(batorder, adapter, view);
            }
        });
        // The match ignores case, so "true" and "TRUE" both show textSixes, while any other value,
        // null included, hides it. Both branches set visibility so a recycled row drops its old
        // state.
        if (StringsKt.equals(batorder.is_impact(), "true", true)) {
            holder.getBinding().textSixes.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().textSixes.setVisibility(View.GONE);
        }
        CircleImageView imgPlayer = holder.getBinding().imagePlayer;
        Intrinsics.checkNotNullExpressionValue(imgPlayer, "imgPlayer");
        String pid = batorder.getPid();
        // A null pid throws here, so every bound entry needs one, even an empty one.
        Intrinsics.checkNotNull(pid);
        String url = ImageUrlBuilder.playerImage(pid);
        ImageLoader imageLoader = Coil.imageLoader(imgPlayer.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imgPlayer.getContext()).data(url).target(imgPlayer);
        // Cached under p_ck() rather than the URL, so entries that share a key share one cached
        // image.
        requestBuilder.memoryCacheKey(batorder.p_ck());
        // The same drawable is shown while loading and kept when the request fails.
        requestBuilder.placeholder(2131165734);
        requestBuilder.error(2131165734);
        // The load is asynchronous and targets imgPlayer directly, so the picture arrives after
        // bind returns.
        imageLoader.enqueue(requestBuilder.build());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BatsmanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BatorderBinding batorderBindingInflate = BatorderBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(batorderBindingInflate, "inflate(...)");
        return new BatsmanViewHolder(batorderBindingInflate);
    }

    /**
     * Stores the new list and ids by reference and redraws all rows, because no per-item change is
     * worked out.
     */
    public final void updateBatsmen(ArrayList batsmanList, String teamId, String teamIdCk) {
        Intrinsics.checkNotNullParameter(batsmanList, "batsmanList");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(teamIdCk, "teamIdCk");
        this.batsmen = batsmanList;
        this.teamId = teamId;
        this.teamIdCheck = teamIdCk;
        notifyDataSetChanged();
    }

    public static final class BatsmanViewHolder extends RecyclerView.ViewHolder {
        private BatorderBinding binding;

        public BatsmanViewHolder(BatorderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final BatorderBinding getBinding() {
            return this.binding;
        }
    }
}
