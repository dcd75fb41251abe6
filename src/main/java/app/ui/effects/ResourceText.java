/*
 * A UiText naming a string resource with optional format arguments, which UiText resolves first if
 * they are ResourceText. equals needs the same resId and compares formatArgs through a_2.K0;
 * hashCode hashes resId joined to a_2.D0 of the args.
 */
package app.ui.effects;

import com.google.android.play.core.assetpacks.z0_2;

import s40.a_2;

public final class ResourceText extends UiText {
    public final Object[] formatArgs;
    public final int resId;

    public ResourceText(int resId, Object... formatArgs) {
        this.resId = resId;
        this.formatArgs = formatArgs;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ResourceText)) {
            return false;
        }
        ResourceText resourceText = (ResourceText) obj;
        return resourceText.resId == this.resId && z0_2.g(a_2.K0(resourceText.formatArgs), a_2.K0(this.formatArgs));
    }

    public final int hashCode() {
        return (this.resId + a_2.D0(this.formatArgs, null, null, null, null, 63)).hashCode();
    }
}
