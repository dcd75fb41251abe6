package navigation

import android.app.Activity
import com.dorredor.android.dortatia.R

/**
 * A screen shows its own bottom bar except on the large layout, where the host shows the tabs.
 */
fun shouldShowBottomNav(activity: Activity): Boolean = !activity.resources.getBoolean(R.bool.is640x480)
