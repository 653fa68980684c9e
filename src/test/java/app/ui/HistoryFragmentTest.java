package app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.OverAdapter2;
import com.renrobex.criclinegurupro.R;
import com.renrobex.criclinegurupro.models.MatchDetailModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ball by Ball: a page per innings from the history document, its overs newest first, an over's balls on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class HistoryFragmentTest {
    private static RecyclerView overs(ViewPager pager, int innings) {
        return ((MatchInfoFragment2) pager.getAdapter().instantiateItem(pager, innings)).requireView().findViewById(R.id.info_recycler);
    }

    private static OverAdapter2.ViewHolder row(RecyclerView overs, int position) {
        OverAdapter2 adapter = (OverAdapter2) overs.getAdapter();
        OverAdapter2.ViewHolder holder = adapter.onCreateViewHolder(overs, position);
        adapter.onBindViewHolder(holder, position);
        LiveHost.idle();
        return holder;
    }

    private static ViewPager show(MatchDetailModel match) {
        HistoryFragment history = new HistoryFragment();
        LiveHost.host(history, match);
        return history.requireView().findViewById(R.id.history_view_pager);
    }

    @Test
    public void showsAPagePerInningsAndTheBallsOfAnOpenedOver() throws Exception {
        ViewPager pager = show(LiveHost.match("m1"));
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The current overs round up: 19.4 gives 20 rows, 3.2 gives 4.
        assertEquals(20, overs(pager, 0).getAdapter().getItemCount());
        RecyclerView overs = overs(pager, 1);
        assertEquals(4, overs.getAdapter().getItemCount());

        // The newest over comes first and opens by itself with the balls of field m1_2_4: of its six
        // entries a duplicate is dropped and a ball bowled again replaces the one before it, but
        // not a wide.
        OverAdapter2.ViewHolder top = row(overs, 0);
        assertEquals("4 Over", top.getBinding().title.getText().toString());
        assertEquals(View.VISIBLE, top.getBinding().recyclerView.getVisibility());
        assertEquals(4, top.getBinding().recyclerView.getAdapter().getItemCount());

        OverAdapter2.ViewHolder next = (OverAdapter2.ViewHolder) overs.findViewHolderForAdapterPosition(1);
        assertEquals("3 Over", next.getBinding().title.getText().toString());
        Tap.on(overs, "3 Over");
        LiveHost.idle();
        assertEquals(1, next.getBinding().recyclerView.getAdapter().getItemCount());
        Tap.on(overs, "3 Over");
        assertEquals(View.GONE, next.getBinding().recyclerView.getVisibility());
    }

    @Test
    public void hundredBallRowsCountBalls() throws Exception {
        MatchDetailModel match = LiveHost.match("m1");
        match.setFormat("100B");
        assertEquals("4 Ball", row(overs(show(match), 1), 0).getBinding().title.getText().toString());
    }
}
