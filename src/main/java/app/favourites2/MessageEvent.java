/*
 * A favourites event that carries message content. The constructor takes no argument and always
 * stores ShareSeparator.header as that content.
 */
package app.favourites2;

import app.text.ComposableContent;
import com.google.android.play.core.assetpacks.z0_2;
import shoppinglist2.ShareSeparator;

public final class MessageEvent extends FavouritesEvent {
    public final ComposableContent stringRes;

    public MessageEvent() {
        super();
        this.stringRes = ShareSeparator.header;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageEvent)) {
            return false;
        }
        // Equality depends only on stringRes, which the constructor fills from
        // ShareSeparator.header.
        return z0_2.g(this.stringRes, ((MessageEvent) obj).stringRes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.stringRes.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Message(stringRes=" + this.stringRes + ')';
    }
}
