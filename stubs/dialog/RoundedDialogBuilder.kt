// The material alert dialog builder under the merged name the decompiled files use.
package dialog

typealias RoundedDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
