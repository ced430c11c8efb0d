// Stand-in for the Android support library's GridLayoutManager, which Maven Central does not serve:
// it tells RecyclerView to lay its items out in rows of spanCount columns.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }
}
