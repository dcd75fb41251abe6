package labels;

import android.content.res.Resources;

import app.text.ComposableContent;

import com.dorredor.android.dortatia.R;

/**
 * The texts that the accessibility helpers give a button's click action and hint.
 */
public final class AccessibilityLabel {
    public static final ComposableContent BUTTON_LABEL = new ComposableContent() {
        @Override
        public String resolve(Resources resources) {
            return resources.getString(R.string.accessibility_activate);
        }
    };

    public static final ComposableContent ACTION_LABEL = BUTTON_LABEL;

    public static final ComposableContent ACTION_HINT = BUTTON_LABEL;

    private AccessibilityLabel() {
    }
}
