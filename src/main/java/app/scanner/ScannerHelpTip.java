package app.scanner;

import com.dorredor.android.dortatia.R;

/**
 * Three scanner help tips, each pairing a drawable id for its icon with a string resource id for
 * its text. ScannerHelpAdapter reads both through getIcon and getText.
 */
public enum ScannerHelpTip {
    HELP_LIGHT(R.drawable.ic_light, R.string.menu_product_scanner_help_tip_light),
    HELP_DISTANCE(R.drawable.ic_measure, R.string.menu_product_scanner_help_tip_distance),
    HELP_STABLE(R.drawable.ic_stable, R.string.menu_product_scanner_help_tip_motion);

    private final int icon;
    private final int text;

    ScannerHelpTip(int icon, int text) {
        this.icon = icon;
        this.text = text;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getText() {
        return text;
    }
}
