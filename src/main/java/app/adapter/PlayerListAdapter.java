/*
 * Lists a team's players. Each row has an avatar loaded with Coil, the player's name, and a tap
 * target that opens PlayerInfoActivity for that player. The adapter keeps the team id for the
 * launch intent. bindItem wires the image request, the name text and the click listener for each
 * row, and restyles the last row.
 */
package app.adapter;

import app.core.ImageUrlBuilder;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.Player;
import com.renrobex.criclinegurupro.player_info.PlayerInfoActivity;

import java.util.ArrayList;

import app.databinding.TeamCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerListAdapter extends RecyclerView.Adapter {
    /**
     * The team id sent as the team_id extra with every player launch.
     */
    private final String teamId;
    private final String teamIdCk;
    private ArrayList teamsList;

    public PlayerListAdapter(ArrayList mTeamsList, String mTeamId, String mTeamIdCk) {
        super();
        Intrinsics.checkNotNullParameter(mTeamsList, "mTeamsList");
        Intrinsics.checkNotNullParameter(mTeamId, "mTeamId");
        Intrinsics.checkNotNullParameter(mTeamIdCk, "mTeamIdCk");
        this.teamsList = mTeamsList;
        this.teamId = mTeamId;
        this.teamIdCk = mTeamIdCk;
    }

    
    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        
        private final TeamCardBinding binding;

        public PlayerViewHolder(TeamCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final TeamCardBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Builds an explicit intent to PlayerInfoActivity with player_id and team_id extras, and
     * starts it from the clicked view's context, so the adapter needs no stored context.
     */
    private static final void onPlayerClick(Player mData, PlayerListAdapter this$0, View v) {
        Intrinsics.checkNotNullParameter(mData, "$mData");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = v.getContext();
        Intent intent = new Intent(v.getContext(), PlayerInfoActivity.class);
        intent.putExtra("player_id", mData.getPlayer_id());
        intent.putExtra("team_id", this$0.teamId);
        context.startActivity(intent);
    }

    @Override 
    public int getItemCount() {
        return this.teamsList.size();
    }

    @Override 
    public long getItemId(int i) {
        return i;
    }

    @Override 
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder and its last-row styling stay with one
        // position.
        return i;
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PlayerViewHolder) viewHolder, i);
    }

    public void bindItem(PlayerViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TeamCardBinding binding = holder.getBinding();
        Object obj = this.teamsList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final Player mData = (Player) obj;
        Log.e("TeamsAdapter111", "player_id: " + mData.getPlayer_id() + "  p_ck(): " + mData.p_ck());

        CircleImageView playerImage = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(playerImage, "playerImage");
        // player_id must be non-null, or checkNotNull throws. The id is turned into the avatar URL
        // by ImageUrlBuilder.
        String pid = mData.getPlayer_id();
        Intrinsics.checkNotNull(pid);
        String playerUrl = ImageUrlBuilder.playerImage(pid);

        ImageLoader imageLoader = Coil.imageLoader(playerImage.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(playerImage.getContext())
                .data(playerUrl)
                .target(playerImage);
        // The memory cache is keyed by p_ck() instead of the URL. The same drawable shows while
        // loading and when loading fails.
        imageRequest.memoryCacheKey(mData.p_ck());
        imageRequest.placeholder(2131165734);
        imageRequest.error(2131165734);
        imageLoader.enqueue(imageRequest.build());

        binding.name.setText(mData.getName());

        // The lambda captures this row's Player, so a tap opens the player bound here.
        binding.details.setOnClickListener((v) -> onPlayerClick(mData, this, v));
        // The last row drops its divider and gets a different background; earlier rows keep the
        // layout's defaults.
        if (position == (getItemCount() - 1)) {
            binding.divider.setVisibility(View.GONE);
            binding.details.setBackgroundResource(2131165447);
        }
    }

    @Override 
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent,
                                   int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the card itself.
        TeamCardBinding binding = TeamCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PlayerViewHolder(binding);
    }
}
