@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package tobacco.quitline

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineBundle
import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.age_gate.PelneFenFragment
import com.dorredor.android.trolley.ui.quitline.QuitlineFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/** Quit-line pop-up: the sheet that browse opens for hidden tobacco; "Show tobacco products" goes on to the age gate. */
@RunWith(AppRunner::class)
class QuitlineTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun showTobaccoOpensTheAgeGate() {
        // Sets in-store shopping at store 0401 before launch, so the app starts already shopping
        // there.
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = QuitlineNavigationItem(QuitlineBundle.ShowQuitlinePopUp("Tobacco"))
        host.navController.navigate(item.requestCode, item.extras, null)
        // Waits up to 30 s for the sheet among all of the host's child fragments; single() then
        // fails if there is not exactly one.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.fragments.any { it is QuitlineFragment } })
        val sheet = host.childFragmentManager.fragments.filterIsInstance<QuitlineFragment>().single()
        // The Compose view is the first child of the sheet's root view; measuring and laying it
        // out gives the semantics tree read below.
        val screen = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        screen.measureAndLayoutForTest()
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // Depth first, takes the first node that has a click action and whose own or descendants'
        // texts include the label, so a button whose label sits in a child text node still
        // matches.
        fun button(node: SemanticsNode, label: String): SemanticsNode? =
            if (SemanticsActions.OnClick in node.config && label in texts(node)) node else node.children.firstNotNullOfOrNull { button(it, label) }
        val root = screen.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(activity.getString(R.string.tobacco_hidden_title) in texts(root))
        button(root, activity.getString(R.string.tobacco_hidden_button))!!.config[SemanticsActions.OnClick].action!!()
        // Passes only if both hold within the wait: the age gate is the primary screen and the
        // sheet is no longer added.
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is PelneFenFragment && !sheet.isAdded })
    }
}
