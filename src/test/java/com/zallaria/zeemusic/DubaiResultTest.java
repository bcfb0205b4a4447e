package com.zallaria.zeemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DubaiResultTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Host.startServer();
    }

    static String text(DubaiResult screen, int row, int viewId) {
        View view = screen.resultList.getAdapter().getView(row, null, screen.resultList);
        return ((TextView) view.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listsTheDrawsOfADateOrTheNoRecordRow() throws Exception {
        ActivityController<DubaiResult> controller = Robolectric.buildActivity(DubaiResult.class).create();
        DubaiResult screen = controller.get();
        screen.dateField.setText("14-12-2026");
        controller.start().postCreate(null).resume().visible();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != null));
        assertEquals(2, screen.resultList.getAdapter().getCount());
        assertEquals("0397", text(screen, 0, R.id.title));
        assertEquals("11:00 AM", text(screen, 0, R.id.tvid));
        assertEquals("7154", text(screen, 1, R.id.title));
        assertEquals("04:00 PM", text(screen, 1, R.id.tvid));

        ListAdapter drawn = screen.resultList.getAdapter();
        screen.dateField.setText("01-01-2026");
        screen.fetchButton.performClick();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != drawn));
        assertEquals(1, screen.resultList.getAdapter().getCount());
        assertEquals("No Record Found", text(screen, 0, R.id.tvid));
        assertEquals("Don't Have Record Yet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedDateEmptyDateNoNetworkAndUp() throws Exception {
        DubaiResult screen = Robolectric.buildActivity(DubaiResult.class).setup().get();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != null));

        screen.dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("05-01-2026", screen.dateField.getText().toString());

        screen.dateField.setText("");
        screen.fetchButton.performClick();
        assertEquals("Please Select Date", ShadowToast.getTextOfLatestToast());

        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.fetchButton.performClick();
        assertEquals("Not conencted to internet", ShadowToast.getTextOfLatestToast());

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
