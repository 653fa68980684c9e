/*
 * Checks under Robolectric that ImageUrlBuilder builds image links from the bucket URL held in
 * BucketConfig, and that model helpers format rates and dates as expected.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import com.renrobex.criclinegurupro.models.PointTableModel;
import com.renrobex.criclinegurupro.models.DateModel;
import com.renrobex.criclinegurupro.models.SeriesModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageUrlBuilderTest {
    @Before
    public void freshConfig() {
        // Clearing the instance before each test makes the first assertion see the AppConstants
        // default, not a URL left by an earlier test.
        BucketConfig.setInstance(null);
    }

    @Test
    public void imagesComeFromTheStoredBucketUrl() {
        // With no instance set, teamFlag appends the id and "?alt=media" to
        // AppConstants.bucketUrl.
        assertEquals(AppConstants.bucketUrl + "11?alt=media", ImageUrlBuilder.teamFlag("11"));
        // Once a URL is stored on the created config, it replaces the default for both teamFlag
        // and playerImage.
        BucketConfig.provider.getOrCreateInstance().setBucketUrl("https://cdn.example/o/");
        assertEquals("https://cdn.example/o/11?alt=media", ImageUrlBuilder.teamFlag("11"));
        assertEquals("https://cdn.example/o/p7?alt=media", ImageUrlBuilder.playerImage("p7"));
    }

    @Test
    public void modelsFormatThroughIt() {
        PointTableModel row = new PointTableModel();
        row.setNet_run_rate(0.456);
        // Positive rates get a plus sign and every rate gets two decimals: 0.456 rounds to "+0.46"
        // and -1.2 pads to "-1.20".
        assertEquals("+0.46", row.net_run_rate());
        row.setNet_run_rate(-1.2);
        assertEquals("-1.20", row.net_run_rate());
        SeriesModel series = new SeriesModel();
        series.setStart_date(new DateModel("2025-03-01T00:00:00Z"));
        series.setEnd_date(new DateModel("2025-04-30T00:00:00.000Z"));
        // Dates with and without milliseconds both read as day, short month and year, joined by "
        // - ".
        assertEquals("1 Mar 2025 - 30 Apr 2025", series.date());
    }
}
