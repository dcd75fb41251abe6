/*
 * A navigation event that carries a single UiText; equals and hashCode depend on that value alone.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.effects.UiText;

public final class TalkBackEvent extends NavigationEvent {
    public final UiText talkback;

    public TalkBackEvent(UiText talkback) {
        // hashCode calls talkback.hashCode() directly, so hashing needs a non-null talkback, and
        // this constructor does not pass it through z0_2.r.
        this.talkback = talkback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalkBackEvent)) {
            return false;
        }
        return z0_2.g(this.talkback, ((TalkBackEvent) obj).talkback);
    }

    @Override
    public final int hashCode() {
        return this.talkback.hashCode();
    }

    @Override
    public final String toString() {
        return "TalkBackEvent(talkback=" + this.talkback + ")";
    }
}
