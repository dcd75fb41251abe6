package app.ui.actions

import android.animation.ObjectAnimator
import android.os.Bundle
import com.dorredor.android.dortatia.R
import com.google.android.material.appbar.MaterialToolbar
import f5.t_2
import h.c_2
import java.lang.ref.WeakReference
import java.util.regex.Pattern
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import r2.s_2

/**
 * Updates the toolbar's title and up indicator when the destination changes.
 * Destinations in [topLevelIds] (or under them) show no up indicator.
 */
class ToolbarDestinationListener(toolbar: MaterialToolbar, configuration: a_2) : NavController.OnDestinationChangedListener {
    val context = toolbar.context
    val topLevelIds: Set<Int> = configuration.a
    /**
     * The toolbar is held weakly so this listener does not keep it alive after its view is gone.
     */
    val toolbarRef = WeakReference(toolbar)
    var drawerArrow: c_2? = null
    var arrowAnimator: ObjectAnimator? = null

    override fun b(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val toolbar = toolbarRef.get()

        if (toolbar == null) {
            // Once the toolbar has been collected, the listener drops itself from controller.q and
            // makes no further changes.
            controller.q.remove(this)
            return
        }

        // For FloatingWindow destinations the title and icon are left as they are.
        if (destination !is FloatingWindow) {
            // This handles the <argument> tags in the NavDestination's label (i.e.
            // 'Hello {name} ' with 'name' as an argument is rendered as 'Hello Frodo')
            val label = destination.d
            if (label != null) {
                val title = StringBuffer()
                // The pattern is non-greedy, so "{a} and {b}" yields the two names a and b, not
                // one name spanning both.
                val matcher = Pattern.compile("\\{(.+?)\\}").matcher(label)
                while (matcher.find()) {
                    val argName = matcher.group(1)
                    if (arguments != null && arguments.containsKey(argName)) {
                        // Replacing with "" copies the text before the match and drops the
                        // placeholder. The value is appended literally, so a "$" or "\" in it is
                        // not read as a group reference.
                        matcher.appendReplacement(title, "")
                        title.append(arguments.get(argName).toString())
                    } else {
                        // A placeholder missing from arguments, or null arguments, fails the whole
                        // update instead of showing a partial title.
                        throw IllegalArgumentException(
                            "Could not find \"$argName\" in $arguments to fill label \"$label\"",
                        )
                    }
                }
                matcher.appendTail(title)
                toolbarRef.get()?.title = title
            }

            // This checks the destination and every node yielded by s_2.n until it returns null; a
            // match on any of them hides the icon.
            val isTopLevelDestination = generateSequence(destination, s_2.n).any { node -> topLevelIds.contains(node.h) }
            if (isTopLevelDestination) {
                // Hide navigation icon
                applyNavigationIcon(drawerArrow = null, 0)
            } else {
                val currentArrow = drawerArrow
                // A reused arrow was already on screen, so it animates to full progress; a newly
                // created one jumps straight to 1.0.
                val (drawerArrow, isCurrentDestLinear) = if (currentArrow != null) {
                    Pair(currentArrow, true)
                } else {
                    Pair(c_2(context).also { this.drawerArrow = it }, false)
                }

                applyNavigationIcon(drawerArrow, R.string.nav_app_bar_navigate_up_description)

                if (isCurrentDestLinear) {
                    // The up arrow is already shown, animate it from its current progress
                    val startProgress = drawerArrow.i
                    // Any running animation is cancelled first so that two animators never drive
                    // progress at once.
                    arrowAnimator?.cancel()
                    val animator = ObjectAnimator.ofFloat(drawerArrow, "progress", startProgress, 1.0f)
                    arrowAnimator = animator
                    animator.start()
                } else {
                    // Set the drawer arrow to be linear
                    drawerArrow.setProgress(1.0f)
                }
            }
        }
    }

    fun applyNavigationIcon(drawerArrow: c_2?, contentDescription: Int) {
        toolbarRef.get()?.let { toolbar ->
            val shouldClearDisplayOptions = drawerArrow == null && toolbar.navigationIcon != null
            toolbar.run {
                navigationIcon = drawerArrow
                setNavigationContentDescription(contentDescription)
                if (shouldClearDisplayOptions) {
                    t_2.a(toolbar, null)
                }
            }
        }
    }
}
