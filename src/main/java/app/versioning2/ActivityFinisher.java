/*
 * Button action that closes the versioning activity. run always calls dismiss, which finishes the
 * activity stored at construction.
 */
package app.versioning2;

import androidx.appcompat.app.AppCompatActivity;

import com.dorredor.android.appversioning.ui.AppVersioningActivity;
import com.google.android.play.core.assetpacks.z0_2;

public abstract class ActivityFinisher implements ButtonStyle {

    public final AppCompatActivity activity;

    public ActivityFinisher(AppVersioningActivity appVersioningActivity) {
        z0_2.r("activity", appVersioningActivity);
        this.activity = appVersioningActivity;
    }

    /**
     * Subclasses can override this to change what a click does, since run itself is final and only
     * forwards here.
     */
    public void dismiss() {
        this.activity.finish();
    }

    @Override
    public final void run() {
        dismiss();
    }
}
