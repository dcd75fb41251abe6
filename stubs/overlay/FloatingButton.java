// Stand-in for the Adobe mobile SDK's floating preview button (no registry serves the SDK): called members only.
package overlay;

import android.app.Activity;

public class FloatingButton {
    public boolean displayed;

    public void remove(Activity activity) {
    }
}
