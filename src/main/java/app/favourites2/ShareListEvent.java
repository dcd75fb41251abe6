/*
 * A favourites event that carries a list's share state. It is compared, hashed and printed by that
 * state alone.
 */
package app.favourites2;

import app.share.ListShareState;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShareListEvent extends FavouritesEvent {
    public final ListShareState listState;

    public ShareListEvent(ListShareState listShareState) {
        super();
        z0_2.r("listState", listShareState);
        this.listState = listShareState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareListEvent)) {
            return false;
        }
        return z0_2.g(this.listState, ((ShareListEvent) obj).listState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.listState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // toString labels it OnShareList rather than by the class name, giving for example
        // OnShareList(listState=...).
        return "OnShareList(listState=" + this.listState + ')';
    }
}
