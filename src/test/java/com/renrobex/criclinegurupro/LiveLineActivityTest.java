package com.renrobex.criclinegurupro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.MenuAdapter2;
import app.ui.LiveHost;
import app.ui.MatchInfoFragment;
import com.renrobex.criclinegurupro.admanager.AdManager;
import com.renrobex.criclinegurupro.admanager.AdTrackingModel;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The live match screen: its title, six tabs kept in step with the pager, and the own banner. */
@RunWith(RobolectricTestRunner.class)
public class LiveLineActivityTest {
    private static LiveLineActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveLineActivity.class)
                .putExtra("match_data", LiveHost.match("m1"));
        LiveLineActivity activity = Robolectric.buildActivity(LiveLineActivity.class, intent).setup().get();
        LiveHost.idle();
        return activity;
    }

    /** Whether the menu row at position is drawn as the selected one (red icon). */
    private static boolean selected(LiveLineActivity activity, int position) {
        MenuAdapter2 menu = activity.getMenuAdapter();
        MenuAdapter2.MenuViewHolder row = menu.onCreateViewHolder((RecyclerView) activity.findViewById(R.id.menu_recycler), position);
        menu.onBindViewHolder(row, position);
        PorterDuffColorFilter red = new PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.red_color), PorterDuff.Mode.MULTIPLY);
        return red.equals(row.getBinding().imageView.getColorFilter());
    }

    @Test
    public void showsTheMatchWithSixTabsKeptInStepWithThePager() throws Exception {
        LiveLineActivity activity = open();
        assertEquals("ALP vs BET", ((TextView) activity.findViewById(R.id.match_title_text)).getText().toString());
        assertEquals(Arrays.asList("Match Info", "Live", "Scoreboard", "Squads", "Ball by Ball", "Points Table"),
                activity.getMenuAdapter().getMenuList());
        ViewPager pager = activity.findViewById(R.id.live_line_view_pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(selected(activity, 1));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        MenuAdapter2 menu = activity.getMenuAdapter();
        MenuAdapter2.MenuViewHolder squads = menu.onCreateViewHolder((RecyclerView) activity.findViewById(R.id.menu_recycler), 3);
        menu.onBindViewHolder(squads, 3);
        squads.getBinding().relativeLayout.performClick();
        LiveHost.idle();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 3) instanceof MatchInfoFragment);

        pager.setCurrentItem(4);
        LiveHost.idle();
        assertTrue(selected(activity, 4));
        assertFalse(selected(activity, 3));

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownBannerOpensItsLinkAndCountsTheClick() throws Exception {
        AdTrackingModel counts = AdManager.Companion.getMInstance().getTracking();
        int shown = counts.getBanner_impression();
        int clicks = counts.getBanner_click();
        LiveLineActivity activity = open();
        assertEquals(shown + 1, (int) counts.getBanner_impression());
        View banner = activity.findViewById(R.id.banner_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        Intent link = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/offer", link.getDataString());
        assertEquals(clicks + 1, (int) counts.getBanner_click());
    }
}
