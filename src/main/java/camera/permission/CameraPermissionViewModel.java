/*
 * Holds the fixed texts and state for the camera-permission rationale and settings dialogs, along
 * with the product-search analytics and URL helper passed in. The rationale flag starts false, and
 * the dialog strings are built once in the constructor.
 */
package camera.permission;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.analytics.products.ProductSearchAnalytics;
import app.device.UrlWhitelistHelper;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import permissions.PermissionStrings;

public final class CameraPermissionViewModel extends ViewModel {
    public final PermissionStrings dialogTexts;
    public final ProductSearchAnalytics brameFen;
    public final int rationaleMessageRes;
    public final MutableLiveData showRationale;
    public final UrlWhitelistHelper urlWhiteListHandler;

    public CameraPermissionViewModel(Context context, ProductSearchAnalytics productSearchAnalytics, UrlWhitelistHelper urlWhitelistHelper) {
        z0_2.r("context", context);
        z0_2.r("brameFen", productSearchAnalytics);
        z0_2.r("urlWhiteListHandler", urlWhitelistHelper);
        this.brameFen = productSearchAnalytics;
        this.urlWhiteListHandler = urlWhitelistHelper;
        // Starting at FALSE gives observers a definite value before anything sets it.
        this.showRationale = new MutableLiveData(Boolean.FALSE);
        this.rationaleMessageRes = R.string.camera_rationale_dialog_message;
        PermissionStrings permissionStrings = new PermissionStrings();
        permissionStrings.titleRes = R.string.camera_rationale_dialog_title;
        // Title and settings title use the same resource, so both dialogs show one heading.
        permissionStrings.settingsTitleRes = R.string.camera_rationale_dialog_title;
        permissionStrings.settingsMessageRes = R.string.camera_settings_dialog_message;
        this.dialogTexts = permissionStrings;
    }

    public final PermissionStrings getDialogOptions() {
        // Returns the same PermissionStrings instance each time. Its fields are assignable, so a
        // change made by one caller is seen by every later one.
        return this.dialogTexts;
    }
}
