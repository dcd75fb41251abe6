package app.home

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Sign-out: Home, signed in, turns to the guest look once the user logs out (the profile's Log out event). */
@RunWith(AppRunner::class)
class HomeSignOutTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun signOutTurnsHomeToGuest() {
        val graph = StandInApp.graph
        graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val home = (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        assertFalse(home.viewModel.userState.value)
        graph.partnerSdkCallback().events.tryEmit(Unit) // what the profile's Log out publishes
        assertTrue(StandInApp.idleUntil { !graph.profileRepository().isSignedIn() })
        assertTrue(StandInApp.idleUntil { home.viewModel.userState.value })
    }
}
