/*
 * Supplies the three pages of the player screen, each a new fragment given the same
 * PlayerDataItem, with titles in the same order.
 */
package com.renrobex.criclinegurupro.player_info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerInfoPagerAdapter extends FragmentStatePagerAdapter {
    private final PlayerDataItem mPlayerData;

    public PlayerInfoPagerAdapter(FragmentManager fm, PlayerDataItem mPlayerData) {
        // Only the visible page's fragment is resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(mPlayerData, "mPlayerData");
        this.mPlayerData = mPlayerData;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // Must equal the number of menu entries built in the activity, since one index addresses
        // both.
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment pageFragment;
        // Position 0 is the overview and 1 the stats; any other position, in practice 2, gets the
        // info fragment.
        if (position != 0) {
            if (position != 1) {
                pageFragment = new PlayerInfoFragment();
                ((PlayerInfoFragment) pageFragment).setMPlayerData(this.mPlayerData);
            } else {
                pageFragment = new PlayerStatsFragment();
                ((PlayerStatsFragment) pageFragment).setMPlayerData(this.mPlayerData);
            }
        } else {
            pageFragment = new PlayerOverviewFragment();
            ((PlayerOverviewFragment) pageFragment).setMPlayerData(this.mPlayerData);
        }
        return pageFragment;
    }

    public final PlayerDataItem getMPlayerData() {
        return this.mPlayerData;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int position) {
        return position != 0 ? position != 1 ? "MORE INFO" : "STATS" : "OVERVIEW";
    }
}
