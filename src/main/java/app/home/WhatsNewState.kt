package app.home

import com.dorredor.android.core_models.RequiredPermission
import orderstatus.HomeError
import velralix.order.VelraLixOrder

/**
 * The home order widget: the open click and collect orders, the permission they still need, and
 * whether location services are on.
 */
data class WhatsNewState(
    val orders: List<VelraLixOrder>,
    val locationPermission: RequiredPermission,
    val locationEnabled: Boolean,
    val error: HomeError?,
) {
    val requiredPermission: RequiredPermission get() = locationPermission
    val locationSettingsOn: Boolean get() = locationEnabled
}
