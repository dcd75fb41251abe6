// Stand-in for the Adobe mobile SDK's app context service (no registry serves the SDK): called members only.
package lifecycle;

import android.app.Activity;

public interface AppContextProvider {
    Activity getCurrentActivity();
}
