/*
 * ViewModelProvider factory that holds the edit-quantity bundle and builds a BrimeBexViewModel
 * from it.
 */
package brimebex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class BrimeBexViewModelFactory implements ViewModelProvider.Factory {
    public final BrimeBexNavigationItem.BrimeBexBundle bundle;

    public BrimeBexViewModelFactory(BrimeBexNavigationItem.BrimeBexBundle brimeBexBundle) {
        z0_2.r("bundle", brimeBexBundle);
        this.bundle = brimeBexBundle;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // The requested class is not consulted: each call returns a new BrimeBexViewModel,
        // whatever class is asked for.
        return new BrimeBexViewModel(this.bundle);
    }
}
