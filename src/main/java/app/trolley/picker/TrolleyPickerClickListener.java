/*
 * Dispatches clicks from a trolley picker bottom sheet by actionId: 0 starts pelneFen on the
 * sheet's view model, and every other value starts deleteAnalytics. Each action runs as a
 * coroutine launched through BannerContentKt.launch, with the work suspending on the continuation
 * it is given.
 */
package app.trolley.picker;

import android.view.View;

import app.crashlytics.report.BannerContentKt;

import com.dorredor.android.trolley.ui.qty_picker.TrolleyPickerBottomSheet;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

public final class TrolleyPickerClickListener implements View.OnClickListener {
    public final int actionId;
    public final TrolleyPickerBottomSheet sheet;

    /**
     * The action id is fixed at construction, so one listener instance always performs the same
     * action.
     */
    public TrolleyPickerClickListener(TrolleyPickerBottomSheet trolleyPickerBottomSheet, int i) {
        this.actionId = i;
        this.sheet = trolleyPickerBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        TrolleyPickerBottomSheet trolleyPickerBottomSheet = this.sheet;
        switch (i) {
            case 0:
                z0_2.r("this$0", trolleyPickerBottomSheet);
                TrolleyPickerViewModel viewModel = trolleyPickerBottomSheet.getViewModel();
                // The view model is read from the sheet at click time, not at construction.
                BannerContentKt.launch(e0_2.k0(viewModel), null, null, (scope, continuation) -> PelneFenCoroutineKt.pelneFen(viewModel, (kotlin.coroutines.Continuation) continuation), 3);
                return;
            default:
                z0_2.r("this$0", trolleyPickerBottomSheet);
                TrolleyPickerViewModel viewModel2 = trolleyPickerBottomSheet.getViewModel();
                BannerContentKt.launch(e0_2.k0(viewModel2), null, null, (scope, continuation) -> DeleteAnalyticsCoroutineKt.deleteAnalytics(viewModel2, (kotlin.coroutines.Continuation) continuation), 3);
                return;
        }
    }
}
