package app.trolley.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorredor.android.core_usecase.handlers.TrolleyQueueUpdateState;
import com.dorredor.android.dortatia.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.e0_2;

/**
 * Shows a snackbar on view, above anchorView when there is one, when a trolley update succeeded
 * for only some of its items. The queue's errors are shown by the main screen, so they are left
 * alone here. addAction picks the "could not be added" wording, else "could not be updated".
 */
public final class ViewObserver implements Function1<Object, Unit> {
    public final Fragment fragment;
    public final View view;
    public final View anchorView;
    public final boolean addAction;

    public ViewObserver(Fragment fragment, View view, View anchorView, boolean addAction) {
        this.fragment = fragment;
        this.view = view;
        this.anchorView = anchorView;
        this.addAction = addAction;
    }

    @Override
    public final Unit invoke(Object obj) {
        if (obj instanceof TrolleyQueueUpdateState.TrolleyUpdateSuccess) {
            List<Long> failedList = ((TrolleyQueueUpdateState.TrolleyUpdateSuccess) obj).getFailedList();
            if (!failedList.isEmpty()) {
                int pluralId = this.addAction ? R.plurals.pelvelor_add_to_trolley_partial_success : R.plurals.pelvelor_update_to_trolley_partial_success;
                String message = this.view.getResources().getQuantityString(pluralId, failedList.size());
                e0_2.E0(this.view, message, null, null, this.anchorView, 30).show();
            }
        }
        return Unit.INSTANCE;
    }
}
