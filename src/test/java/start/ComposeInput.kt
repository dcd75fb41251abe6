@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Drives Compose screens (the activity's and its bottom sheets') as a user would: reads their texts, taps a text (or a
 * content description, as buttons that hide their label's text give it), types into the first text field. Robolectric
 * draws no frames, so each read lays the screens out by hand first.
 */
object ComposeInput {
    private fun roots(activity: FragmentActivity): List<ViewRootForTest> {
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
        // Bottom sheets first: they lie over the activity's screen.
        val windows = host.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView } +
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView } + // Compose dialogs
            activity.window.decorView
        val found = mutableListOf<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows.distinct().forEach(::walk)
        return found.onEach { it.measureAndLayoutForTest() }
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return found
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: FragmentActivity): List<String> = nodes(activity).flatMap { it.texts() }

    /** Runs the main looper's clock on for a second, so that effects and navigation settle. */
    fun settle() = repeat(10) { idleFor(100); Thread.sleep(20) }

    /**
     * As the looper's idleFor, but runs its due tasks for one real second at most: an endless animation (a spinner) can
     * keep posting work that is always due, and then the looper never goes idle.
     */
    fun idleFor(millis: Long) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        val main = shadowOf(Looper.getMainLooper())
        val stop = System.currentTimeMillis() + 1_000
        while (!main.isIdle && System.currentTimeMillis() < stop) main.runOneTask()
    }

    /** Settles until [text] shows (30 s at most) and returns whether it does. */
    fun waitFor(activity: FragmentActivity, text: String): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in texts(activity) && System.currentTimeMillis() < deadline) settle()
        return text in texts(activity)
    }

    fun click(activity: FragmentActivity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Scrolls the screen's first scrollable list down by [pixels]. */
    fun scrollDown(activity: FragmentActivity, pixels: Float) {
        nodes(activity).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, pixels)
    }

    /** Types [text] into the screen's [field]th text field (the first by default). */
    fun type(activity: FragmentActivity, text: String, field: Int = 0) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
}
