package profile

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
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
 * Account profile: a signed-in user's profile screen shows the user's name and email; its Log out ends the session
 * (the screen publishes the sign-out, which the main screen's view model acts on).
 */
@RunWith(AppRunner::class)
class ProfileScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun profileShowsTheUserAndLogsOut() {
        val graph = StandInApp.graph
        graph.generalPreferences().putValue("whatsNewVersion", 1) // what's new seen: the main screen stays
        StandInApp.shopInStore("0401")
        assertTrue(StandInApp.signIn())
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // the profile destination, as More's account card opens it
        val profile = host.navController.graph.first { (it as? FragmentNavigator.Destination)?.className?.endsWith("ProfileFragment") == true }
        host.navController.navigate(profile.id)
        assertTrue(ComposeInput.waitFor(activity, "sam.tester@example.com"))
        assertTrue("Sam Tester" in ComposeInput.texts(activity))
        ComposeInput.click(activity, "Log out")
        assertTrue(StandInApp.idleUntil { !graph.profileRepository().isSignedIn() })
    }
}
