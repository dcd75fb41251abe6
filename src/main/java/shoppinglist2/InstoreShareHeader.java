/*
 * A share-text header that names a store; storeName alone decides equality, the hash and the
 * printed form.
 */
package shoppinglist2;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class InstoreShareHeader extends ShareText {
    public final String storeName;

    public InstoreShareHeader(String str) {
        z0_2.r("storeName", str);
        this.storeName = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstoreShareHeader)) {
            return false;
        }
        if (!z0_2.g(this.storeName, ((InstoreShareHeader) obj).storeName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.storeName.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads InstoreShoppingListShareHeader rather than the class name, which
        // matters when searching logged output. appendTwo receives the prefix builder, storeName
        // and the closing parenthesis.
        return ViewHelpers.appendTwo(new StringBuilder("InstoreShoppingListShareHeader(storeName="), this.storeName, ")");
    }
}
