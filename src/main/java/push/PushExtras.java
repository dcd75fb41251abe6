/*
 * Value holder for a push notification's icon colour, paired with a fixed default icon constant
 * that appears in hashCode and toString but in no field.
 */
package push;

import app.ui.lambda.MessageFormatter;

public final class PushExtras {
    public final int iconColor;

    public PushExtras(int i) {
        this.iconColor = i;
    }

    public final int getColor() {
        return this.iconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushExtras)) {
            return false;
        }
        PushExtras pushExtras = (PushExtras) obj;
        pushExtras.getClass();
        // Only iconColor is compared, since the default icon is the same constant for every
        // instance.
        return this.iconColor == pushExtras.iconColor;
    }

    @Override
    public final int hashCode() {
        // 2131231168 is the resource id of the default icon
        return Integer.hashCode(this.iconColor) + (Integer.hashCode(2131231168) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PushExtras(defaultIcon=2131231168, iconColor=");
        return MessageFormatter.appendInt(sb, this.iconColor, ")");
    }
}
