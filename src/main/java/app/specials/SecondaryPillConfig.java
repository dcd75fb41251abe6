/*
 * Immutable value for a secondary pill: label text plus label and background colour resource ids.
 * Equality, hashing and toString all cover the three fields. The one-argument constructor fills in
 * the special_general colours.
 */
package app.specials;

import androidx.annotation.NonNull;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.lambda.MessageFormatter;

public final class SecondaryPillConfig {

    public final String label;
    public final int labelColor;
    public final int backgroundColor;

    public SecondaryPillConfig(String label, int labelColor, int backgroundColor) {
        this.label = label;
        this.labelColor = labelColor;
        this.backgroundColor = backgroundColor;
    }

    public SecondaryPillConfig(String label) {
        this(label, R.color.special_general_label_color, R.color.special_general_banner_color);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryPillConfig)) {
            return false;
        }
        SecondaryPillConfig secondaryPillConfig = (SecondaryPillConfig) obj;
        // Labels are compared through z0_2.g; the two colour ids are compared as plain ints.
        return z0_2.g(this.label, secondaryPillConfig.label)
            && this.labelColor == secondaryPillConfig.labelColor
            && this.backgroundColor == secondaryPillConfig.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // Calls label.hashCode() directly, so hashing a pill whose label is null throws
        // NullPointerException. The label hash times 31 and labelColor go through a0_2.c, and the
        // hash of backgroundColor is added to that result.
        return Integer.hashCode(this.backgroundColor) + a0_2.c(this.labelColor, this.label.hashCode() * 31, 31);
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SecondaryPillConfig(label=").append(this.label).append(", labelColor=").append(this.labelColor).append(", backgroundColor=");
        // The builder stops after "backgroundColor="; MessageFormatter.format gets the colour and
        // the closing parenthesis to finish the text.
        return MessageFormatter.format(builder, this.backgroundColor, ")");
    }

}
