/*
 * Shows a permission prompt whose title, subtitle, button text and image come from the
 * RequiredPermission stored in the fragment arguments. The layout is inflated through data binding
 * and placed in a rounded Material alert dialog. The positive button is handled by
 * PermissionDialogClickListener. Cancelling reports the value 3 to the parent FragmentManager
 * through the fragment result API.
 */
package com.dorredor.android.core_ui.permissions

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.room.migration.bundle.a_2
import app.databinding3.PermissionDialogBindingBase
import kotlin.Pair
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_models.RequiredPermission
import com.dorredor.android.dortatia.R
import dialog.material.MaterialAlertDialogBuilder
import permissiondialog.PermissionDialogClickListener

class PermissionRequestDialog(
    @JvmField
    val onPositiveButtonClicked: () -> Unit = {},
) : DialogFragment() {
    // This is assigned only in onCreateDialog, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var binding: PermissionDialogBindingBase

    // onCreateDialog casts .value to RequiredPermission?, so an argument of any other type fails
    // there with ClassCastException.
    @JvmField
    val requiredPermission = k1_2.E0 { arguments?.get("KEY_REQUIRED_PERMISSION") }

    // This runs for the back button or an outside tap, because the dialog is cancelable. dismiss()
    // from the negative button does not pass through onCancel, so that path sends no result here.
    override fun onCancel(dialog: DialogInterface) {
        sendResult(3)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_request_permission_dialog, null, false, null)
        // This is assigned only in the Notification branch.
        val inlineNotification: Boolean
        // A null permission falls to the else branch and keeps the layout's own texts and image.
        val permission = requiredPermission.value as RequiredPermission?

        when (permission) {
            RequiredPermission.None -> {
                // The dialog may only be shown when some permission is still missing, because None
                // throws while the dialog is being created.
                throw UnsupportedOperationException("All permissions were given")
            }

            RequiredPermission.Location -> {

                binding.apply {
                    titleText.text = getString(R.string.request_permission_location_title)
                    subtitleText.text = getString(R.string.request_permission_location_subtitle)
                    positiveButton.text = getString(R.string.request_permission_allow_location)
                    dialogImage.setImageResource(R.drawable.img_location_permissions)
                }
            }
            is RequiredPermission.Notification -> {

                // If consent is active, the dialog shows the inline title and a "turn on" button.
                // Otherwise it shows the standard title and a button that opens settings. The
                // subtitle is the same in both cases.
                inlineNotification = permission.isNotificationConsentActive

                binding.apply {
                    subtitleText.text = getString(R.string.request_permission_notification_subtitle)

                    if (inlineNotification) {
                        titleText.text = getString(R.string.request_permission_inline_notification_title)
                        positiveButton.text = getString(R.string.request_permission_turn_on_notifications)
                    } else {
                        titleText.text = getString(R.string.request_permission_notification_title)
                        positiveButton.text = getString(R.string.request_permission_open_settings)
                    }
                    dialogImage.setImageResource(R.drawable.img_notifications)
                }
            }
            else -> Unit
        }

        // Calls back, then requests the permission; the request's outcome comes back as a result.
        binding.positiveButton.setOnClickListener {
            PermissionDialogClickListener(this, 0).onClick(it)
        }

        // This closes the dialog without calling sendResult.
        binding.negativeButton.setOnClickListener {
            dismiss()
        }

        // The style overlay gives the dialog its rounded shape, and the custom binding root
        // replaces the standard alert content.
        val dialogBuilder = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ShapeAppearanceOverlay_AlertDialogRounded,
        )
        dialogBuilder.setView(binding.root)
        dialogBuilder.setCancelable(true)
        return dialogBuilder.create()
    }

    // The pair becomes the result bundle under "RESULT_PERMISSIONS_KEY". It is published under the
    // request key "REQUEST_PERMISSIONS_RESULT", so a listener must use both keys to read it.
    fun sendResult(result: Int) {
        val bundle = a_2.K0(Pair("RESULT_PERMISSIONS_KEY", result))
        setFragmentResult("REQUEST_PERMISSIONS_RESULT", bundle)
    }

    /** DialogFragment's own dismissal, as its compiled listener names it. */
    fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
