// Host of static fields under a merged-class name (the SharingStarted policies the view models share flows with); each hands on to kotlinx.coroutines.
package sharing;

import kotlinx.coroutines.flow.SharingStarted;

public final class SharingStarts {
    public static final SharingStarted sharedStart = SharingStarted.Companion.getEagerly();
    public static final SharingStarted stateStart = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);

    private SharingStarts() {
    }
}
