/*
 * Round-trips a StageDatum, parsed with Gson from JSON that has no number or percentage, through
 * an Android Parcel. It then checks that every field reads back the same and that both absent
 * fields come back null.
 */
package co.za.alravik.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageDatumTest {

    @Test
    public void aStageComesBackWholeFromAParcelEvenWithoutNumberOrPercentage() {
        StageDatum stage = new Gson().fromJson("{'id': '32', 'title': 'Fit the new tap', 'description': 'Mixer tap',"
                + " 'completed_by_agent': true, 'completed_by_customer': false, 'status': 'Pending'}", StageDatum.class);
        Parcel parcel = Parcel.obtain();
        stage.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it is rewound to 0 before
        // reading.
        parcel.setDataPosition(0);
        StageDatum read = StageDatum.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read everything from it.
        parcel.recycle();

        assertEquals("32", read.getId());
        assertEquals("Fit the new tap", read.getTitle());
        assertEquals("Mixer tap", read.getDescription());
        assertEquals(true, read.getCompletedByAgent());
        assertEquals(false, read.getCompletedByCustomer());
        assertEquals("Pending", read.getStatus());
        // number and percentage were absent from the JSON and must come back null, not as a
        // default value.
        assertNull(read.getNumber());
        assertNull(read.getPercentage());
    }
}
