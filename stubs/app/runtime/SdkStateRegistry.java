// Stand-in for the in-app feedback SDK's stored state flags (the SDK is not served): only the members that the app calls.
package app.runtime;

import com.medallia.digital.mobilesdk.o4_2;

/** The SDK's state flags: the stand-in SDK is never stopped or killed, so it is in none of those states. */
public final class SdkStateRegistry {
    private static final SdkStateRegistry INSTANCE = new SdkStateRegistry();

    private SdkStateRegistry() {
    }

    public static SdkStateRegistry getInstance() {
        return INSTANCE;
    }

    public boolean isInState(o4_2 state) {
        return false;
    }
}
