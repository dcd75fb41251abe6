/*
 * Dialog title that formats the confirm_clear_list_dialog_title resource with a list name held by
 * value. Equality and hashing use only that name, so two titles for the same list are
 * interchangeable.
 */
package dialog;

import android.content.res.Resources;

import app.screens.ViewHelpers;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class ConfirmClearListTitle implements DialogMessage {

    public final String listName;

    public ConfirmClearListTitle(String listName) {
        z0_2.r("listName", listName);
        this.listName = listName;
    }

    @Override
    public String getText(Resources resources) {
        z0_2.r("resources", resources);
        // listName is the only format argument; for example, a list named "Weekly" puts "Weekly"
        // into the resource text.
        String string = resources.getString(R.string.confirm_clear_list_dialog_title, listName);
        z0_2.q("resources.getString(stri\u2026t_dialog_title, listName)", string);
        return string;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfirmClearListTitle)) return false;
        ConfirmClearListTitle other = (ConfirmClearListTitle) obj;
        if (!z0_2.g(listName, other.listName)) return false;
        return true;
    }

    /**
     * Matches equals: equal names give equal hash codes.
     */
    public int hashCode() {
        return listName.hashCode();
    }

    public String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("ConfirmClearListTitle(listName="), listName, ")");
    }
}
