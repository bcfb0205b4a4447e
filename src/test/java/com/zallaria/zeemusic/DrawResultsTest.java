/*
 * Runs both results screens under Robolectric against the local HTTPS server. A date with draws
 * fills the list, and a date without replaces it with one no-record row. On the Dubai screen the
 * title, date picker, empty-date and no-network toasts and up button are also checked. Results
 * arrive later, so each check after a fetch goes through Host.waitFor.
 */
package com.zallaria.zeemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.ListAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import results.list.adapters.SharjahNoRecordAdapter;

@RunWith(RobolectricTestRunner.class)
public class DrawResultsTest {

    /**
     * Runs once per class; startServer returns at once when the process already runs in this JVM.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.startServer();
    }

    @Test
    public void dubaiListsTheDrawsOfADateOrTheNoRecordRow() throws Exception {
        // Only create() runs here, so the date is in the field before start() through visible()
        // lead to the first fetch.
        ActivityController<DubaiResult> controller = Robolectric.buildActivity(DubaiResult.class).create();
        DubaiResult screen = controller.get();
        screen.dateField.setText("14-12-2026");
        controller.start().postCreate(null).resume().visible();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != null));
        assertEquals(2, screen.resultList.getAdapter().getCount());
        // These are the rows for 14-12-2026 in stubs/draws.json, in file order, which the server
        // keeps.
        assertEquals("0397", Host.text(screen.resultList, 0, R.id.title));
        assertEquals("11:00 AM", Host.text(screen.resultList, 0, R.id.tvid));
        assertEquals("7154", Host.text(screen.resultList, 1, R.id.title));
        assertEquals("04:00 PM", Host.text(screen.resultList, 1, R.id.tvid));

        // Kept because the adapter never goes back to null, so only a new adapter object shows
        // that the second fetch is done.
        ListAdapter drawn = screen.resultList.getAdapter();
        screen.dateField.setText("01-01-2026");
        screen.fetchButton.performClick();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != drawn));
        assertEquals(1, screen.resultList.getAdapter().getCount());
        assertEquals("No Record Found", Host.text(screen.resultList, 0, R.id.tvid));
        assertEquals("Don't Have Record Yet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharjahListsTheDrawsOfADateOrTheNoRecordRow() throws Exception {
        ActivityController<SharjahResult> controller = Robolectric.buildActivity(SharjahResult.class).create();
        SharjahResult screen = controller.get();
        screen.dateField.setText("14-12-2026");
        controller.start().postCreate(null).resume().visible();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != null));
        assertEquals(2, screen.resultList.getAdapter().getCount());
        // Parallel arrays: the text each view of the second row must show, labels and spaces
        // included.
        int[] views = {R.id.titleh1, R.id.titlenumber, R.id.rowtwohead, R.id.title2, R.id.title3, R.id.title4, R.id.tvid};
        String[] shown = {"1st", "5047", "2nd", "7761", "2290", "6134", "Time :          06:00 PM"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], Host.text(screen.resultList, 1, views[i]));
        }

        ListAdapter drawn = screen.resultList.getAdapter();
        screen.dateField.setText("01-01-2026");
        screen.fetchButton.performClick();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != drawn));
        // The no-record list is told apart by its adapter class as well as by its single row.
        assertTrue(screen.resultList.getAdapter() instanceof SharjahNoRecordAdapter);
        assertEquals(1, screen.resultList.getAdapter().getCount());
        assertEquals("No Record FounD", Host.text(screen.resultList, 0, R.id.tvid));
    }

    @Test
    public void titlesPickedDateEmptyDateNoNetworkAndUp() throws Exception {
        DubaiResult screen = Robolectric.buildActivity(DubaiResult.class).setup().get();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != null));
        // getActionBar() works because the AppCompatActivity in stubs hands out the platform
        // action bar.
        assertEquals("ZEE Music TV", screen.getActionBar().getTitle());
        assertEquals("Dubai Draw Result", screen.getActionBar().getSubtitle());

        screen.dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from 0, so (2026, 0, 5) is 5 January 2026, shown as 05-01-2026: day, month
        // and year, zero-padded.
        picker.updateDate(2026, 0, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("05-01-2026", screen.dateField.getText().toString());

        screen.dateField.setText("");
        screen.fetchButton.performClick();
        assertEquals("Please Select Date", ShadowToast.getTextOfLatestToast());

        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The field is still empty, yet the no-network toast shows, so the connection is checked
        // before the date.
        screen.fetchButton.performClick();
        assertEquals("Not conencted to internet", ShadowToast.getTextOfLatestToast());

        // android.R.id.home is the up item: it must start MainActivity and finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
