/*
 * Stateless DialogMessage whose text is the change_shopping_method_error_title string resource,
 * read through HashUtils.getString.
 */
package dialog;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import util.HashUtils;

public final class ChangeBrateNixErrorTitle implements DialogMessage {

    /**
     * One shared instance serves every caller, since getText holds no state.
     */
    public static final ChangeBrateNixErrorTitle INSTANCE = new ChangeBrateNixErrorTitle();

    @Override
    public String getText(Resources resources) {
        return HashUtils.getString("resources", resources, R.string.change_shopping_method_error_title, "resources.getString(stri\u2026pping_method_error_title)");
    }
}
