package app.trolley4;

import com.dorredor.android.core_models.trolley.TrolleyOrderItem;

import app.compose.helpers.ComposeUiHelpers;

/**
 * One trolley order row as TrolleyOrderDelegate binds it: the item, its place in the list, an
 * optional line error and the multi-save text.
 */
public final class TrolleyRowConfig {
    public final TrolleyOrderItem item;
    public final int quantity;
    public final int position;
    public final String label;
    public final ComposeUiHelpers error;
    public final boolean showRoundedCorners;
    public final boolean multiSave;
    public final String multiSaveText;
    public final boolean showTick;

    public TrolleyRowConfig(TrolleyOrderItem item, int quantity, int position, String label, ComposeUiHelpers error,
                            boolean showRoundedCorners, boolean multiSave, String multiSaveText, boolean showTick) {
        this.item = item;
        this.quantity = quantity;
        this.position = position;
        this.label = label;
        this.error = error;
        this.showRoundedCorners = showRoundedCorners;
        this.multiSave = multiSave;
        this.multiSaveText = multiSaveText;
        this.showTick = showTick;
    }
}
