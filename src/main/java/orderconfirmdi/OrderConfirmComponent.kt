package orderconfirmdi

import androidx.fragment.app.Fragment
import app.di.CoreComponent
import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmSuccess

/**
 * The graph as the order confirmation screen sees it: the app's graph, the fragment and the
 * confirmed order it shows.
 */
class OrderConfirmComponent(val coreComponent: CoreComponent, val fragment: Fragment, val orderConfirm: OrderConfirmSuccess)
