package app.favourites

import androidx.fragment.app.Fragment
import com.dorredor.android.dortatia.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The error dialog of FeedbackHandler: the positive button runs btnListener, and the negative
 * button only closes the dialog.
 */
internal fun Fragment.showMessageDialog(
    title: String,
    message: String,
    btnText: String,
    negTitle: String,
    btnListener: () -> Unit
) {
    MaterialAlertDialogBuilder(requireContext(), R.style.ShapeAppearanceOverlay_AlertDialogRounded)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(btnText) { _, _ -> btnListener() }
        .setNegativeButton(negTitle, null)
        .show()
}
