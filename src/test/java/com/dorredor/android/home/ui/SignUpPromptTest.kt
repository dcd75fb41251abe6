package com.dorredor.android.home.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.browseasguest.signupdialog.ui.SignUpOrBrowseAsGuestFragment
import com.dorredor.android.dortatia.R
import net.openid.appauth.AuthorizationManagementActivity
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
import start.ComposeInput
import start.StandInApp

/**
 * Sign-up or browse as guest: a guest who started browsing as a guest more than three days ago is offered the
 * sign-up-or-guest dialog when Home first resumes. "Browse as guest" closes it and restarts the guest days, so Home's
 * next resume does not offer it again; "Log in or sign up" starts the sign-in and closes it.
 */
@RunWith(AppRunner::class)
class SignUpPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun browseAsGuestRestartsTheGuestDays() {
        val (activity, host) = dialogOnHome()
        val before = System.currentTimeMillis()
        ComposeInput.click(activity, activity.getString(R.string.guest_browsing_button))
        assertTrue(StandInApp.idleUntil { !dialogShows(host) })
        assertTrue(StandInApp.graph.generalPreferences().getLong("browseAsGuestTimeStamp") >= before)
        host.navController.navigate(R.id.shopping_lists)
        ComposeInput.settle()
        host.navController.popBackStack()
        ComposeInput.settle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertFalse(dialogShows(host))
    }

    @Test
    fun signInStartsTheSignIn() {
        StandInApp.installBrowser()
        val (activity, host) = dialogOnHome()
        ComposeInput.click(activity, activity.getString(R.string.login_signup_button))
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(StandInApp.idleUntil { !dialogShows(host) })
    }

    /** A guest in store who has browsed as a guest for five days, on Home, with the dialog showing. */
    private fun dialogOnHome(): Pair<FragmentActivity, NavHostFragment> {
        StandInApp.shopInStore("0401")
        StandInApp.graph.generalPreferences().putLong("browseAsGuestTimeStamp", System.currentTimeMillis() - 5 * 86_400_000L)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertTrue(StandInApp.idleUntil { dialogShows(host) })
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.guest_browsing_button)))
        return activity to host
    }

    private fun dialogShows(host: NavHostFragment) = host.childFragmentManager.fragments.any { it is SignUpOrBrowseAsGuestFragment }
}
