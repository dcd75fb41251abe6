/*
 * Pairs an int key with an Offset named rect, compared and hashed on both.
 */
package app.shoppinglist5;

import app.geometry.Offset;
import com.google.android.play.core.assetpacks.z0_2;

public final class ExcludingRect {
    public final int key;
    /**
     * Not final: reassigning rect changes equals and hashCode, so an instance already stored in a
     * hashed set or map must not be changed in place.
     */
    public Offset rect;

    public ExcludingRect(int i, Offset rect) {
        this.key = i;
        this.rect = rect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcludingRect)) {
            return false;
        }
        ExcludingRect excludingRect = (ExcludingRect) obj;
        if (this.key != excludingRect.key || !z0_2.g(this.rect, excludingRect.rect)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null rect. For example, key 2 contributes 62 before the rect hash is added.
        return this.rect.hashCode() + (Integer.hashCode(this.key) * 31);
    }

    @Override
    public final String toString() {
        Offset rect = this.rect;
        return "ExcludingRect(key=" + this.key + ", rect=" + rect + ")";
    }
}
