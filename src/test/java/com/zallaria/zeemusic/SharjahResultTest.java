package com.zallaria.zeemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import results.list.adapters.SharjahNoRecordAdapter;

@RunWith(RobolectricTestRunner.class)
public class SharjahResultTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Host.startServer();
    }

    static String text(SharjahResult screen, int row, int viewId) {
        View view = screen.resultList.getAdapter().getView(row, null, screen.resultList);
        return ((TextView) view.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listsTheDrawsOfADateOrTheNoRecordRow() throws Exception {
        ActivityController<SharjahResult> controller = Robolectric.buildActivity(SharjahResult.class).create();
        SharjahResult screen = controller.get();
        screen.dateField.setText("14-12-2026");
        controller.start().postCreate(null).resume().visible();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != null));
        assertEquals(2, screen.resultList.getAdapter().getCount());
        int[] views = {R.id.titleh1, R.id.titlenumber, R.id.rowtwohead, R.id.title2, R.id.title3, R.id.title4, R.id.tvid};
        String[] shown = {"1st", "5047", "2nd", "7761", "2290", "6134", "Time :          06:00 PM"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], text(screen, 1, views[i]));
        }

        ListAdapter drawn = screen.resultList.getAdapter();
        screen.dateField.setText("01-01-2026");
        screen.fetchButton.performClick();
        assertTrue(Host.waitFor(() -> screen.resultList.getAdapter() != drawn));
        assertTrue(screen.resultList.getAdapter() instanceof SharjahNoRecordAdapter);
        assertEquals(1, screen.resultList.getAdapter().getCount());
        assertEquals("No Record FounD", text(screen, 0, R.id.tvid));
    }
}
