/*
 * Round-trips a MatchDetailModel through a Parcel, then checks that the copy is equal and that its
 * display values come from the copied fields.
 */
package com.renrobex.criclinegurupro.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailModelTest {
    @Test
    public void travelsAsMatchDataAndShowsItsFigures() {
        MatchDetailModel m = new MatchDetailModel();
        m.setKey("m1");
        m.setFormat("one-day");
        m.setT1_id("11");
        m.setRun("84");
        m.setWicket("2");
        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class name so that readParcelable can find the creator
        // through the given class loader; setDataPosition(0) rewinds the parcel before reading.
        parcel.writeParcelable(m, 0);
        parcel.setDataPosition(0);
        MatchDetailModel read = parcel.readParcelable(MatchDetailModel.class.getClassLoader());
        assertEquals(m, read);
        // The stored "one-day" reads back as "ODI", and run "84" with wicket "2" is joined into
        // "84-2".
        assertEquals("ODI", read.format());
        assertEquals("11", read.t1_ck());
        assertEquals("84-2", read.scoreT1());
    }
}
