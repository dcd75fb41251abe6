package toolbar

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.dorredor.android.dortatia.R

/**
 * Shows the back arrow; a tap goes back through the activity, as the system back button does.
 */
fun Toolbar.applyNavigationIcon(activity: FragmentActivity) {
    navigationIcon = DrawerArrowDrawable(activity).apply { progress = 1f }
    setNavigationContentDescription(R.string.nav_app_bar_navigate_up_description)
    setNavigationOnClickListener { activity.onBackPressedDispatcher.onBackPressed() }
}
