/*
 * Failed auth status that carries one UnsuccessfulReason and compares by value: two instances are
 * equal exactly when their reasons match.
 */
package app.session2;

import com.dorredor.android.core_usecase.handlers.AuthStatus;
import com.google.android.play.core.assetpacks.z0_2;


public final class UnsuccessfulState extends ComposeUiHelpers implements AuthStatus.Unsuccessful {

    public final UnsuccessfulReason reason;

    public UnsuccessfulState(UnsuccessfulReason unsuccessfulReason) {
        z0_2.r("reason", unsuccessfulReason);
        this.reason = unsuccessfulReason;
    }

    @Override
    public final UnsuccessfulReason getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UnsuccessfulState))
            return false;
        UnsuccessfulState state = (UnsuccessfulState) other;
        // Enum constants are singletons, so identity comparison is enough.
        return this.reason == state.reason;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal reasons give the same enum hash.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // For example, FAILED_TO_AUTH renders as Unsuccessful(reason=FAILED_TO_AUTH).
        return "Unsuccessful(reason=" + this.reason + ")";
    }
}
