/*
 * Stateless DialogMessage whose text is the slot_expiry_warning_dialog_title string resource, read
 * through HashUtils.getString.
 */
package dialog;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import util.HashUtils;

public final class SlotExpiryWarningTitle implements DialogMessage {

    /**
     * One shared instance serves every caller, since getText holds no state.
     */
    public static final SlotExpiryWarningTitle INSTANCE = new SlotExpiryWarningTitle();

    @Override
    public String getText(Resources resources) {
        return HashUtils.getString("resources", resources, R.string.slot_expiry_warning_dialog_title, "resources.getString(stri\u2026iry_warning_dialog_title)");
    }
}
