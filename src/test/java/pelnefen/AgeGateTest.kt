@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package pelnefen

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenBundle
import com.dorredor.android.core_navigation.navitems.trolley.PelneFenNavigationItem
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.age_gate.PelneFenFragment
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import start.AppStart
import start.StandInApp

/**
 * Age gate: opened for tobacco as the quit-line sheet opens it, a date of birth over 18 is saved to the profile on the
 * server and the screen closes.
 */
@RunWith(AppRunner::class)
class AgeGateTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StandInApp.start()
        @AfterClass @JvmStatic fun stop() = StandInApp.stop()
    }

    @Test
    fun dateOfBirthIsSaved() {
        assertTrue(StandInApp.signIn())
        StandInApp.shopInStore("0401")
        val activity = AppStart.launch(null) as FragmentActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val item = PelneFenNavigationItem(a_2.K0("RestrictedModeNavigation" to PelneFenBundle.ShowTobaccoProducts("Tobacco")))
        host.navController.navigate(item.requestCode, item.extras, null)
        assertTrue(StandInApp.idleUntil { host.childFragmentManager.primaryNavigationFragment is PelneFenFragment })
        val gate = host.childFragmentManager.primaryNavigationFragment as PelneFenFragment
        val screen = (gate.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        screen.measureAndLayoutForTest()
        // Collects the unmerged tree depth first, with each node before all of its descendants, so
        // tags and texts on inner nodes can be found.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        val all = nodes(screen.semanticsOwner.unmergedRootSemanticsNode)
        // Each field is found by its test tag with single, which fails on zero or several matches.
        // The values make 15 June 1990, the date asserted at the end.
        listOf("day" to "15", "month" to "6", "year" to "1990").forEach { (field, value) ->
            all.single { it.config.getOrNull(SemanticsProperties.TestTag) == "age_gate_screen_edittext_$field" }
                .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        }
        // Laid out again so that the tree read below reflects the entered text.
        screen.measureAndLayoutForTest()
        val confirm = activity.getString(R.string.age_gate_screen_confirm_button)
        // The target is the first clickable node whose subtree holds the confirm label, because
        // the label text can sit on a child rather than on the clickable node itself.
        nodes(screen.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            SemanticsActions.OnClick in node.config && nodes(node).any { confirm in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }.config[SemanticsActions.OnClick].action!!()
        // The save is treated as done once the gate is no longer added to its fragment manager,
        // and only then is the server's stored date compared.
        assertTrue(StandInApp.idleUntil { !gate.isAdded })
        assertEquals(LocalDate.of(1990, 6, 15), StandInApp.server.shop.testUser.dateOfBirth)
    }
}
