package matchdetail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.MatchesFragment;
import app.ui.PointsTableFragment;
import app.ui.SeriesTeamsFragment;

import com.renrobex.criclinegurupro.models.MatchDetailModel;
import com.renrobex.criclinegurupro.models.SeasonModel;
import com.renrobex.criclinegurupro.models.SeriesModel;

/**
 * The three series pages, in the order of SeriesDetailActivity's menu: Matches, Point table,
 * Teams. The teams page reads "series_data" from the activity itself.
 */
public final class MatchPagerAdapter extends FragmentStatePagerAdapter {
    private final SeriesModel series;

    public MatchPagerAdapter(FragmentManager fm, SeriesModel series) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.series = series;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            MatchesFragment matches = new MatchesFragment();
            matches.setSeriesKey(series.getKey());
            return matches;
        }
        if (position == 1) {
            // The points table looks the series up through a match of it.
            MatchDetailModel match = new MatchDetailModel();
            match.setSeason(new SeasonModel(series.getKey(), series.getName()));
            PointsTableFragment pointsTable = new PointsTableFragment();
            pointsTable.setMatchDetail(match);
            return pointsTable;
        }
        return new SeriesTeamsFragment();
    }
}
