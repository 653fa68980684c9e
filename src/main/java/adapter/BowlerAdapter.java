/*
 * Feeds a RecyclerView with one row per bowling entry. Each row binds a Bowlorder into a
 * BowlOrderItemBinding, loads the player's picture with Coil and opens PlayerInfoActivity when
 * anywhere on the row root is tapped. The last row is styled apart: its divider is hidden and it
 * takes a background drawable instead of a plain colour. updateBowlers swaps the list and ids
 * together and redraws everything, so the last-row check is recomputed as well.
 */
package adapter;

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
import app.databinding.BowlOrderItemBinding;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.scorecard.Bowlorder;
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BowlerAdapter extends RecyclerView.Adapter {
    private final Activity activity;
    private final LayoutInflater inflater;
    /**
     * Held by reference; it is indexed by adapter position and sized by getItemCount.
     */
    private ArrayList bowlers;
    private String teamId;
    private String teamIdCheck;

    public BowlerAdapter(Activity mActivity, ArrayList mBowlerList, String mTeamId, String mTeamIdCk) {
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mBowlerList, "mBowlerList");
        Intrinsics.checkNotNullParameter(mTeamId, "mTeamId");
        Intrinsics.checkNotNullParameter(mTeamIdCk, "mTeamIdCk");
        this.activity = mActivity;
        this.bowlers = mBowlerList;
        this.teamId = mTeamId;
        this.teamIdCheck = mTeamIdCk;
        LayoutInflater layoutInflater = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        this.inflater = layoutInflater;
    }

    /**
     * Starts the player screen only when pid is non-empty, so an empty pid is ignored. A null pid
     * throws before the Intent is built.
     */
    private static final void onPlayerClick(Bowlorder bowlorder, BowlerAdapter adapter, View view) {
        Intrinsics.checkNotNullParameter(bowlorder, "$mBowlerData");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CharSequence pid = bowlorder.getPid();
        Intrinsics.checkNotNull(pid);
        if (pid.length() > 0) {
            Activity activity = adapter.activity;
            Intent intent = new Intent(adapter.activity, (Class<?>) PlayerInfoActivity.class);
            intent.putExtra("player_id", bowlorder.getPid());
            // Taken from the adapter when tapped, so it reflects the latest updateBowlers call
            // rather than the one in force at bind time.
            intent.putExtra("team_id", adapter.teamId);
            activity.startActivity(intent);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.bowlers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so holders are never shared
     * between positions.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return position;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindBowler((BowlerViewHolder) holder, position);
    }

    public void bindBowler(BowlerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.bowlers.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        Bowlorder bowlorder = (Bowlorder) obj;
        holder.getBinding().setBowlOrder(bowlorder);
        final BowlerAdapter adapter = this;
        // Replaced on each bind so a recycled holder opens the player of its current row, not its
        // previous one.
        holder.getBinding().mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                BowlerAdapter.onPlayerClick(bowlorder, adapter, view);
            }
        });
        CircleImageView playerImage = holder.getBinding().mPlayerImage;
        Intrinsics.checkNotNullExpressionValue(playerImage, "imgPlayer");
        String pid = bowlorder.getPid();
        // Every bowler entry must carry a non-null pid, or binding throws here.
        Intrinsics.checkNotNull(pid);
        String url = ImageUrlBuilder.playerImage(pid);
        ImageLoader imageLoader = Coil.imageLoader(playerImage.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(playerImage.getContext()).data(url).target(playerImage);
        // Keyed by p_ck() instead of the URL, so two entries with the same key reuse one cached
        // bitmap.
        requestBuilder.memoryCacheKey(bowlorder.p_ck());
        requestBuilder.placeholder(2131165734);
        requestBuilder.error(2131165734);
        // Queued to load asynchronously into playerImage; bind does not wait for it.
        imageLoader.enqueue(requestBuilder.build());
        // Only the final position matches; with 5 bowlers that is position 4. Both branches set
        // the divider and the background so a holder never keeps the other branch's look.
        if (position == getItemCount() - 1) {
            holder.getBinding().mDividerView.setVisibility(View.GONE);
            holder.getBinding().mRootLayout.setBackgroundResource(2131165447);
        } else {
            holder.getBinding().mDividerView.setVisibility(View.VISIBLE);
            holder.getBinding().mRootLayout.setBackgroundColor(this.activity.getColor(2131034906));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BowlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BowlOrderItemBinding bowlOrderItemBindingInflate = BowlOrderItemBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(bowlOrderItemBindingInflate, "inflate(...)");
        return new BowlerViewHolder(bowlOrderItemBindingInflate);
    }

    /**
     * Replaces the stored list and ids by reference, then notifyDataSetChanged rebinds all rows.
     */
    public final void updateBowlers(ArrayList bowlerList, String teamId, String teamIdCk) {
        Intrinsics.checkNotNullParameter(bowlerList, "bowlerList");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Intrinsics.checkNotNullParameter(teamIdCk, "teamIdCk");
        this.bowlers = bowlerList;
        this.teamId = teamId;
        this.teamIdCheck = teamIdCk;
        notifyDataSetChanged();
    }

    public static final class BowlerViewHolder extends RecyclerView.ViewHolder {
        private BowlOrderItemBinding binding;

        public BowlerViewHolder(BowlOrderItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final BowlOrderItemBinding getBinding() {
            return this.binding;
        }
    }
}
