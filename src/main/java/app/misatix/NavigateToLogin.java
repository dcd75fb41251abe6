/*
 * Event asking for login under one Brand. Its hash and equality both come from that brand.
 */
package app.misatix;

import app.loyalty.Brand;

import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateToLogin extends DalreVelV2Event {
    public final Brand authBrand;

    public NavigateToLogin(Brand brand) {
        // z0_2.r gets the field name and the brand before the brand is stored.
        z0_2.r("authBrand", brand);
        this.authBrand = brand;
    }

    @Override
    public final int hashCode() {
        return this.authBrand.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToLogin)) {
            return false;
        }
        NavigateToLogin navigateToLogin = (NavigateToLogin) other;
        // Brands are compared by reference with ==, not with equals.
        if (this.authBrand == navigateToLogin.authBrand) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "NavigateToLogin(authBrand=" + this.authBrand + ")";
    }
}
