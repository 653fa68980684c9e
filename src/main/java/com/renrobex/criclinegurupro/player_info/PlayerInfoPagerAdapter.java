package com.renrobex.criclinegurupro.player_info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrobex.criclinegurupro.player_info.models.PlayerDataItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Three fixed pages. All of them share the single PlayerDataItem passed in.
 */
public final class PlayerInfoPagerAdapter extends FragmentStatePagerAdapter {
    private final PlayerDataItem mPlayerData;

    public PlayerInfoPagerAdapter(FragmentManager fm, PlayerDataItem mPlayerData) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(mPlayerData, "mPlayerData");
        this.mPlayerData = mPlayerData;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        // This must match the branches in getItem and getPageTitle, as well as the three labels in
        // PlayerInfoActivity's menu.
        return 3;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment playerInfoFragment;
        // Position 0 is the overview and 1 is stats; any other position falls through to the
        // more-info page.
        if (position != 0) {
            if (position != 1) {
                playerInfoFragment = new PlayerInfoFragment();
                ((PlayerInfoFragment) playerInfoFragment).setMPlayerData(this.mPlayerData);
            } else {
                playerInfoFragment = new PlayerStatsFragment();
                ((PlayerStatsFragment) playerInfoFragment).setMPlayerData(this.mPlayerData);
            }
        } else {
            playerInfoFragment = new PlayerOverviewFragment();
            ((PlayerOverviewFragment) playerInfoFragment).setMPlayerData(this.mPlayerData);
        }
        return playerInfoFragment;
    }

    public final PlayerDataItem getMPlayerData() {
        return this.mPlayerData;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public CharSequence getPageTitle(int position) {
        return position != 0 ? position != 1 ? "MORE INFO" : "STATS" : "OVERVIEW";
    }
}
