package app.onboarding2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.dorredor.android.onboarding.ui.OnboardingWhatsNewOrTutorialFragment
import core.DaggerCoreComponent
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
import start.StandInApp

/**
 * F2 onboarding, first run: the onboarding graph goes from its splash step to the what's-new step, which shows the
 * onboarding pages. "Browse as guest" moves through the remaining
 * steps: what's new counts as seen and the main screen opens.
 */
@RunWith(AppRunner::class)
class OnboardingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun firstRunShowsPagesThenOpensTheShop() {
        // OnboardingActivity itself can't start yet (its data-binding mapper is out of the build and its layout has no
        // nav host), so the onboarding graph runs in a plain activity's NavHostFragment, as the activity's would.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.onboarding)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val whatsNew = (StandInApp.graph as DaggerCoreComponent).whatsNewChecker() as whatsnew.WhatsNewChecker // as MainViewModel reads it
        assertTrue(whatsNew.hasUnseenWhatsNew())

        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is OnboardingWhatsNewOrTutorialFragment })
        assertTrue(StandInApp.idleUntil { activity.getString(R.string.onboarding_1_title) in AppStart.visibleTexts(activity) })
        val guest = activity.getString(R.string.onboarding_guest_browsing_button)
        assertTrue(guest in AppStart.visibleTexts(activity))

        tap(activity, guest)
        assertTrue(StandInApp.idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(whatsNew.hasUnseenWhatsNew())
    }

    /** Clicks the Compose node on screen whose text is [label], as a tap does. */
    private fun tap(activity: FragmentActivity, label: String) {
        val root = generateSequence(listOf<View>(activity.window.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<ViewRootForTest>().single()
        val nodes = generateSequence(listOf(root.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        val node = nodes.single { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
