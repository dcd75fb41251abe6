package app.text;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

public final class CommonStrings {
    /** What a double tap on a radio button does, spoken in place of the default click description. */
    public static final ComposableContent radioButtonClickLabel = new ComposableContent() {
        @Override
        public String resolve(Resources resources) {
            return resources.getString(R.string.radio_button_click_label);
        }
    };

    private CommonStrings() {
    }
}
