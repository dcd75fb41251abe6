/*
 * Pairs a display title with a no-argument click callback; equals checks the title first, then the
 * callback, each through z0_2.g.
 */
package app.valvivik;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;
import app.ui.effects.ResourceText;
import app.ui.effects.UiText;

public final class TextAction {
    public final UiText title;
    public final Function0 onClick;

    /**
     * The constructor takes a ResourceText but stores it in the UiText field, which is what
     * getTitle returns.
     */
    public TextAction(ResourceText title, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
    }

    public final UiText getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextAction)) {
            return false;
        }
        TextAction other = (TextAction) o;
        UiText otherTitle = other.title;
        if (!z0_2.g(title, otherTitle)) {
            return false;
        }
        if (!z0_2.g(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus the callback's hash; neither field is null-checked, so hashCode
        // throws NullPointerException if either was built null.
        int result = title.hashCode() * 31;
        return onClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TextAction(title=" + title + ", onClick=" + onClick + ")";
    }
}
