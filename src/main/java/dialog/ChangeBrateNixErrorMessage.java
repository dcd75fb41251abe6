/*
 * Stateless DialogMessage whose text is the change_shopping_method_error_message string resource,
 * read through HashUtils.getString.
 */
package dialog;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import util.HashUtils;

public final class ChangeBrateNixErrorMessage implements DialogMessage {

    /**
     * One shared instance serves every caller, since getText depends only on its argument.
     */
    public static final ChangeBrateNixErrorMessage INSTANCE = new ChangeBrateNixErrorMessage();

    @Override
    public String getText(Resources resources) {
        return HashUtils.getString("resources", resources, R.string.change_shopping_method_error_message, "resources.getString(stri\u2026ing_method_error_message)");
    }
}
