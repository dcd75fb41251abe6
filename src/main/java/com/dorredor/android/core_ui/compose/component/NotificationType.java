package com.dorredor.android.core_ui.compose.component;

import com.dorredor.android.dortatia.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kind of notification; each constant has its own colour, accessibility prefix string and icon
 * resource.
 */
public enum NotificationType {
    GUIDANCE,
    ERROR,
    WARNING,
    SUCCESS;

    public final long getColor(p0.i_2 composer) {
        // The composer must be a p0.y_2, and any other implementation throws ClassCastException
        // here.
        p0.y_2 composerImpl = (p0.y_2) composer;
        composerImpl.m0(53286852);
        long color;
        // Inside each case an m0 call is matched by x(false) before break, and the x(false) after
        // the switch matches the opening m0.
        switch (this) {
            case GUIDANCE:
                composerImpl.m0(-270972002);
                color = x40.i0_2.k1(composerImpl).a;
                composerImpl.x(false);
                break;
            case ERROR:
                composerImpl.m0(-270971933);
                color = x40.i0_2.k1(composerImpl).e;
                composerImpl.x(false);
                break;
            case WARNING:
                composerImpl.m0(-270971865);
                color = x40.i0_2.k1(composerImpl).g;
                composerImpl.x(false);
                break;
            case SUCCESS:
                composerImpl.m0(-270971795);
                color = x40.i0_2.k1(composerImpl).c;
                composerImpl.x(false);
                break;
            // Unreachable for the four constants; one added without its own case reaches here and
            // throws NoWhenBranchMatchedException.
            default:
                composerImpl.m0(-270983224);
                composerImpl.x(false);
                throw new NoWhenBranchMatchedException();
        }
        composerImpl.x(false);
        return color;
    }

    public final String getAccessibilityPrefix(p0.i_2 composer) {
        p0.y_2 composerImpl = (p0.y_2) composer;
        composerImpl.m0(-379384178);
        String prefix;
        // Each type resolves its own string resource, keeping the same m0 and x(false) pairing as
        // getColor.
        switch (this) {
            case GUIDANCE:
                composerImpl.m0(1349714256);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_guidance, composerImpl);
                composerImpl.x(false);
                break;
            case ERROR:
                composerImpl.m0(1349714351);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_error, composerImpl);
                composerImpl.x(false);
                break;
            case WARNING:
                composerImpl.m0(1349714445);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_warning, composerImpl);
                composerImpl.x(false);
                break;
            case SUCCESS:
                composerImpl.m0(1349714541);
                prefix = com.google.crypto.tink.internal.w_2.v1(
                        R.string.notification_view_accessibility_prefix_success, composerImpl);
                composerImpl.x(false);
                break;
            default:
                composerImpl.m0(1349702428);
                composerImpl.x(false);
                throw new NoWhenBranchMatchedException();
        }
        composerImpl.x(false);
        return prefix;
    }

    public final int getIconRes(p0.i_2 composer) {
        p0.y_2 composerImpl = (p0.y_2) composer;
        composerImpl.m0(446708830);
        int iconRes;
        // The cases make no composer calls; only the outer m0 and x(false) wrap the switch.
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
        composerImpl.x(false);
        return iconRes;
    }
}
