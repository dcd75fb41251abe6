package app.accessibility3;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import helpers.HashUtils;

import ixbetor.SharedHelpers;

public final class DoubleTapHint extends SharedHelpers {
    public static final DoubleTapHint INSTANCE = new DoubleTapHint();

    @Override // ixbetor.SharedHelpers
    public final String resolveShareListTitle(Resources resources) {
        // Read from the given Resources on every call, so the text follows the current
        // configuration.
        return HashUtils.requireString("resources", resources, R.string.double_tap_to_change, "resources.getString(R.string.double_tap_to_change)");
    }
}
