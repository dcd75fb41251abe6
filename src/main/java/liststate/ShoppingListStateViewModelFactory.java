package liststate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.shoppinglists.ShoppingListStateViewModel;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Creates the lists screen's tab state model, which takes no dependencies.
 */
public final class ShoppingListStateViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Always returns a ShoppingListStateViewModel, whatever class is requested.
        return new ShoppingListStateViewModel();
    }
}
