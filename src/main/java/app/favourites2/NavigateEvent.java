/*
 * A favourites event that asks for navigation with the given screen arguments. equals, hashCode
 * and toString all rest on that single item.
 */
package app.favourites2;

import app.navigation.ScreenArguments;
import com.google.android.play.core.assetpacks.z0_2;

public final class NavigateEvent extends FavouritesEvent {
    public final ScreenArguments item;

    public NavigateEvent(ScreenArguments screenArguments) {
        super();
        // The argument goes through z0_2.r before it is stored in the final field that the other
        // methods read.
        z0_2.r("item", screenArguments);
        this.item = screenArguments;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateEvent)) {
            return false;
        }
        return z0_2.g(this.item, ((NavigateEvent) obj).item);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Navigate(item=" + this.item + ')';
    }
}
