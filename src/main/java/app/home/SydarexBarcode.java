package app.home;

import com.google.android.play.core.assetpacks.z0_2;
import sydarex.SydarexUserProfile;

/**
 * Home UI state carrying a Sydarex profile. Two instances are equal exactly when their profiles
 * are equal.
 */
public final class SydarexBarcode extends HomeUiState {

    public final SydarexUserProfile sydarexData;

    public SydarexBarcode(SydarexUserProfile sydarexUserProfile) {
        this.sydarexData = sydarexUserProfile;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        return object instanceof SydarexBarcode ? z0_2.g(this.sydarexData, ((SydarexBarcode)object).sydarexData) : false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on sydarexData directly, so it needs a non-null profile.
        return this.sydarexData.hashCode();
    }

    @Override
    public final String toString() {
        return "SydarexBarcode(sydarexData=" + this.sydarexData + ')';
    }
}
