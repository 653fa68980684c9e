package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.RankingsFragment;

import com.renrobex.criclinegurupro.models.RankingModel;

import java.util.List;

/**
 * The three ranking pages, in the order of RankingActivity's menu: ODI, TEST, T20. Each page gets
 * the whole list and keeps the rows of its own format.
 */
public final class RankingPagerAdapter extends FragmentStatePagerAdapter {
    private static final String[] FORMATS = {"ODI", "TEST", "T20"};
    private final String playerType;
    private final List<RankingModel> rankings;

    public RankingPagerAdapter(FragmentManager fm, String playerType, List<RankingModel> rankings) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.playerType = playerType;
        this.rankings = rankings;
    }

    @Override
    public int getCount() {
        return FORMATS.length;
    }

    @Override
    public Fragment getItem(int position) {
        RankingsFragment fragment = new RankingsFragment();
        fragment.setRankings(rankings);
        fragment.setMatchFormat(FORMATS[position]);
        fragment.setRankingType(playerType);
        return fragment;
    }
}
