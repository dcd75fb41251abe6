package app.dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog that keeps whether it may be cancelled, so its accessibility delegate
 * offers dismiss only then.
 */
public class SheetDialog extends BottomSheetDialog {
    public boolean cancelable = true;

    public SheetDialog(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
