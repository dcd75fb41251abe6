package viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * The view model that SearchDelegatesFactory hands out for any requested class; it keeps the
 * factory's context.
 */
public final class DefaultViewModel extends ViewModel {
    public final Context context;

    public DefaultViewModel(Context context) {
        this.context = context;
    }
}
