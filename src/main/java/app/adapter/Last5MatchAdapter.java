package app.adapter;

import W0.i_2;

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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for recent matches. Each row's view type and item id equal its position, so a holder is
 * only ever rebound to the row it was made for.
 */
public final class Last5MatchAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private final Function1 onItemClick;
    private final LayoutInflater inflater;
    private List matches;

    public Last5MatchAdapter(Activity mActivity, List mListMatchDetail, Function1 onClick) {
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

    private static final void onMatchClicked$lambda$2(Last5MatchAdapter this$0, Last5Match mMatchData, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mMatchData, "$mMatchData");
        this$0.onItemClick.invoke(String.valueOf(mMatchData.getMatch_id()));
    }

    /**
     * One row per entry in the list passed to the constructor. The list is kept by reference, not
     * copied.
     */
    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    /**
     * Ids are positions, so they identify a row slot, not a match.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so views are never recycled between rows. The one-way
     * changes in bindMatch therefore never leak into another match's row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindMatch((Last5MatchViewHolder) viewHolder, i);
    }

    /**
     * Fills one row: the title, the man of the match photo with its click, and both team flags.
     * The three image requests each fall back to a placeholder drawable.
     */
    public void bindMatch(Last5MatchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Last5Match mMatchData = (Last5Match) this.matches.get(position);
        holder.getBinding().setLast5Match(mMatchData);
        // This branch only raises the momView height and shows the two layouts. Nothing hides them
        // again, which holds only because holders stay with their own position.
        if (I5.g_2.t(mMatchData.getFormat(), "test", true)) {
            holder.getBinding().momView.getLayoutParams().height = (int) this.activity.getResources().getDimension(com.renrobex.criclinegurupro.R.dimen.bottom_sheet_height_120);
            holder.getBinding().detailsLayout.setVisibility(View.VISIBLE);
            holder.getBinding().summaryLayout.setVisibility(View.VISIBLE);
        }
        // The title is the format and the start timestamp joined by " | ".
        holder.getBinding().titleView.setText(mMatchData.format() + " | " + mMatchData.st_timestamp());
        ImageView imgPlayer = holder.getBinding().imgPlayer;
        Intrinsics.checkNotNullExpressionValue(imgPlayer, "imgPlayer");
        String momPlayerId = mMatchData.getMom_player_id();
        // A null man of the match id throws NullPointerException here, and the row is not bound.
        Intrinsics.checkNotNull(momPlayerId);
        String strPlayerImageUrl = ImageUrlBuilder.playerImageUrl(momPlayerId);
        L0.e_2 imageLoader = L0.a_2.a(imgPlayer.getContext());
        i_2.a_2 requestBuilder = new i_2.a_2(imgPlayer.getContext()).b(strPlayerImageUrl).m(imgPlayer);
        requestBuilder.d(mMatchData.p_ck());
        requestBuilder.f(com.renrobex.criclinegurupro.R.drawable.ic_player_new);
        requestBuilder.e(com.renrobex.criclinegurupro.R.drawable.ic_player_new);
        imageLoader.a(requestBuilder.a());
        // A click passes the match id to onItemClick as a String, through String.valueOf.
        holder.getBinding().momView.setOnClickListener(view -> {
            onMatchClicked$lambda$2(this, mMatchData, view);
        });

        CircleImageView team1Flag = holder.getBinding().team1Flag;
        Intrinsics.checkNotNullExpressionValue(team1Flag, "team1Flag");
        Teams teams = mMatchData.getTeams();
        TeamScoreSummary teamA = teams != null ? teams.getA() : null;
        // If teams or team A is null, String.valueOf gives the text "null", and that goes into the
        // flag URL.
        String strTeam1Image = ImageUrlBuilder.teamImageUrl(String.valueOf(teamA != null ? teamA.getTeam_id() : null));
        L0.e_2 imageLoader1 = L0.a_2.a(team1Flag.getContext());
        i_2.a_2 requestBuilder1 = new i_2.a_2(team1Flag.getContext()).b(strTeam1Image).m(team1Flag);
        Teams teams2 = mMatchData.getTeams();
        TeamScoreSummary teamA1 = teams2 != null ? teams2.getA() : null;
        requestBuilder1.d(teamA1 != null ? teamA1.t_ck() : null);
        requestBuilder1.f(com.renrobex.criclinegurupro.R.drawable.ic_star);
        requestBuilder1.e(com.renrobex.criclinegurupro.R.drawable.ic_star);
        imageLoader1.a(requestBuilder1.a());

        CircleImageView team2Flag = holder.getBinding().team2Flag;
        Intrinsics.checkNotNullExpressionValue(team2Flag, "team2Flag");
        Teams teams3 = mMatchData.getTeams();
        InningsSummary teamB = teams3 != null ? teams3.getB() : null;
        // Team B follows the same null path as team A. Its model type is InningsSummary, not
        // TeamScoreSummary.
        String strTeamImageUrl = ImageUrlBuilder.teamImageUrl(String.valueOf(teamB != null ? teamB.getTeam_id() : null));
        L0.e_2 imageLoader2 = L0.a_2.a(team2Flag.getContext());
        i_2.a_2 requestBuilder2 = new i_2.a_2(team2Flag.getContext()).b(strTeamImageUrl).m(team2Flag);
        Teams teams4 = mMatchData.getTeams();
        InningsSummary teamB1 = teams4 != null ? teams4.getB() : null;
        requestBuilder2.d(teamB1 != null ? teamB1.t_ck() : null);
        requestBuilder2.f(com.renrobex.criclinegurupro.R.drawable.ic_star);
        requestBuilder2.e(com.renrobex.criclinegurupro.R.drawable.ic_star);
        imageLoader2.a(requestBuilder2.a());
    }

    @Override
    public Last5MatchViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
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
