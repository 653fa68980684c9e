package pager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.HistoryFragment;
import app.ui.MatchDetailFragment;
import app.ui.MatchDetailFragment2;
import app.ui.MatchInfoFragment;
import app.ui.PointsTableFragment;
import app.ui.ScoreCardFragment;

/**
 * The six live-line pages, in the order of LiveLineActivity's menu: Match Info, Live, Scoreboard,
 * Squads, Ball by Ball, Points Table. Each page reads "match_data" from the activity. A page is made
 * once and kept: its fragments hand data to their child pages only once, which a destroyed and
 * restored page would come back without.
 */
public final class LiveLinePagerAdapter extends FragmentStatePagerAdapter {

    public LiveLinePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MatchDetailFragment();
            case 1:
                return new MatchDetailFragment2();
            case 2:
                return new ScoreCardFragment();
            case 3:
                return new MatchInfoFragment();
            case 4:
                return new HistoryFragment();
            default:
                return new PointsTableFragment();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
