package uiutils

import android.content.Context
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DimenRes
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController

/**
 * The dimension in whole pixels.
 */
fun Context.getDimensionPx(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/**
 * Hides the soft keyboard opened for the window with this token.
 */
fun Context.hideKeyboard(windowToken: IBinder) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * The toolbar's up button and title follow the nav controller's destinations.
 */
fun Toolbar.setupNavigation(navController: NavController) {
    setupWithNavController(navController)
}
