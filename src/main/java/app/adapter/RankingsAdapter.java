/*
 * Fills one row per RankingModel. The binding gets the model and the team flag, the text view gets
 * the ranking text, and Coil loads a picture from the bucket URL that ImageUrlBuilder builds from
 * the team or player id. Whether the rows are team rows is decided once, when the adapter is
 * built.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppConstants;
import app.core.ImageUrlBuilder;
import app.databinding.RankingItemBinding;

import coil.Coil;
import coil.request.ImageRequest;

import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.RankingModel;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * One row per ranking, in the order given. Team rankings show the team name and flag, the others
 * the player's name and photo.
 */
public final class RankingsAdapter extends RecyclerView.Adapter<RankingsAdapter.RankingViewHolder> {
    private final List<RankingModel> rankings;
    private final boolean isTeam;

    public RankingsAdapter(List<RankingModel> rankings, String rankingType) {
        this.rankings = rankings;
        // Compared ignoring case, so a rankingType that differs from the team role only in letter
        // case still counts as a team ranking.
        this.isTeam = StringsKt.equals(rankingType, AppConstants.accessor.getRoleTeam(), true);
    }

    public static final class RankingViewHolder extends RecyclerView.ViewHolder {
        final RankingItemBinding binding;

        RankingViewHolder(RankingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    @Override
    public RankingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankingViewHolder(RankingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RankingViewHolder holder, int position) {
        RankingModel ranking = rankings.get(position);
        holder.binding.setRanking(ranking);
        // The layout's selected variable carries the team flag. It is true for every row of a team
        // ranking and false for all other rankings.
        holder.binding.setSelected(isTeam);
        holder.binding.teamText.setText(ranking.ranking());
        // ImageUrlBuilder forms both URLs the same way, as the bucket URL plus the id plus
        // "?alt=media", so only the chosen id differs: tid for teams and player_id for everything
        // else.
        String url = isTeam ? ImageUrlBuilder.teamFlag(ranking.getTid()) : ImageUrlBuilder.playerImage(ranking.getPlayer_id());
        Coil.imageLoader(holder.binding.avatar.getContext()).enqueue(new ImageRequest.Builder(holder.binding.avatar.getContext())
                .data(url)
                .target(holder.binding.avatar)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .build());
    }
}
