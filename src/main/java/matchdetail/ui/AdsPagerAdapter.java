/*
 * Supplies two pages to a view pager and builds a fresh fragment on each getItem call.
 */
package matchdetail.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.ui.CompletedMatchesFragment;
import app.ui.UpcomingMatchesFragment;

/**
 * The two fixtures pages: 0 upcoming, 1 completed, in the order of AdsFragment's two tabs.
 */
public final class AdsPagerAdapter extends FragmentStatePagerAdapter {

    public AdsPagerAdapter(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view reaches the resumed
        // state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gives the completed page, so getCount must stay 2.
        return position == 0 ? new UpcomingMatchesFragment() : new CompletedMatchesFragment();
    }
}
