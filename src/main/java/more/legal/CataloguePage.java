/*
 * A MoreLink whose title is its own page name rather than a string resource. Its equality, hash
 * and printed form are all based on that name.
 */
package more.legal;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class CataloguePage extends MoreLink {
    public final String pageName;

    public CataloguePage(String pageName) {
        this.pageName = pageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CataloguePage)) {
            return false;
        }

        CataloguePage catalogue = (CataloguePage) other;
        if (!z0_2.g(this.pageName, catalogue.pageName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does not pass pageName to z0_2.r, so a null name reaches this call and
        // throws NullPointerException.
        int hashCode = this.pageName.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Catalogue(cataloguePageName="), this.pageName, ")");
    }
}
