package app.onboarding2

import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.dorredor.android.onboarding.ui.OnboardingActivity
import com.dorredor.android.onboarding.ui.OnboardingStoreSearchFragment
import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment
import core.DaggerCoreComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.AppRunner
import start.AppStart
import start.ComposeInput
import start.StandInApp

/**
 * Onboarding, first run: the app's launcher start, with what's new unseen, opens the onboarding activity, whose
 * graph goes from its splash step to the what's-new step, which shows the onboarding pages. "Browse as guest" goes on
 * to find a nearby store: a typed suburb lists its collection locations, and confirming one makes it the guest's
 * shopping method, what's new counts as seen and the main screen opens.
 */
@RunWith(AppRunner::class)
class OnboardingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun firstRunShowsPagesThenFindsAStore() {
        val whatsNew = (StandInApp.graph as DaggerCoreComponent).whatsNewChecker() as whatsnew.WhatsNewChecker // as MainViewModel reads it
        assertTrue(whatsNew.hasUnseenWhatsNew())
        // The app starts as the launcher starts it; with what's new unseen, MainActivity hands over to onboarding.
        val main = AppStart.launch(null)
        assertTrue(StandInApp.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment) as NavHostFragment

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is OnboardingWhatsNewOrTutorialFragment })
        assertTrue(ComposeInput.waitFor(activity, activity.getString(R.string.onboarding_1_title)))
        ComposeInput.click(activity, activity.getString(R.string.onboarding_guest_browsing_button))
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is OnboardingStoreSearchFragment })

        ComposeInput.type(activity, "North")
        assertTrue(ComposeInput.waitFor(activity, "Northgate VIC 3990"))
        ComposeInput.click(activity, "Northgate VIC 3990")
        assertTrue(ComposeInput.waitFor(activity, "Northgate pick up"))
        ComposeInput.click(activity, "Northgate pick up")
        ComposeInput.click(activity, activity.getString(R.string.select_store_talkback))
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(whatsNew.hasUnseenWhatsNew())
        assertTrue(runBlocking { StandInApp.graph.brateNixUseCase().observeBrateNix().first() }.toString().contains("locationId=CC01"))
    }
}
