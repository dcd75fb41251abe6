/*
 * Opens the edit-quantity sheet over the main screen's current entry and taps "+" once, then
 * "Done". It checks that the result lands in the savedStateHandle of the entry that was below the
 * sheet. The entry is captured before navigating, so the same object is used to read the result
 * and to confirm the sheet has closed.
 */
package brimebex

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.list.v2.BrimeBexNavigationItem
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/** Edit item quantity: the sheet's stepper and Done hand the new quantity back to the screen below it. */
@RunWith(AppRunner::class)
class EditQuantityTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun doneReportsTheNewQuantity() {
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // Captured before navigate, so this is the entry below the sheet.
        val below = host.navController.currentBackStackEntry!!
        val item = BrimeBexNavigationItem(BrimeBexNavigationItem.BrimeBexBundle("Milk", 7L, 2, null))
        host.navController.navigate(item.requestCode, item.extras)
        assertTrue(ComposeInput.waitFor(activity, "Done"))
        ComposeInput.click(activity, "+")
        ComposeInput.click(activity, "Done")
        // settle runs inside each poll so that Compose processes the clicks between checks.
        assertTrue(StandInApp.idleUntil { ComposeInput.settle(); below.savedStateHandle.contains("brimeBexNavResult") })
        // One "+" from the starting quantity 2 gives 3; the id 7 and the old quantity 2 come back
        // unchanged.
        assertEquals(BrimeBexNavigationItem.BrimeBexNavResult(7L, 2, 3), below.savedStateHandle.get<Any>("brimeBexNavResult"))
        assertEquals(below, host.navController.currentBackStackEntry)
    }
}
