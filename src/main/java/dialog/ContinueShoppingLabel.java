/*
 * Stateless DialogMessage whose text is the continue_shopping string resource, read through
 * HashUtils.getString.
 */
package dialog;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import util.HashUtils;

public final class ContinueShoppingLabel implements DialogMessage {

    /**
     * One shared instance serves every caller, since getText holds no state.
     */
    public static final ContinueShoppingLabel INSTANCE = new ContinueShoppingLabel();

    @Override
    public String getText(Resources resources) {
        return HashUtils.getString("resources", resources, R.string.continue_shopping, "resources.getString(string.continue_shopping)");
    }
}
