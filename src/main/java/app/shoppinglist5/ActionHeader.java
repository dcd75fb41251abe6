/*
 * Holds a pair of string resource ids, a title and a content description, as an immutable value.
 * Equality compares only those two ids. hashCode and toString also carry a fixed icon: hashCode
 * adds the hash of R.drawable.ic_outline_edit, and toString ends with a literal iconRes. Every
 * instance therefore reports the same icon without storing one.
 */
package app.shoppinglist5;

import app.ui.lambda.MessageFormatter;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.a0_2;

public final class ActionHeader {
    public final int contentDescRes;
    public final int titleRes;

    public ActionHeader(int i, int i2) {
        this.titleRes = i;
        this.contentDescRes = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionHeader)) {
            return false;
        }
        ActionHeader actionHeader = (ActionHeader) obj;
        if (this.titleRes != actionHeader.titleRes || this.contentDescRes != actionHeader.contentDescRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.drawable.ic_outline_edit) + a0_2.c(this.contentDescRes, Integer.hashCode(this.titleRes) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionHeader(titleRes=");
        sb.append(this.titleRes);
        sb.append(", contentDescRes=");
        return MessageFormatter.appendFormatted(sb, this.contentDescRes, ", iconRes=2131231197)");
    }
}
