/*
 * Top-level helpers for permission requests and message dialogs, exposed to Java as
 * PermissionDialogs. requestPermission sends a notification permission either through an in-app
 * consent dialog, whose Allow button runs NotificationPermissionLambda and so
 * requestNotificationPermission, or straight to requestNotificationPermission; any other
 * permission passes the coarse and fine location names to z0_2.j. requestNotificationPermission
 * branches on SDK level: from 33 it requests POST_NOTIFICATIONS, below that it opens the app's
 * notification settings. showMessageDialog builds and shows a Material dialog and restyles its
 * buttons with styleButton. Both long functions read a defaultsMask whose bits swap arguments for
 * defaults.
 */
@file:JvmName("PermissionDialogs")

package app.accessibility2

import android.view.Gravity
import android.content.Intent
import android.os.Build
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.dortatia.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.assetpacks.z0_2
import permissions.PermissionStrings

/**
 * Looks the fragment up by id and casts twice; a missing fragment (null), a fragment that is not a
 * NavHostFragment, or a controller that is not a NavHostController all throw.
 */
fun findNavHost(fragmentManager: FragmentManager, fragmentId: Int): androidx.navigation.NavHostController {
    val fragment = fragmentManager.findFragmentById(fragmentId)
    return (fragment as NavHostFragment).navController as androidx.navigation.NavHostController
}

/**
 * Either calls onPermissionGranted or onNotificationSettingsOpened synchronously, or leaves the
 * outcome to GrantCallback; showRationale is used only as a GrantCallback argument.
 */
fun requestNotificationPermission(
    fragment: Fragment,
    permission: RequiredPermission.Notification,
    showRationale: Boolean,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    onNotificationSettingsOpened: () -> Unit,
    permissionDialogConfig: PermissionStrings?
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions can only be
    // steered to system settings.
    if (Build.VERSION.SDK_INT >= 33) {
        val state = f3.g_2.a(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS")
        // A result of 0 calls onPermissionGranted with no request; any other value goes on to the
        // request.
        if (state == 0) {
            onPermissionGranted.invoke()
            return
        }
        // The third argument records whether the result was exactly -1; a result of -2, for
        // example, passes false.
        val grantCallback = GrantCallback(onPermissionGranted, showRationale, state == -1, onPermissionDenied)
        val context = fragment.requireContext()
        z0_2.j(context, arrayOf("android.permission.POST_NOTIFICATIONS"), null, permissionDialogConfig, grantCallback)
    } else {
        // Below API 33 the model's systemNotificationsEnabled flag alone decides; when true,
        // nothing is launched.
        if (permission.systemNotificationsEnabled) {
            onPermissionGranted.invoke()
            return
        }
        // Opens this app's notification settings screen, chosen by the package name extra;
        // onNotificationSettingsOpened runs as soon as startActivity returns, not when the user
        // comes back.
        val intent = Intent()
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", fragment.requireActivity().getPackageName())
        fragment.startActivity(intent)
        onNotificationSettingsOpened.invoke()
    }
}

/**
 * onPermissionGranted, onPermissionDenied and onNotificationSettingsOpened are used only for
 * notification permissions; onLocationPermissionGranted, onLocationPermissionRequested,
 * onViewModelFetchLocation and onPermissionPermanentlyDenied only for the other kind.
 */
fun requestPermission(
    fragment: Fragment,
    permission: RequiredPermission,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    onLocationPermissionGranted: () -> Unit,
    onNotificationSettingsOpened: () -> Unit,
    onLocationPermissionRequested: () -> Unit,
    onViewModelFetchLocation: () -> Unit,
    onPermissionPermanentlyDenied: () -> Unit,
    permissionDialogConfig: PermissionStrings?,
    defaultsMask: Int
) {
    // Bits in the mask mark arguments that take their default values
    val showRationale = (defaultsMask and 2) != 0
    // Bit 0x200 forces a null config even when one is passed, and bit 2 alone sets showRationale;
    // for example, mask 0x202 gives showRationale true and dialogConfig null.
    var dialogConfig = if ((defaultsMask and 0x200) != 0) null else permissionDialogConfig
    if (permission is RequiredPermission.Notification) {
        val notification = permission
        // Without prior consent the in-app dialog comes first and only its Allow button leads on
        // to requestNotificationPermission, while Deny gets onPermissionDenied; with consent the
        // request starts at once.
        if (!notification.notificationConsented) {
            val requestAction = NotificationPermissionLambda(fragment, permission, showRationale, onPermissionGranted, onPermissionDenied, onNotificationSettingsOpened, dialogConfig)
            val notificationPermissionDialog = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded).create()
            notificationPermissionDialog.setTitle(R.string.notification_permission_dialog_title)
            val string = fragment.getString(R.string.notification_permission_dialog_message)
            // Sets both the stored text and the message view, when it already exists, so the
            // message appears either way.
            notificationPermissionDialog.setMessage(string)
            // -1 and -2 are the dialog's positive and negative button ids, matching the getButton
            // calls below.
            notificationPermissionDialog.setButton(-1, fragment.getString(R.string.notification_permission_dialog_allow), DialogClickListener(requestAction, 0, notificationPermissionDialog))
            notificationPermissionDialog.setButton(-2, fragment.getString(R.string.notification_permission_dialog_deny), DialogClickListener(onPermissionDenied, 1, notificationPermissionDialog))
            // Not cancelable, so back press or an outside touch cannot close it and the user must
            // pick one of the two buttons.
            notificationPermissionDialog.setCancelable(false)
            notificationPermissionDialog.show()
            // Colors are set after show() because getButton returns null until the dialog has been
            // shown; calling setTextColor earlier would throw.
            val buttonColor = g3.c_2.a(fragment.requireContext(), R.color.Brand1)
            notificationPermissionDialog.getButton(-1).setTextColor(buttonColor)
            notificationPermissionDialog.getButton(-2).setTextColor(buttonColor)
        } else {
            requestNotificationPermission(fragment, notification, showRationale, onPermissionGranted, onPermissionDenied, onNotificationSettingsOpened, dialogConfig)
        }
    } else {
        // onLocationPermissionRequested fires before z0_2.j is called, and the three result
        // callbacks go in as one PermissionResultCallbacks.
        val permissionResultCallbacks = PermissionResultCallbacks(onLocationPermissionGranted, onViewModelFetchLocation, onPermissionPermanentlyDenied)
        onLocationPermissionRequested.invoke()
        val context = fragment.requireContext()
        val permissions = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
        // With no config, or with bit 0x200 set, a new PermissionStrings gets the location title
        // and settings message; a config passed in is used unchanged.
        if (dialogConfig == null) {
            dialogConfig = PermissionStrings()
            dialogConfig.titleRes = R.string.request_permission_allow_location_settings_title
            dialogConfig.settingsMessageRes = R.string.request_permission_location_subtitle
        }
        z0_2.j(context, permissions, null, dialogConfig, permissionResultCallbacks)
    }
}

/**
 * Launches a plain-text ACTION_SEND through the given launcher, so the result goes to whoever
 * registered it; a null title adds no subject extra.
 */
fun shareText(carousalStatus: ActivityResultLauncher<Intent>, text: String, title: String?) {
    val intent = Intent("android.intent.action.SEND")
    intent.setType("text/plain")
    intent.putExtra("android.intent.extra.TEXT", text)
    if (title != null) {
        intent.putExtra("android.intent.extra.SUBJECT", title)
    }
    carousalStatus.launch(intent)
}

/**
 * Null is skipped because getButton returns null for a button that was never set, as the negative
 * and neutral ones may be in showMessageDialog.
 */
fun styleButton(button: Button?) {
    if (button == null) {
        return
    }
    button.setSingleLine(false)
    // Labels that now wrap over several lines align to the end edge.
    button.setGravity(Gravity.END)
    button.setAllCaps(false)
}

/**
 * Builds, shows and returns the dialog, so the caller gets a dialog already on screen that it can
 * dismiss later; title and message are never replaced by mask bits.
 */
fun showMessageDialog(
    fragment: Fragment,
    title: String?,
    message: String,
    positiveBtnText: String?,
    negativeBtnText: String?,
    positiveAction: (() -> Unit)?,
    negativeAction: (() -> Unit)?,
    cancelable: Boolean,
    cancelAction: (() -> Unit)?,
    neutralBtnText: String?,
    neutralAction: (() -> Unit)?,
    defaultsMask: Int
): AlertDialog {
    // Bits in the mask mark arguments that take their default values
    var positiveText = positiveBtnText
    var negativeText = negativeBtnText
    var onPositive = positiveAction
    var onNegative = negativeAction
    var isCancelable = cancelable
    var onCancel = cancelAction
    var neutralText = neutralBtnText
    var onNeutral = neutralAction
    // Bit 4 sets the OK label, 8 and 0x200 drop the negative and neutral buttons, 0x10, 0x20 and
    // 0x400 clear their actions, 0x40 makes the dialog cancelable, 0x100 clears the cancel action;
    // for example, mask 0x20C yields an OK-only dialog.
    if ((defaultsMask and 4) != 0) {
        positiveText = fragment.getString(R.string.dialog_ok)
    }
    if ((defaultsMask and 8) != 0) {
        negativeText = null
    }
    if ((defaultsMask and 0x10) != 0) {
        onPositive = null
    }
    if ((defaultsMask and 0x20) != 0) {
        onNegative = null
    }
    if ((defaultsMask and 0x40) != 0) {
        isCancelable = true
    }
    if ((defaultsMask and 0x100) != 0) {
        onCancel = null
    }
    if ((defaultsMask and 0x200) != 0) {
        neutralText = null
    }
    if ((defaultsMask and 0x400) != 0) {
        onNeutral = null
    }
    // Each listener object gets the possibly null action plus an index, so a listener is attached
    // even when its action is null.
    val alertDialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded)
    alertDialogBuilder.setTitle(title)
    alertDialogBuilder.setMessage(message)
    alertDialogBuilder.setCancelable(isCancelable)
    alertDialogBuilder.setOnCancelListener(DialogCancelListener(0, onCancel))
    alertDialogBuilder.setOnDismissListener(DismissCallbackListener(null))
    // The positive button is always set, while the negative and neutral ones are added only for
    // non-null text.
    alertDialogBuilder.setPositiveButton(positiveText, ClickCallbackListener(0, onPositive))
    if (negativeText != null) {
        alertDialogBuilder.setNegativeButton(negativeText, ClickCallbackListener(1, onNegative))
    }
    if (neutralText != null) {
        alertDialogBuilder.setNeutralButton(neutralText, ClickCallbackListener(2, onNeutral))
    }
    val output = alertDialogBuilder.create()
    // show() must run before styleButton, since until then getButton returns null and every call
    // would be skipped.
    output.show()
    styleButton(output.getButton(-1))
    styleButton(output.getButton(-2))
    styleButton(output.getButton(-3))
    return output
}
