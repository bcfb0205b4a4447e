/*
 * Adds no behaviour to SimpleAdapter, which shows keys[i] of each row map in view viewIds[i]. Its
 * own type lets an instanceof check tell the no-record list from a draw list.
 */
package results.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/** The single no-record row of a Sharjah date without draws. */
public class SharjahNoRecordAdapter extends SimpleAdapter {

    public SharjahNoRecordAdapter(Context context, Activity activity, List<? extends Map<String, ?>> rows, int rowLayout,
            String[] keys, int[] viewIds) {
        super(context, rows, rowLayout, keys, viewIds);
    }
}
