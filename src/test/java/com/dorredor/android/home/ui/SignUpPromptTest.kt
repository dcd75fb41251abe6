package com.dorredor.android.home.ui

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.browseasguest.signupdialog.ui.SignUpOrBrowseAsGuestFragment
import com.dorredor.android.dortatia.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * F3 sign-up or browse as guest: a guest who started browsing as a guest more than three days ago is offered the
 * sign-up-or-guest dialog when Home first resumes.
 */
@RunWith(AppRunner::class)
class SignUpPromptTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun longTimeGuestSeesTheSignUpDialog() {
        StandInApp.shopInStore("0401")
        StandInApp.graph.generalPreferences().putLong("browseAsGuestTimeStamp", System.currentTimeMillis() - 5 * 86_400_000L)
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is SignUpOrBrowseAsGuestFragment } })
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.guest_browsing_button)))
    }
}
