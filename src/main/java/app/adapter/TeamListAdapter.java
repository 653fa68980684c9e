/*
 * Shows teams as expandable cards. Each header carries the team name and a flag loaded with Coil,
 * and a tap toggles the card's nested player list. The open state lives on each TeamsModel through
 * isOpen and setOpen, and the click handler flips it together with the icon, the header background
 * and the list's visibility. Each card's inner RecyclerView gets a PlayerListAdapter for that
 * team's players the first time the card is bound.
 */
package app.adapter;

import app.core.ImageUrlBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.Player;
import com.renrobex.criclinegurupro.models.TeamsModel;

import java.util.ArrayList;

import app.databinding.PlayerItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TeamListAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on every onCreateViewHolder call, so it holds the context of the latest parent.
     */
    private Context context;
    private ArrayList teamsList;

    public TeamListAdapter(ArrayList mTeamsList) {
        super();
        Intrinsics.checkNotNullParameter(mTeamsList, "mTeamsList");
        this.teamsList = mTeamsList;
    }

    
    public static final class TeamViewHolder extends RecyclerView.ViewHolder {
        
        private final PlayerItemBinding binding;

        public TeamViewHolder(PlayerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final PlayerItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * An open team is closed (list GONE) and the method returns early; a closed team is opened
     * (list VISIBLE). The icon and header background change in the same step, so after a click
     * they match isOpen.
     */
    private static final void onTeamClick(TeamsModel mData, PlayerItemBinding mView, View v) {
        Intrinsics.checkNotNullParameter(mData, "$mData");
        Intrinsics.checkNotNullParameter(mView, "$mView");
        if (mData.isOpen()) {
            mData.setOpen(false);
            mView.imageLogo.setImageResource(2131165524);
            mView.layoutHeader.setBackgroundResource(2131165465);
            mView.listItems.setVisibility(View.GONE);
            return;
        }
        mData.setOpen(true);
        mView.imageLogo.setImageResource(2131165821);
        mView.layoutHeader.setBackgroundResource(2131165804);
        mView.listItems.setVisibility(View.VISIBLE);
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
        // View type equals position, so a holder, and the nested adapter it carries, is never
        // shared between positions.
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((TeamViewHolder) viewHolder, i);
    }

    public void bindItem(TeamViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PlayerItemBinding mView = holder.getBinding();
        Object obj = this.teamsList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final TeamsModel mData = (TeamsModel) obj;
        mView.textName.setText(mData.getTeamname());

        CircleImageView teamIcon = mView.imageAvatar;
        Intrinsics.checkNotNullExpressionValue(teamIcon, "teamIcon");
        // teamid must be non-null, or checkNotNull throws. It is turned into the flag URL by
        // ImageUrlBuilder.
        String tid = mData.getTeamid();
        Intrinsics.checkNotNull(tid);
        String teamUrl = ImageUrlBuilder.teamFlag(tid);

        ImageLoader imageLoader = Coil.imageLoader(teamIcon.getContext());
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(teamIcon.getContext())
                .data(teamUrl)
                .target(teamIcon);
        // The cache is keyed by team_ck(). The same drawable serves as placeholder and as error
        // image.
        imageRequest.memoryCacheKey(mData.team_ck());
        imageRequest.placeholder(2131165434);
        imageRequest.error(2131165434);
        imageLoader.enqueue(imageRequest.build());

        // The listener captures this row's model and binding, so each rebind replaces it with one
        // for the current team.
        mView.layoutHeader.setOnClickListener((v) -> onTeamClick(mData, mView, v));
        // The inner adapter is set only when none exists, so rebinding the same holder keeps its
        // existing player list instead of building a new one.
        if (mView.listItems.getAdapter() == null) {
            RecyclerView recyclerView = mView.listItems;
            ArrayList<Player> players = mData.getPlayers();
            Intrinsics.checkNotNull(players);
            // teamid and team_ck() become PlayerListAdapter's mTeamId and mTeamIdCk. Both must be
            // non-null, and players is checked just above.
            recyclerView.setAdapter(new PlayerListAdapter(players, mData.getTeamid(), mData.team_ck()));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public TeamViewHolder onCreateViewHolder(ViewGroup parent,
                                 int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The context is taken from the parent before inflating the card.
        this.context = parent.getContext();
        PlayerItemBinding binding = PlayerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TeamViewHolder(binding);
    }
}
