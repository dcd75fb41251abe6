package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet callback that reacts to state changes only: sliding and layout are ignored unless a
 * subclass overrides them.
 */
public abstract class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    public void onLayout(View bottomSheet) {
    }
}
