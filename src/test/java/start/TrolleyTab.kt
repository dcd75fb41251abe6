package start

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.dorredor.android.core_ui.compose.component.BottomNavRegistry
import com.dorredor.android.core_ui.compose.component.BottomNavTab
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import kotlinx.coroutines.runBlocking

/**
 * The trolley tab of a signed-in test user who collects at the first click & collect location near 3990, with [items]
 * (product id to quantity) in the stand-in's trolley; and clicks on what the screen shows.
 */
object TrolleyTab {
    lateinit var host: NavHostFragment

    fun open(vararg items: Pair<Long, Int>): TrolleyFragment {
        val graph = StandInApp.graph
        val shop = StandInApp.server.shop
        StandInApp.collectSignedIn()
        items.forEach { (id, qty) -> shop.setTrolleyQuantity(shop.testUser, id, qty, shop.storeOf(shop.testUser)!!.id) }
        val activity = AppStart.launch(null) as FragmentActivity
        host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        runBlocking { graph.appVersioningUseCase().invoke() } // the app config, as the start observer fetches it
        BottomNavRegistry.onTabSelected!!.invoke(BottomNavRegistry.menuItems[BottomNavTab.TROLLEY]!!)
        check(StandInApp.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? TrolleyFragment)?.view != null })
        return host.childFragmentManager.primaryNavigationFragment as TrolleyFragment
    }

    /** Runs the main looper, its clock moving on (the trolley's updater waits a second), until [done] holds (30 s at most). */
    fun runUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ComposeInput.idleFor(100)
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Runs the main looper until no call of the app is running: a call still running when a test ends fails in the next
     * test's sandbox (its package is gone), and the app's crash handler then ends the JVM.
     */
    fun settle() {
        StandInApp.idleUntil { Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
    }

    /** The screen now shown by the main navigation host. */
    val screen: Fragment? get() = host.childFragmentManager.primaryNavigationFragment

    /** The texts of the dialogs open on the screens (message dialogs open in their screen's child fragment manager). */
    fun dialogTexts(): List<String> = dialogs(host.childFragmentManager).flatMap { d -> d.dialog?.window?.decorView?.let { texts(it) }.orEmpty() }

    /** The texts on the activity's window. */
    fun texts(): List<String> = texts(host.requireActivity().window.decorView)

    /** Clicks what shows [text] (a text or content description) in an open dialog, else on the activity's window. */
    fun click(text: String): Boolean = dialogs(host.childFragmentManager).any { d -> d.dialog?.window?.decorView?.let { click(it, text) } == true } ||
        click(host.requireActivity().window.decorView, text)

    private fun dialogs(fm: FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { listOfNotNull(it as? DialogFragment) + dialogs(it.childFragmentManager) }

    private fun texts(view: View): List<String> = buildList {
        fun node(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    private fun click(view: View, text: String): Boolean {
        if (!view.isShown) return false
        if (view is TextView && view.text.toString() == text) {
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
            return true
        }
        if (view is ViewRootForTest) {
            fun node(n: SemanticsNode): Boolean {
                val shows = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
                if (!shows) return n.children.any { node(it) }
                val clickable = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return false
                clickable.config[SemanticsActions.OnClick].action?.invoke()
                return true
            }
            if (node(view.semanticsOwner.unmergedRootSemanticsNode)) return true
        }
        return view is android.view.ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }
}
