package app.home

import app.preview.LoyaltyViewModel
import app.valvivik.WidgetViewModel

/**
 * A two-argument action of the home screen; [kind] picks the action and [target] is the view model
 * it runs on. The product, list and pelvelor actions hand on to the view model's members through
 * [HomeEventHandler].
 */
class HomeCallbacks(private val kind: Int, private val target: Any) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            // A favourite toggle and an add to list carry the product and the carousel's title.
            0 -> HomeEventHandler(4, target).invoke(first, second)
            2 -> HomeEventHandler(5, target).invoke(first, second)
            // A product tap carries the product and its position in the carousel.
            4 -> HomeEventHandler(6, target).invoke(first, second)
            // A pelvelor tile carries its promotion id and description.
            5 -> HomeEventHandler(2, target).invoke(first, second)
            // The link tile carries its link and the button's text.
            6 -> HomeEventHandler(0, target).invoke(first, second)
            // The pickup widget: the order and the permission its arrival tracking now has.
            1 -> WidgetViewModel.onPermissionStateChanged(
                target as WidgetViewModel,
                first as velralix.order.VelraLixOrder,
                second as com.dorredor.android.core_models.RequiredPermission,
                null,
                null,
                null,
                0x14,
            )
            else -> (target as LoyaltyViewModel).refreshSydarexItem(first as Int, second as Boolean)
        }
    }
}
