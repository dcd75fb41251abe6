/*
 * Profile screen state for a failed load, carrying whether a token-expired dialog should be shown.
 * Two instances are equal exactly when that flag matches.
 */
package profile;

public final class ProfileErrorState extends ProfileState {
    public final boolean showTokenExpiredDialog;

    public ProfileErrorState(boolean z) {
        this.showTokenExpiredDialog = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileErrorState)) {
            return false;
        }
        ProfileErrorState profileErrorState = (ProfileErrorState) obj;
        if (this.showTokenExpiredDialog != profileErrorState.showTokenExpiredDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.showTokenExpiredDialog;
        int i = z ? 1 : 0;
        // The hash is 1 for true and 0 for false, in line with equals on the single flag.
        return i != 0 ? 1 : i;
    }

    @Override
    public final String toString() {
        return "Error(showTokenExpiredDialog=" + this.showTokenExpiredDialog + ")";
    }
}
