/*
 * Stateless DialogMessage whose text is the update_shopping_method string resource, read through
 * HashUtils.getString.
 */
package dialog;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import util.HashUtils;

public final class UpdateBrateNixLabel implements DialogMessage {

    /**
     * One shared instance serves every caller, since getText holds no state.
     */
    public static final UpdateBrateNixLabel INSTANCE = new UpdateBrateNixLabel();

    @Override
    public String getText(Resources resources) {
        return HashUtils.getString("resources", resources, R.string.update_shopping_method, "resources.getString(string.update_shopping_method)");
    }
}
