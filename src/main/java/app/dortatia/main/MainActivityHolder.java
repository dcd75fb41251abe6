/*
 * Keeps one MainActivity reference, fixed at construction, for code that receives this holder.
 */
package app.dortatia.main;

import com.dorredor.android.dortatia.ui.main.MainActivity;

public final class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
