/*
 * Passes everything but the Activity to SimpleAdapter, which shows the value at keys[i] of each
 * row map in view viewIds[i] of a rowLayout row.
 */
package results.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/** One row a Dubai draw: its number and time. */
public class DubaiResultAdapter extends SimpleAdapter {

    public DubaiResultAdapter(Context context, Activity activity, List<? extends Map<String, ?>> rows, int rowLayout,
            String[] keys, int[] viewIds) {
        super(context, rows, rowLayout, keys, viewIds);
    }
}
