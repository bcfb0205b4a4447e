/*
 * Binds through SimpleAdapter alone: for each row map, the value under keys[i] is shown in view
 * viewIds[i] of that row's rowLayout.
 */
package results.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/** One row a Sharjah draw: the 1st number, the 2nd line's three numbers and the time. */
public class SharjahResultAdapter extends SimpleAdapter {

    public SharjahResultAdapter(Context context, Activity activity, List<? extends Map<String, ?>> rows, int rowLayout,
            String[] keys, int[] viewIds) {
        super(context, rows, rowLayout, keys, viewIds);
    }
}
