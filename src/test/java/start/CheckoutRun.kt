package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.dorredor.android.trolley.ui.checkout.CheckoutNavigationItem
import kotlinx.coroutines.runBlocking

/**
 * The checkout as a signed-in Click & Collect customer reaches it: 10 of product 1001 and 2 of product 2001 in the
 * stand-in trolley, the main activity launched (what's new seen) and the checkout opened by its navigation item, as the
 * trolley's checkout button opens it. Steps go on through the screens' own buttons.
 */
class CheckoutRun {
    val graph = StandInApp.graph
    val shop = StandInApp.server.shop
    val user = shop.testUser
    lateinit var activity: FragmentActivity
    lateinit var host: NavHostFragment

    fun top(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    fun openCheckout(): CheckoutFragment {
        val location = StandInApp.collectSignedIn()
        graph.generalPreferences().putValue("whatsNewVersion", 1)
        activity = AppStart.launch(null) as FragmentActivity
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        shop.setTrolleyQuantity(user, 1001, 10, location.fulfillmentStore!!.storeId)
        shop.setTrolleyQuantity(user, 2001, 2, location.fulfillmentStore!!.storeId)
        CheckoutNavigationItem(0).let { host.navController.navigate(it.requestCode, it.extras) }
        check(waitFor { (top() as? CheckoutFragment)?.viewBinding?.slotSelectorRecycler?.childCount ?: 0 > 0 })
        return top() as CheckoutFragment
    }

    /** Picks the first slot and continues: the slot is reserved and the trolley review opens. */
    fun reserve() {
        val checkout = openCheckout()
        checkout.viewBinding!!.slotSelectorRecycler.getChildAt(0).performClick()
        settle()
        checkout.viewBinding!!.continueButton.performClick()
        check(waitFor { host.navController.currentDestination?.id == R.id.trolleyReviewFragment })
    }

    /** Reserves, then continues from the review to the order summary. */
    fun openSummary() {
        reserve()
        check(clickText("Continue"))
        check(waitFor { host.navController.currentDestination?.id == R.id.orderSummaryFragment && texts().contains("Place order") })
    }

    /** Places the order from the summary: the confirmation opens. */
    fun placeOrder() {
        openSummary()
        check(clickText("Place order"))
        check(waitFor { host.navController.currentDestination?.id == R.id.orderConfirmFragment })
    }

    /** Runs the main looper for a while (the screens' debounces and server calls). */
    fun settle(ms: Long = 1000) {
        val until = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < until) step()
    }

    /**
     * Runs the main looper until [done] holds (30 s at most) and returns whether it does. The looper advances in small
     * steps of its clock: a spinner that never stops (the summary's while the card is verified) keeps a plain idle busy.
     */
    fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) step()
        return done()
    }

    private fun step() {
        ComposeInput.idleFor(16)
        Thread.sleep(16)
    }

    fun texts() = AppStart.visibleTexts(activity)

    /** The texts under [view] (a dialog's content, say): text views and Compose text. */
    fun texts(view: View): List<String> = if (!view.isShown) emptyList() else listOfNotNull((view as? android.widget.TextView)?.text?.toString()) +
        ((view as? ViewRootForTest)?.let { root ->
            fun node(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { node(it) }
            node(root.semanticsOwner.unmergedRootSemanticsNode)
        } ?: emptyList()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the view or Compose node showing [text] (or the nearest clickable parent); returns whether one was found. */
    fun clickText(text: String): Boolean = find(activity.window.decorView, text) { view, node ->
        if (node == null) {
            var clickable: View? = view
            while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
            (clickable ?: view).performClick()
        } else {
            var clickable: SemanticsNode? = node
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        }
    }.also { settle(300) }

    /** Types [text] into the screen's first Compose text field. */
    fun type(text: String) {
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { field(it) }
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        field(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun find(view: View, text: String, click: (View, SemanticsNode?) -> Unit): Boolean {
        if (!view.isShown) return false
        if (view is android.widget.TextView && view.text.toString() == text) { click(view, null); return true }
        if (view is ViewRootForTest) {
            fun node(n: SemanticsNode): Boolean = if (n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } == text) {
                click(view, n); true
            } else n.children.any { node(it) }
            if (node(view.semanticsOwner.unmergedRootSemanticsNode)) return true
        }
        return view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it), text, click) }
    }
}
