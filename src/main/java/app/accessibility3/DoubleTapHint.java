/*
 * Supplies one localized text as ComposableContent through a single shared instance: resolve hands
 * the given Resources and the double_tap_to_change string id to HashUtils.requireString and
 * returns its result.
 */
package app.accessibility3;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import helpers.HashUtils;

import app.text.ComposableContent;

public final class DoubleTapHint implements ComposableContent {
    /**
     * The class holds no state, so this one instance can serve every caller.
     */
    public static final DoubleTapHint INSTANCE = new DoubleTapHint();

    @Override // content.ComposableContent
    public final String resolve(Resources resources) {
        return HashUtils.requireString("resources", resources, R.string.double_tap_to_change, "resources.getString(R.string.double_tap_to_change)");
    }
}
