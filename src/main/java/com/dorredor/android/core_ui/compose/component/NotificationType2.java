/*
 * Maps each of four notification kinds to a colour, an accessibility prefix string and an icon
 * drawable. Each getter takes the caller's Compose Composer and wraps its work in a replaceable
 * group with a fixed key, so composable code can call it. The colour and prefix getters also open
 * a nested group inside each branch. The default branches only guard the exhaustive switch, since
 * all four constants are handled.
 */
package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.dortatia.R;

import kotlin.NoWhenBranchMatchedException;

public enum NotificationType2 {
    GUIDANCE,
    ERROR,
    WARNING,
    SUCCESS;

    /**
     * Returns a colour from one field of the object that x40.i0_2.k1 gives for this composer: a
     * for GUIDANCE, e for ERROR, g for WARNING and c for SUCCESS.
     */
    public final long getColor(androidx.compose.runtime.Composer composer) {
        // The composer must be a androidx.compose.runtime.Composer, and any other implementation throws ClassCastException
        // here.
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // This outer group is closed only after the branch's inner group ends, so the groups stay
        // nested. Changing either key changes how composition identifies this group.
        composerImpl.startReplaceableGroup(53286852);
        long color;
        switch (this) {
            case GUIDANCE:
                // Each branch uses its own distinct key, and its start and end calls must stay
                // paired around the lookup. A missing end call leaves the composer's group stack
                // unbalanced.
                composerImpl.startReplaceableGroup(-270972002);
                color = x40.i0_2.k1(composerImpl).a;
                composerImpl.endReplaceableGroup();
                break;
            case ERROR:
                composerImpl.startReplaceableGroup(-270971933);
                color = x40.i0_2.k1(composerImpl).e;
                composerImpl.endReplaceableGroup();
                break;
            case WARNING:
                composerImpl.startReplaceableGroup(-270971865);
                color = x40.i0_2.k1(composerImpl).g;
                composerImpl.endReplaceableGroup();
                break;
            case SUCCESS:
                composerImpl.startReplaceableGroup(-270971795);
                color = x40.i0_2.k1(composerImpl).c;
                composerImpl.endReplaceableGroup();
                break;
            default:
                // This branch cannot run for the four constants, but it still opens and closes a
                // group before throwing.
                composerImpl.startReplaceableGroup(-270983224);
                composerImpl.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        composerImpl.endReplaceableGroup();
        return color;
    }

    /**
     * Looks up one of four string resource ids through w_2.v1, passing the composer along. It
     * nests groups the same way getColor does, with its own keys.
     */
    public final String getAccessibilityPrefix(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceableGroup(-379384178);
        String prefix;
        switch (this) {
            case GUIDANCE:
                composerImpl.startReplaceableGroup(1349714256);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_guidance, composerImpl);
                composerImpl.endReplaceableGroup();
                break;
            case ERROR:
                composerImpl.startReplaceableGroup(1349714351);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_error, composerImpl);
                composerImpl.endReplaceableGroup();
                break;
            case WARNING:
                composerImpl.startReplaceableGroup(1349714445);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_warning, composerImpl);
                composerImpl.endReplaceableGroup();
                break;
            case SUCCESS:
                composerImpl.startReplaceableGroup(1349714541);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_success, composerImpl);
                composerImpl.endReplaceableGroup();
                break;
            default:
                composerImpl.startReplaceableGroup(1349702428);
                composerImpl.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        composerImpl.endReplaceableGroup();
        return prefix;
    }

    /**
     * Picks a drawable id with a plain switch. No inner groups are opened here because no branch
     * calls into the composer.
     */
    public final int getIconRes(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startReplaceableGroup(446708830);
        int iconRes;
        switch (this) {
            case GUIDANCE:
                iconRes = R.drawable.ic_notification_guidance;
                break;
            case ERROR:
                iconRes = R.drawable.ic_notification_error;
                break;
            case WARNING:
                iconRes = R.drawable.ic_notification_warning;
                break;
            case SUCCESS:
                iconRes = R.drawable.ic_notification_success;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        composerImpl.endReplaceableGroup();
        return iconRes;
    }
}
