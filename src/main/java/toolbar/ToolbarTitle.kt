package toolbar

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible

/**
 * Shows or hides the toolbar's title text.
 */
fun updateToolbarTitleView(toolbar: Toolbar, isVisible: Boolean) {
    toolbar.children.filterIsInstance<TextView>().forEach { it.isVisible = isVisible }
}
