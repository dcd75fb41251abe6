/*
 * Minimal list entry state with an optional image URL and a description, labelled by the
 * description whatever resources are passed.
 */
package app.productlist;

import android.content.res.Resources;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class SimpleState extends k1_2 {
    public final String imageUrl;
    public final String description;

    /**
     * Neither argument is checked here, but hashCode dereferences description, so it needs a
     * non-null description; imageUrl may be null.
     */
    public SimpleState(String imageUrl, String description) {
        this.imageUrl = imageUrl;
        this.description = description;
    }

    @Override
    public String getLabel(Resources resources) {
        return this.description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleState)) {
            return false;
        }
        SimpleState simpleState = (SimpleState) obj;
        if (!z0_2.g(this.imageUrl, simpleState.imageUrl)) {
            return false;
        }
        return z0_2.g(this.description, simpleState.description);
    }

    @Override
    public final int hashCode() {
        String str = this.imageUrl;
        // imageUrl's hash, or 0 when null, is multiplied by 31 and the description hash added; a
        // null image with description "a" gives 0 + 97 = 97.
        return this.description.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleState(imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", description=");
        return ViewHelpers.appendTwo(sb, this.description, ")");
    }
}
