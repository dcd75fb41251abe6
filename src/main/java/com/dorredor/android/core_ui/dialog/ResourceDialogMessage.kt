package com.dorredor.android.core_ui.dialog

import android.content.res.Resources
import androidx.annotation.StringRes
import dialog.DialogMessage

/**
 * A dialog text that is one string resource with no format arguments.
 */
internal data class ResourceDialogMessage(@StringRes private val id: Int) : DialogMessage {
    override fun getText(resources: Resources): String = resources.getString(id)
}
