/*
 * Binds a list of recent matches to RecyclerView rows, one Last5Match per row. onCreateViewHolder
 * inflates a Last5MatchBinding and wraps it in Last5MatchViewHolder. bindMatch fills the binding's
 * data variable and title, and uses Coil to start three image loads: the player-of-the-match
 * picture and the two team flags. Tapping the player-of-the-match view passes the match id, as a
 * String, to the callback given to the constructor.
 */
package app.adapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageUrlBuilder;

import com.renrobex.criclinegurupro.custom.CircleImageView;
import com.renrobex.criclinegurupro.models.InningsSummary;
import com.renrobex.criclinegurupro.models.Last5Match;
import com.renrobex.criclinegurupro.models.TeamScoreSummary;
import com.renrobex.criclinegurupro.models.Teams;

import java.util.List;

import app.databinding.Last5MatchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Last5MatchAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private final Function1 onItemClick;
    private final LayoutInflater inflater;
    /**
     * Read by index on every bind and sized by getItemCount; the adapter keeps the caller's list
     * rather than a copy of it.
     */
    private List matches;

    public Last5MatchAdapter(Activity mActivity, List mListMatchDetail, Function1<String, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(mListMatchDetail, "mListMatchDetail");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.activity = mActivity;
        this.matches = mListMatchDetail;
        this.onItemClick = onClick;
        LayoutInflater layoutInflaterFrom = mActivity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "getLayoutInflater(...)");
        this.inflater = layoutInflaterFrom;
    }

    /**
     * Converts the numeric match id with String.valueOf before handing it to the Function1, so the
     * callback receives text.
     */
    private static final void onMatchClicked(Last5MatchAdapter this$0, Last5Match mMatchData, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mMatchData, "$mMatchData");
        this$0.onItemClick.invoke(String.valueOf(mMatchData.getMatch_id()));
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position and never across rows.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindMatch((Last5MatchViewHolder) viewHolder, i);
    }

    public void bindMatch(Last5MatchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Last5Match mMatchData = (Last5Match) this.matches.get(position);
        holder.getBinding().setLast5Match(mMatchData);
        // The format is compared to "test" ignoring case, so "Test" and "TEST" also match; this
        // branch only enlarges and reveals views, and nothing here hides them again.
        if (StringsKt.equals(mMatchData.getFormat(), "test", true)) {
            holder.getBinding().momView.getLayoutParams().height = (int) this.activity.getResources().getDimension(com.renrobex.criclinegurupro.R.dimen.bottom_sheet_height_120);
            holder.getBinding().detailsLayout.setVisibility(View.VISIBLE);
            holder.getBinding().summaryLayout.setVisibility(View.VISIBLE);
        }
        // Builds a title such as "ODI | <start time>" from the model's format() and st_timestamp()
        // values.
        holder.getBinding().titleView.setText(mMatchData.format() + " | " + mMatchData.st_timestamp());
        ImageView imgPlayer = holder.getBinding().team1Logo;
        Intrinsics.checkNotNullExpressionValue(imgPlayer, "imgPlayer");
        String momPlayerId = mMatchData.getMom_player_id();
        // Throws if the match has no player-of-the-match id, so the image request below is only
        // built for a non-null id.
        Intrinsics.checkNotNull(momPlayerId);
        String strPlayerImageUrl = ImageUrlBuilder.playerImage(momPlayerId);
        ImageLoader imageLoader = Coil.imageLoader(imgPlayer.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imgPlayer.getContext()).data(strPlayerImageUrl).target(imgPlayer);
        // Coil keys the memory cache with the model's p_ck() value, so requests that share that
        // key can share a cached bitmap.
        requestBuilder.memoryCacheKey(mMatchData.p_ck());
        requestBuilder.placeholder(com.renrobex.criclinegurupro.R.drawable.ic_player_new);
        requestBuilder.error(com.renrobex.criclinegurupro.R.drawable.ic_player_new);
        imageLoader.enqueue(requestBuilder.build());
        // The lambda captures this row's Last5Match, so a tap reports the match that was bound
        // here.
        holder.getBinding().momView.setOnClickListener(view -> {
            onMatchClicked(this, mMatchData, view);
        });

        CircleImageView team1Flag = holder.getBinding().team1ImageView;
        Intrinsics.checkNotNullExpressionValue(team1Flag, "team1Flag");
        Teams teams = mMatchData.getTeams();
        // The teams object and side A may each be null; if either is missing, String.valueOf(null)
        // produces the text "null", and that text is passed on as the team id.
        TeamScoreSummary teamA = teams != null ? teams.getA() : null;
        String strTeam1Image = ImageUrlBuilder.teamFlag(String.valueOf(teamA != null ? teamA.getTeam_id() : null));
        ImageLoader imageLoader1 = Coil.imageLoader(team1Flag.getContext());
        ImageRequest.Builder requestBuilder1 = new ImageRequest.Builder(team1Flag.getContext()).data(strTeam1Image).target(team1Flag);
        Teams teams2 = mMatchData.getTeams();
        TeamScoreSummary teamA1 = teams2 != null ? teams2.getA() : null;
        // The memory cache key is null when the team is missing, and the request is then made
        // without a custom key.
        requestBuilder1.memoryCacheKey(teamA1 != null ? teamA1.t_ck() : null);
        requestBuilder1.placeholder(com.renrobex.criclinegurupro.R.drawable.ic_star);
        requestBuilder1.error(com.renrobex.criclinegurupro.R.drawable.ic_star);
        imageLoader1.enqueue(requestBuilder1.build());

        CircleImageView team2Flag = holder.getBinding().team2ImageView;
        Intrinsics.checkNotNullExpressionValue(team2Flag, "team2Flag");
        Teams teams3 = mMatchData.getTeams();
        InningsSummary teamB = teams3 != null ? teams3.getB() : null;
        // Side B is read as an InningsSummary, not a TeamScoreSummary as side A is, but the flag
        // is built the same way from its team id.
        String strTeamImageUrl = ImageUrlBuilder.teamFlag(String.valueOf(teamB != null ? teamB.getTeam_id() : null));
        ImageLoader imageLoader2 = Coil.imageLoader(team2Flag.getContext());
        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(team2Flag.getContext()).data(strTeamImageUrl).target(team2Flag);
        Teams teams4 = mMatchData.getTeams();
        InningsSummary teamB1 = teams4 != null ? teams4.getB() : null;
        requestBuilder2.memoryCacheKey(teamB1 != null ? teamB1.t_ck() : null);
        requestBuilder2.placeholder(com.renrobex.criclinegurupro.R.drawable.ic_star);
        requestBuilder2.error(com.renrobex.criclinegurupro.R.drawable.ic_star);
        imageLoader2.enqueue(requestBuilder2.build());
    }

    @Override
    public Last5MatchViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
        Last5MatchBinding binding = Last5MatchBinding.inflate(this.inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new Last5MatchViewHolder(binding);
    }

    public static final class Last5MatchViewHolder extends RecyclerView.ViewHolder {
        private Last5MatchBinding binding;

        public Last5MatchViewHolder(Last5MatchBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final Last5MatchBinding getBinding() {
            return this.binding;
        }
    }
}
