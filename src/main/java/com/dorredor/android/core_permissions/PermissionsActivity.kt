/*
 * Runs an Android runtime permission check as its own activity: it reads the permission list and
 * optional strings from the launching intent, works out which permissions are still denied, and
 * then either shows a rationale dialog or asks the system directly. Outcomes go to the shared
 * static callback, which finish() clears, so each path copies the callback to a local, finishes
 * and then calls it. Grant results decide between W, V or a settings dialog, and request code 2001
 * hands everything back to z0_2.j.
 */
package com.dorredor.android.core_permissions

import android.annotation.TargetApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import permissions.PermissionCancelListener
import permissions.PermissionClickListener
import permissions.PermissionStrings

@TargetApi(23)
class PermissionsActivity : Activity() {

    /**
     * Filled in onCreate. deniedPermissions is rebuilt from the grant results later, while
     * noRationaleList keeps the state from before the request.
     */
    lateinit var allPermissions: ArrayList<String>
    lateinit var deniedPermissions: ArrayList<String>
    lateinit var noRationaleList: ArrayList<String>
    lateinit var options: PermissionStrings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops a touch outside the window from closing the activity while a dialog or the system
        // prompt is pending.
        setFinishOnTouchOutside(false)

        val intent = intent
        // Without the "permissions" extra there is nothing to check, so the activity closes at
        // once; finish() still clears the callback, which is never called.
        if (intent == null || !intent.hasExtra("permissions")) {
            finish()
            return
        }

        window.statusBarColor = Color.TRANSPARENT
        @Suppress("UNCHECKED_CAST")
        allPermissions = intent.getSerializableExtra("permissions") as ArrayList<String>
        options = (intent.getSerializableExtra("options") as? PermissionStrings) ?: PermissionStrings()
        deniedPermissions = ArrayList()
        noRationaleList = ArrayList()
        var showRationale = false
        // A denied permission that gets no rationale goes into noRationaleList; this snapshot
        // later tells a refusal made in this prompt apart from one made earlier.
        for (permission in allPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission)
                if (shouldShowRequestPermissionRationale(permission))
                    showRationale = true
                else
                    noRationaleList.add(permission)
            }
        }

        // When everything is already granted, the callback gets W(false) and no prompt is shown.
        if (deniedPermissions.isEmpty()) {
            val checkout = callback
            finish()
            checkout?.W(false)
            return
        }

        val rationaleStr = intent.getStringExtra("rationale")
        // The dialog appears only when a denied permission wants a rationale and the intent
        // supplied non-empty text; otherwise every denied permission is requested with code 2002.
        if (showRationale && !TextUtils.isEmpty(rationaleStr)) {
            val clickListener = PermissionClickListener(this, 0)
            val alertDialog = AlertDialog.Builder(this)
                    .setTitle(getString(options.titleRes))
                    .setMessage(rationaleStr)
                    .setPositiveButton(android.R.string.ok, clickListener)
                    .setNegativeButton(android.R.string.cancel, clickListener)
                    .setOnCancelListener(PermissionCancelListener(this, 0))
                    .create()
            alertDialog.show()
        } else {
            requestPermissions(toStringArray(deniedPermissions), 2002)
        }
    }

    /**
     * Passes deniedPermissions to V as it stands, which is still the onCreate list when no grant
     * results have arrived.
     */
    fun reportDenied() {
        val checkout = callback
        finish()
        checkout?.V(applicationContext, deniedPermissions)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (grantResults.isEmpty()) {
            // An empty result means the request was interrupted.
            reportDenied()
        } else {
            // Rebuilt from the results, so it names only what is still refused after this request.
            deniedPermissions.clear()
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i])
                }
            }

            if (deniedPermissions.size == 0) {
                val callback = callback
                finish()
                callback?.W(false)
            } else {
                val justSetList = ArrayList<String>()
                val settingList = ArrayList<String>()
                val rationaleList = ArrayList<String>()
                // A permission that wanted a rationale before the request but no longer does goes
                // into justSetList, which means don't-ask-again was chosen in this very prompt.
                for (permission in deniedPermissions) {
                    if (shouldShowRequestPermissionRationale(permission)) {
                        rationaleList.add(permission)
                    } else {
                        settingList.add(permission)
                        if (!noRationaleList.contains(permission)) {
                            justSetList.add(permission)
                        }
                    }
                }
                // The checks run in order: a fresh don't-ask-again and then any permission still
                // open to a rationale both end with V receiving deniedPermissions. The settings
                // dialog appears only when every refusal was already permanent.
                if (justSetList.size > 0) {
                    val callback = callback
                    finish()
                    if (callback != null) {
                        val builder = StringBuilder()
                        builder.append("Just set not to ask again:")
                        for (permission in justSetList) {
                            builder.append(" ").append(permission)
                        }
                        callback.V(applicationContext, deniedPermissions)
                    }
                } else if (rationaleList.size > 0) {
                    reportDenied()
                } else if (callback != null) {
                    val builder = StringBuilder()
                    builder.append("Set not to ask again:")
                    for (permission in settingList) {
                        builder.append(" ").append(permission)
                    }
                    val permBuilder = AlertDialog.Builder(this).setTitle(getString(options.settingsTitleRes))
                            .setMessage(getString(options.settingsMessageRes))
                            .setPositiveButton(getString(R.string.permission_default_settings_btn_label), PermissionClickListener(this, 1))
                            .setNegativeButton(android.R.string.cancel, PermissionClickListener(this, 2))
                            .setOnCancelListener(PermissionCancelListener(this, 1))
                            .create()
                    permBuilder.show()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val checkout = callback
        if (checkout != null) {
            // Only code 2001 starts a new check with the full permission list; any other code just
            // closes.
            when (requestCode) {
                2001 -> {
                    val activity = this
                    z0_2.j(activity, toStringArray(allPermissions), null, options, checkout)
                }
            }
        }
        // Closes without clearing the callback, which the new check may still use.
        super.finish()
    }

    override fun finish() {
        callback = null
        super.finish()
    }

    companion object {

        @JvmField
        var callback: p0_2? = null

        /**
         * Copies the list into an array of the same size for the platform APIs; an empty list
         * gives an empty array.
         */
        @JvmStatic
        fun toStringArray(array: ArrayList<String>): Array<String> {
            val length = array.size
            val ret = Array(length) { "" }
            for (i in 0 until length) {
                ret[i] = array[i]
            }
            return ret
        }
    }
}
