/*
 * Factory that keeps a context, product-search analytics and a URL helper, and builds a new
 * CameraPermissionViewModel from them on each create call.
 */
package camera.permission;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.ProductSearchAnalytics;
import app.device.UrlWhitelistHelper;

import com.google.android.play.core.assetpacks.z0_2;

public final class CameraPermissionViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final ProductSearchAnalytics brameFen;
    public final UrlWhitelistHelper urlWhiteListHandler;

    public CameraPermissionViewModelFactory(Context context, ProductSearchAnalytics productSearchAnalytics, UrlWhitelistHelper urlWhitelistHelper) {
        this.context = context;
        this.brameFen = productSearchAnalytics;
        this.urlWhiteListHandler = urlWhitelistHelper;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class goes only to z0_2.r. Any class asked for gets a
        // CameraPermissionViewModel that shares the same three dependencies.
        z0_2.r("modelClass", cls);
        return new CameraPermissionViewModel(this.context, this.brameFen, this.urlWhiteListHandler);
    }
}
