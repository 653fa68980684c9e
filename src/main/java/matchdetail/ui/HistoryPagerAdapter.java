package matchdetail.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrobex.criclinegurupro.models.MatchDetailModel;

import java.util.ArrayList;

import app.ui.MatchInfoFragment2;

/**
 * One Ball by Ball page per innings. Page n lists the overCounts.get(n) overs of innings n + 1,
 * whose history fields are named "matchKey_(n + 1)_over".
 */
public final class HistoryPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Integer> overCounts;
    private final String matchKey;
    private final MatchDetailModel matchDetail;

    public HistoryPagerAdapter(FragmentManager fm, ArrayList<Integer> overCounts, String matchKey, MatchDetailModel matchDetail) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.overCounts = overCounts;
        this.matchKey = matchKey;
        this.matchDetail = matchDetail;
    }

    @Override
    public int getCount() {
        return overCounts.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The setters' names do not say what they carry: the over count, the match key and the
        // innings id, in OverAdapter2's parameter order.
        MatchInfoFragment2 fragment = new MatchInfoFragment2();
        fragment.setSelectedInning(overCounts.get(position));
        fragment.setInningLabel(matchKey);
        fragment.setStatusLabel(String.valueOf(position + 1));
        fragment.setMatchDetail(matchDetail);
        return fragment;
    }
}
