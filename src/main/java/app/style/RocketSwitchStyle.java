/*
 * Holds the track and thumb colors of a switch for every combination of checked and enabled state,
 * eight longs in all, set from six FilterColors entries. equals, hashCode and toString each go
 * through the eight fields in declaration order, tracks before thumbs.
 */
package app.style;

import app.graphics.ColorUtils;
import app.text.HashUtils;
import app.theme.FilterColors;
import app.ui.lambda.MessageFormatter;
import com.google.android.play.core.assetpacks.a0_2;

public final class RocketSwitchStyle {

    public final long trackColorCheckedEnabled;
    public final long trackColorCheckedDisabled;
    public final long trackColorUncheckedEnabled;
    public final long trackColorUncheckedDisabled;
    public final long thumbColorCheckedEnabled;
    public final long thumbColorCheckedDisabled;
    public final long thumbColorUncheckedEnabled;
    public final long thumbColorUncheckedDisabled;

    /**
     * Six colors are read: highlight, outline, disabledText, primary, onPrimary and secondary; the
     * other two fields are copies.
     */
    public RocketSwitchStyle() {
        long j = FilterColors.highlight;
        long j2 = FilterColors.outline;
        long j3 = FilterColors.disabledText;
        long j4 = FilterColors.primary;
        long j5 = FilterColors.onPrimary;
        long j6 = FilterColors.secondary;
        this.trackColorCheckedEnabled = j;
        // Copies the enabled checked track, so a checked track has the same color whether enabled
        // or not; the copy needs trackColorCheckedEnabled assigned first.
        this.trackColorCheckedDisabled = this.trackColorCheckedEnabled;
        this.trackColorUncheckedEnabled = j2;
        this.trackColorUncheckedDisabled = j3;
        this.thumbColorCheckedEnabled = j4;
        // Likewise the checked thumb is primary in both enabled and disabled states, while the
        // unchecked thumb differs: onPrimary when enabled, secondary when disabled.
        this.thumbColorCheckedDisabled = this.thumbColorCheckedEnabled;
        this.thumbColorUncheckedEnabled = j5;
        this.thumbColorUncheckedDisabled = j6;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RocketSwitchStyle)) {
            return false;
        }
        RocketSwitchStyle rocketSwitchStyle = (RocketSwitchStyle) object;
        // Eight comparisons in declaration order, returning false at the first mismatch and true
        // only when all eight match.
        if (!ColorUtils.areEqual(this.trackColorCheckedEnabled, rocketSwitchStyle.trackColorCheckedEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.trackColorCheckedDisabled, rocketSwitchStyle.trackColorCheckedDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.trackColorUncheckedEnabled, rocketSwitchStyle.trackColorUncheckedEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.trackColorUncheckedDisabled, rocketSwitchStyle.trackColorUncheckedDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.thumbColorCheckedEnabled, rocketSwitchStyle.thumbColorCheckedEnabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.thumbColorCheckedDisabled, rocketSwitchStyle.thumbColorCheckedDisabled)) {
            return false;
        }
        if (!ColorUtils.areEqual(this.thumbColorUncheckedEnabled, rocketSwitchStyle.thumbColorUncheckedEnabled)) {
            return false;
        }
        return ColorUtils.areEqual(this.thumbColorUncheckedDisabled, rocketSwitchStyle.thumbColorUncheckedDisabled);
    }

    public final int hashCode() {
        int j = ColorUtils.hash(this.trackColorCheckedEnabled);
        // trackColorCheckedEnabled's hash times 31 is the innermost value; six a0_2.d calls wrap
        // it, one each for trackColorCheckedDisabled through thumbColorUncheckedEnabled, each with
        // 31.
        int d = a0_2.d(this.thumbColorUncheckedEnabled, a0_2.d(this.thumbColorCheckedDisabled, a0_2.d(this.thumbColorCheckedEnabled, a0_2.d(this.trackColorUncheckedDisabled, a0_2.d(this.trackColorUncheckedEnabled, a0_2.d(this.trackColorCheckedDisabled, j * 31, 31), 31), 31), 31), 31), 31);
        // thumbColorUncheckedDisabled is not passed to a0_2.d; its hash is added directly to the
        // chain's result.
        return ColorUtils.hash(this.thumbColorUncheckedDisabled) + d;
    }

    public final String toString() {
        String k = ColorUtils.format(this.trackColorCheckedEnabled);
        String k2 = ColorUtils.format(this.trackColorCheckedDisabled);
        String k3 = ColorUtils.format(this.trackColorUncheckedEnabled);
        String k4 = ColorUtils.format(this.trackColorUncheckedDisabled);
        String k5 = ColorUtils.format(this.thumbColorCheckedEnabled);
        String k6 = ColorUtils.format(this.thumbColorCheckedDisabled);
        String k7 = ColorUtils.format(this.thumbColorUncheckedEnabled);
        String k8 = ColorUtils.format(this.thumbColorUncheckedDisabled);
        // Labels sit at the end of each string argument; startBuilder and two appendAll calls each
        // append two values, and a0_2.n takes the last two with the closing parenthesis.
        StringBuilder q = HashUtils.startBuilder("RocketSwitchStyle(trackColorCheckedEnabled=", k, ", trackColorCheckedDisabled=", k2, ", trackColorUncheckedEnabled=");
        MessageFormatter.appendAll(q, k3, ", trackColorUncheckedDisabled=", k4, ", thumbColorCheckedEnabled=");
        MessageFormatter.appendAll(q, k5, ", thumbColorCheckedDisabled=", k6, ", thumbColorUncheckedEnabled=");
        return a0_2.n(q, k7, ", thumbColorUncheckedDisabled=", k8, ")");
    }
}
