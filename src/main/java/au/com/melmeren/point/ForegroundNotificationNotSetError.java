/*
 * Stateless BDError reporting that no foreground service notification has been set; each instance
 * gives 8 from b(), true from e(), and a message assembled from three literal pieces.
 */
package au.com.melmeren.point;

import app.screens.ViewHelpers;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class ForegroundNotificationNotSetError extends BDError {

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 8;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        // The message is rebuilt on every call by two nested ViewHelpers.concat calls, the inner
        // one joining the first two pieces and the outer one adding the third; nothing is cached.
        return ViewHelpers.concat(ViewHelpers.concat("Foreground Service Notification with a Channel Id ",
                "should be set using ServiceManager.setForegroundServiceNotification() "),
                "in order to trigger from background on Android O and above.");
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Empty, as there are no fields to parcel.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ForegroundNotificationNotSetError> CREATOR = new MultiParcelCreator(2);

}
