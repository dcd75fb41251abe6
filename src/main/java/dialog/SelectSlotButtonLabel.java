/*
 * Stateless DialogMessage whose text is the select_slot_button_label string resource, read through
 * HashUtils.getString.
 */
package dialog;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import util.HashUtils;

public final class SelectSlotButtonLabel implements DialogMessage {

    /**
     * One shared instance serves every caller, since getText holds no state.
     */
    public static final SelectSlotButtonLabel INSTANCE = new SelectSlotButtonLabel();

    @Override
    public String getText(Resources resources) {
        return HashUtils.getString("resources", resources, R.string.select_slot_button_label, "resources.getString(stri\u2026select_slot_button_label)");
    }
}
