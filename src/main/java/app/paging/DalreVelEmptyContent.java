/*
 * Holds four int values, icon, title, message and buttonText, with equality compared field by
 * field, a hash built from the same four fields, and a readable toString.
 */
package app.paging;

import com.google.android.play.core.assetpacks.a0_2;

import app.ui.lambda.e0_2;

public final class DalreVelEmptyContent {
    public final int buttonText;
    public final int icon;
    public final int message;
    public final int title;

    /**
     * Arguments come in the order icon, title, message, buttonText, which differs from the order
     * the fields are declared in.
     */
    public DalreVelEmptyContent(int i, int i2, int i3, int i4) {
        this.icon = i;
        this.title = i2;
        this.message = i3;
        this.buttonText = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check accepts only exact DalreVelEmptyContent instances.
        if (!(obj instanceof DalreVelEmptyContent)) {
            return false;
        }
        DalreVelEmptyContent dalreVelEmptyContent = (DalreVelEmptyContent) obj;
        return this.icon == dalreVelEmptyContent.icon &&
                this.title == dalreVelEmptyContent.title &&
                this.message == dalreVelEmptyContent.message &&
                this.buttonText == dalreVelEmptyContent.buttonText;
    }

    @Override
    public final int hashCode() {
        // Starts from icon's hash times 31 and threads title, then message, through a0_2.c with
        // the running value and 31, and then adds buttonText's hash. Because only the four
        // compared fields are used, equal objects get equal hashes.
        return Integer.hashCode(this.buttonText) + a0_2.c(this.message, a0_2.c(this.title, Integer.hashCode(this.icon) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The printed name is DalreVelResultsEmptyContent, not the class name.
        StringBuilder sb = new StringBuilder("DalreVelResultsEmptyContent(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", buttonText=");
        return e0_2.e(sb, this.buttonText, ")");
    }
}
