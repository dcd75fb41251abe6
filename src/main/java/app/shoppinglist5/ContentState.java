/*
 * Immutable text-entry content holding the initial text, the title and action title string
 * resources, and an optional notification and limit warning. copy$default builds a new instance
 * from a bit mask: each set bit keeps a field of the source state. Clear bits take the passed
 * notification or warning, or null or 0 for the other fields. Equality covers all five fields.
 * Hashing folds them in the same order and treats a null notification or warning as 0.
 */
package app.shoppinglist5;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ContentState
{
    public final String initialText;
    public final int actionTitleResId;
    public final Notification2 notification;
    public final Warning limitWarning;
    public final int titleResId;
    
    public ContentState(final String initialText, final int titleResId, final int actionTitleResId, final Notification2 notification, final Warning limitWarning) {
        // Only initialText passes through z0_2.r. notification and limitWarning may be null, and
        // hashCode allows for that.
        z0_2.r("initialText", (Object)initialText);
        this.initialText = initialText;
        this.titleResId = titleResId;
        this.actionTitleResId = actionTitleResId;
        this.notification = notification;
        this.limitWarning = limitWarning;
    }
    
    // A set bit in the mask keeps the current value of the matching field
    public static ContentState copy$default(final ContentState state, final Notification2 notification, final Warning limitWarning, final int mask) {
        // Mask bits map 0x1 to initialText, 0x2 to titleResId, 0x4 to actionTitleResId, 0x8 to
        // notification and 0x10 to limitWarning. For example, mask 0x17 keeps every field except
        // notification, which is taken from the argument.
        final String initialText = (mask & 0x1) != 0x0 ? state.initialText : null;
        final int titleResId = (mask & 0x2) != 0x0 ? state.titleResId : 0;
        final int actionTitleResId = (mask & 0x4) != 0x0 ? state.actionTitleResId : 0;
        // Only notification and limitWarning fall back to the arguments; the three other fields
        // fall back to null or 0.
        final Notification2 newNotification = (mask & 0x8) != 0x0 ? state.notification : notification;
        final Warning newLimitWarning = (mask & 0x10) != 0x0 ? state.limitWarning : limitWarning;
        state.getClass();
        z0_2.r("initialText", (Object)initialText);
        return new ContentState(initialText, titleResId, actionTitleResId, newNotification, newLimitWarning);
    }
    
    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof ContentState && z0_2.g(this.initialText, ((ContentState)o).initialText) && this.titleResId == ((ContentState)o).titleResId && this.actionTitleResId == ((ContentState)o).actionTitleResId && z0_2.g(this.notification, ((ContentState)o).notification) && z0_2.g(this.limitWarning, ((ContentState)o).limitWarning));
    }
    
    @Override
    public int hashCode() {
        // initialText is hashed without a null branch, relying on the constructor's z0_2.r call.
        final int hashCode = this.initialText.hashCode();
        final int combine = a0_2.c(this.actionTitleResId, a0_2.c(this.titleResId, hashCode * 31, 31), 31);
        final Notification2 notification = this.notification;
        int hashCode2 = 0;
        int hashCode3;
        if (notification == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = notification.hashCode();
        }
        // Each stage multiplies the running value by 31 before adding the next part. A null
        // notification or warning adds 0.
        final int n = (combine + hashCode3) * 31;
        final Warning limitWarning = this.limitWarning;
        if (limitWarning != null) {
            hashCode2 = limitWarning.hashCode();
        }
        return n + hashCode2;
    }
    
    @Override
    public String toString() {
        return "Content(initialText=" + this.initialText + ", titleResId=" + this.titleResId + ", actionTitleResId=" + this.actionTitleResId + ", notification=" + this.notification + ", limitWarning=" + this.limitWarning + ")";
    }
}
