/*
 * Callback with a single method that receives an Android View as its only argument.
 */
package app.accessibility3;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
