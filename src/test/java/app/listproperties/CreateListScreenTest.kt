/*
 * Drives list creation through the launched app. The test picks a store and signs in, moves the
 * main host to the shopping lists destination, then uses ComposeInput to press "Create list", type
 * a name and press the same label again on the form. Each screen change is awaited on the host's
 * primary fragment through StandInApp.idleUntil. The last check reads the server's user lists, so
 * the name must reach the server as well as the screen.
 */
package app.listproperties

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import com.dorredor.android.list.ui.shopping_lists_v2.properties.ShoppingListPropertiesFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Create list: Lists' "Create list" opens the form; a named list is created on the server and the form closes. */
@RunWith(AppRunner::class)
class CreateListScreenTest {
    /**
     * JUnit requires BeforeClass and AfterClass methods to be static, hence JvmStatic on the
     * companion; the app starts once for the class and stops after it.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun namedListIsCreated() {
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        assertTrue(ComposeInput.waitFor(activity, "Create list"))
        ComposeInput.click(activity, "Create list")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShoppingListPropertiesFragment })
        ComposeInput.type(activity, "Camping")
        // Here "Create list" is the form's submit button, pressed after the name is typed; the
        // earlier click with the same label only opened the form.
        ComposeInput.click(activity, "Create list")
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is ShoppingListsFragment })
        assertTrue(StandInApp.idleUntil { StandInApp.server.shop.testUser.lists.values.any { it.name == "Camping" } })
    }
}
