package app.trolley7

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.StandInApp
import start.TrolleyTab

/** View trolley: the states TrolleyFragmentObserver draws (the total and savings card under the list; a guest's sign-in). */
@RunWith(AppRunner::class)
class TrolleyTotalsCardTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After fun settle() = TrolleyTab.settle()

    /** The card shows the server's trolley total and savings (a percent-off special among the items). */
    @Test
    fun cardShowsTotalAndSavings() {
        val shop = StandInApp.server.shop
        val view = TrolleyTab.open(1001L to 1, 1002L to 2).requireView()
        // The Kotlin string "$%.2f" keeps the dollar sign literal and rounds to two decimals, so
        // 12.5 becomes "$12.50"; the screen text must match this exactly.
        val total = "$%.2f".format(shop.trolleyTotal(shop.testUser))
        val saving = "$%.2f".format(shop.trolleySaving(shop.testUser))
        // Checks the premise first: a zero saving would make the savings check prove little.
        assertTrue(shop.trolleySaving(shop.testUser) > 0)
        val totalView = view.requireViewById<TextView>(R.id.trolley_total_value)
        // Polls because the total arrives after the server call; the savings text is read once,
        // after the total has appeared.
        assertTrue(StandInApp.idleUntil { totalView.text.toString() == total })
        assertEquals(saving, view.requireViewById<TextView>(R.id.trolley_saving_value).text.toString())
        // isShown is true only when the card and all of its ancestors are visible and attached.
        assertTrue(view.requireViewById<View>(R.id.cardView).isShown)
    }

    /** A guest's trolley shows the guest state, a sign-in button and no checkout (nothing gave it); the button starts the sign-in. */
    @Test
    fun guestsTrolleyAsksToSignIn() {
        StandInApp.shopInStore("0401")
        StandInApp.installBrowser()
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Selects the trolley tab through the registry's callback, as a tap would; the !! fail at
        // once if no callback or trolley item is registered.
        BottomNavRegistry.onTabSelected!!.invoke(BottomNavRegistry.menuItems[BottomNavTab.TROLLEY]!!)
        // A lambda, so each poll looks the fragment up again: the trolley fragment and its view
        // exist only after navigation has run.
        val view = { (host.childFragmentManager.primaryNavigationFragment as? TrolleyFragment)?.view }
        assertTrue(StandInApp.idleUntil { view()?.findViewById<View>(R.id.login_button)?.isShown == true })
        assertFalse(view()!!.requireViewById<View>(R.id.trolley_price_view).isShown)
        view()!!.requireViewById<View>(R.id.login_button).performClick()
        // Robolectric only records the started-for-result activity, so the test peeks until one
        // appears and then takes it.
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
