package app.shoppinglists

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.list.ui.shopping_lists_v2.ShoppingListsFragment
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * My lists, guest: "Create list" asks to log in first (no form); Log in starts the sign-in. The "Log in to create a
 * list" tile below it starts the sign-in at once.
 */
@RunWith(AppRunner::class)
class ListsSignInPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun guestsCreateListAsksToLogIn() {
        val (activity, host) = guestOnLists()
        assertTrue(ComposeInput.waitFor(activity, "Create list"))
        ComposeInput.click(activity, "Create list")
        assertTrue(ComposeInput.waitFor(activity, "Log in or sign up to continue."))
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ShoppingListsFragment) // no form for a guest
        ComposeInput.click(activity, "Log in")
        assertSignInStarted(activity)
        assertTrue(StandInApp.idleUntil { "Log in or sign up to continue." !in ComposeInput.texts(activity) })
    }

    @Test
    fun guestsLoginTileStartsTheSignIn() {
        val activity = guestOnLists().first
        assertTrue(ComposeInput.waitFor(activity, "Log in to create a list"))
        ComposeInput.click(activity, "Log in to create a list")
        assertSignInStarted(activity)
    }

    /** A guest shopping in store, on the Lists tab, with a browser for the sign-in. */
    private fun guestOnLists(): Pair<FragmentActivity, NavHostFragment> {
        StandInApp.shopInStore("0401")
        StandInApp.installBrowser()
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        host.navController.navigate(R.id.shopping_lists)
        return activity to host
    }

    private fun assertSignInStarted(activity: FragmentActivity) {
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }
}
