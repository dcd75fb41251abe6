package androidx.activity

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.contentcapture.ContentCaptureSession
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.e0_2
import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.j0
import androidx.compose.ui.platform.p2_2
import androidx.lifecycle.ProcessLifecycleOwner
import au.com.melmeren.point.net.engine.i1_2
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_ui.custom_views.AutoSizingTextView
import com.dorredor.android.dortatia.R
import com.dorredor.android.dortatia.ui.main.MainActivity
import com.google.android.gms.internal.measurement.j4_2
import com.google.android.material.sidesheet.SideSheetBehavior
import com.launchdarkly.sdk.android.a0_2
import com.launchdarkly.sdk.android.v0_2
import databinding.ChangeMessageBinding
import kotlin.jvm.internal.j_2
import views.ViewUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.Arrays

/**
 * One Runnable whose action is chosen by a. b is the target and is cast to the type that branch
 * expects, so a mismatched pair throws ClassCastException.
 */
class b_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            0 -> (b as l_2).invalidateOptionsMenu()
            1 -> {
                val action = b as k_2
                // The pending runnable runs at most once, because it is cleared right after
                // running.
                val timeoutRunnable = action.b
                if (timeoutRunnable != null) {
                    timeoutRunnable.run()
                    action.b = null
                }
            }
            2 -> m_2.a(b as m_2)
            4 -> m0.s_2.a(b as m0.s_2)
            5 -> {
                val androidComposeView = b as AndroidComposeView
                // J0 must be non-null here, or !! throws. It must hold a hover-exit event, or
                // error() throws.
                androidComposeView.P0 = false
                val motionEvent = androidComposeView.J0!!
                if (motionEvent.getActionMasked() != 10) {
                    error("The ACTION_HOVER_EXIT event was not cleared.")
                }
                androidComposeView.C(motionEvent)
            }
            6 -> {
                val delegate = b as j0
                val view = delegate.d
                Owner.a(view)
                delegate.F(view.semanticsOwner.a(), delegate.F)
                delegate.G(view.semanticsOwner.a(), delegate.F)
                val newSemanticsNodes = delegate.q()
                val scrollEvents = delegate.I
                // The old entries are copied before the list is cleared, so entries from the last
                // pass can be found by id and carried over.
                val oldScrollEvents = ArrayList(scrollEvents)
                scrollEvents.clear()
                val previousNodes = delegate.E
                for (key in newSemanticsNodes.keys) {
                    val id = (key as Number).toInt()
                    // Nodes with no snapshot from the previous pass have nothing to compare
                    // against and are skipped.
                    val oldNode = previousNodes[id] as e0_2? ?: continue
                    val currentNode = (newSemanticsNodes[id] as f2_2?)?.a!!
                    val config = currentNode.d
                    val oldConfig = oldNode.b
                    var hasChanged = false
                    val entries = config.iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next() as Map.Entry<*, *>
                        var isNewScroll = false
                        // Every node with scroll property o or p gets an entry in the rebuilt
                        // scrollEvents list. An entry from the previous pass is reused if one
                        // exists. A newly created entry forces the change handling below even when
                        // the value equals the old one.
                        if (entry.key == y1.r_2.o || entry.key == y1.r_2.p) {
                            var scrollEvent = p2_2.B(id, oldScrollEvents)
                            if (scrollEvent == null) {
                                scrollEvent = e2_2(id, scrollEvents)
                                isNewScroll = true
                            }
                            scrollEvents.add(scrollEvent)
                        }
                        // A property counts as changed when its value differs from the same key in
                        // the old config, or when its scroll entry was just created.
                        if (isNewScroll || entry.value != j_2.d0(oldConfig, entry.key as y1.v_2)) {
                            val propertyKey = entry.key as y1.v_2
                            val textKey = y1.r_2.u
                            val semanticsId = currentNode.g
                            if (propertyKey == textKey) {
                                val oldTexts = j_2.d0(oldConfig, textKey) as List<*>?
                                val oldText = if (oldTexts != null) f40.t_2.c1(oldTexts) as a2.f_2? else null
                                val newTexts = j_2.d0(config, textKey) as List<*>?
                                val newText = if (newTexts != null) f40.t_2.c1(newTexts) as a2.f_2? else null
                                if (oldText != newText) {
                                    val newTextString = newText.toString()
                                    val session = delegate.t
                                    if (session != null) {
                                        // The content capture path needs API 29 or higher. A
                                        // semantics id with no id from v() is treated as an error.
                                        val sdkInt = Build.VERSION.SDK_INT
                                        if (sdkInt >= 29) {
                                            val autofillId = session.v(semanticsId)
                                                ?: error("Invalid content capture ID")
                                            if (sdkInt >= 29) {
                                                w1.a_2.e(session.b as ContentCaptureSession, autofillId, newTextString)
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (propertyKey == y1.r_2.d) {
                                    val title = entry.value as String
                                    // K is called with 8 only when the old config already had d. A
                                    // d that first appears is picked up when the snapshot is
                                    // rebuilt below, with 16.
                                    if (oldConfig.a(y1.r_2.d)) {
                                        delegate.K(title, id, 8)
                                    }
                                } else if (propertyKey == y1.r_2.b || propertyKey == y1.r_2.z) {
                                    // Two window content change events are sent, the first with 64
                                    // and the second with 0.
                                    j0.J(delegate, delegate.E(id), 2048, 64, 8)
                                    j0.J(delegate, delegate.E(id), 2048, 0, 8)
                                } else if (propertyKey == y1.r_2.c) {
                                    j0.J(delegate, delegate.E(id), 2048, 64, 8)
                                    j0.J(delegate, delegate.E(id), 2048, 0, 8)
                                } else {
                                    val layoutNode = currentNode.c
                                    if (propertyKey == y1.r_2.y) {
                                        val propertyValue = j_2.d0(currentNode.h(), y1.r_2.s) as y1.h_2?
                                        if (propertyValue != null && propertyValue.a == 4) {
                                            if (j_2.d0(currentNode.h(), y1.r_2.y) == true) {
                                                val event = delegate.m(delegate.E(id), 4)
                                                val node = y1.o_2(currentNode.a, true, layoutNode, config)
                                                val descriptions = j_2.d0(node.h(), y1.r_2.a) as List<*>?
                                                val description = if (descriptions != null) {
                                                    androidx.room.migration.bundle.a_2.c1(descriptions, ",")
                                                } else {
                                                    null
                                                }
                                                val texts = j_2.d0(node.h(), textKey) as List<*>?
                                                val text = if (texts != null) {
                                                    androidx.room.migration.bundle.a_2.c1(texts, ",")
                                                } else {
                                                    null
                                                }
                                                if (description != null) {
                                                    event.contentDescription = description
                                                }
                                                if (text != null) {
                                                    event.text.add(text)
                                                }
                                                delegate.H(event)
                                            } else {
                                                j0.J(delegate, delegate.E(id), 2048, 0, 8)
                                            }
                                        } else {
                                            j0.J(delegate, delegate.E(id), 2048, 64, 8)
                                            j0.J(delegate, delegate.E(id), 2048, 0, 8)
                                        }
                                    } else if (propertyKey == y1.r_2.a) {
                                        val virtualId = delegate.E(id)
                                        @Suppress("UNCHECKED_CAST")
                                        delegate.I(virtualId, 2048, 4, entry.value as List<String>)
                                    } else {
                                        // The changed range comes from the longest common prefix
                                        // and, after it, the longest common suffix. For "hello" to
                                        // "help": prefix "hel" gives startCount 3, 'o' and 'p'
                                        // differ so endCount is 0, removedCount is 5-0-3 = 2 and
                                        // addedCount is 4-0-3 = 1.
                                        var newString = ""
                                        var newSequence: CharSequence = newString
                                        if (propertyKey == y1.r_2.v) {
                                            if (p2_2.G(currentNode)) {
                                                val beforeText: CharSequence = j0.v(oldConfig) ?: ""
                                                val afterText = j0.v(config)
                                                if (afterText != null) {
                                                    newSequence = afterText
                                                }
                                                val trimmedText = j0.Q(newSequence)
                                                val beforeLength = beforeText.length
                                                val afterLength = newSequence.length
                                                val minLength = if (beforeLength > afterLength) afterLength else beforeLength
                                                // Length of the common prefix
                                                var startCount = 0
                                                while (startCount < minLength && beforeText[startCount] == newSequence[startCount]) {
                                                    startCount++
                                                }
                                                // Length of the common suffix that follows the prefix
                                                var endCount = 0
                                                // The suffix is capped at minLength - startCount so
                                                // it never overlaps the prefix. For "aa" to "aaa"
                                                // the prefix is 2, the cap is 0, and the result is 0
                                                // removed and 1 added.
                                                while (endCount < minLength - startCount &&
                                                    beforeText[beforeLength - 1 - endCount] == newSequence[afterLength - 1 - endCount]
                                                ) {
                                                    endCount++
                                                }
                                                val removedCount = beforeLength - endCount - startCount
                                                val addedCount = afterLength - endCount - startCount
                                                val oldSemanticsNode = oldNode.a
                                                // When p2_2.u flips on a node that passes p2_2.G in
                                                // both snapshots, a plain text-change event is not
                                                // used. A different event is built through n()
                                                // covering 0 to afterLength instead.
                                                val gainedFlag = p2_2.G(oldSemanticsNode) && !p2_2.u(oldSemanticsNode) && p2_2.u(currentNode)
                                                val lostFlag = p2_2.G(oldSemanticsNode) && p2_2.u(oldSemanticsNode) && !p2_2.u(currentNode)
                                                val event: AccessibilityEvent
                                                if (!gainedFlag && !lostFlag) {
                                                    event = delegate.m(delegate.E(id), 16)
                                                    event.fromIndex = startCount
                                                    event.removedCount = removedCount
                                                    event.addedCount = addedCount
                                                    event.beforeText = beforeText
                                                    event.text.add(trimmedText)
                                                } else {
                                                    event = delegate.n(delegate.E(id), 0, 0, afterLength, trimmedText)
                                                }
                                                event.className = "android.widget.EditText"
                                                delegate.H(event)
                                                // In the flip case the same event object is
                                                // dispatched twice. The second time it carries the
                                                // selection from property w.
                                                if (gainedFlag || lostFlag) {
                                                    val selection = (config.c(y1.r_2.w) as a2.c0_2).a
                                                    // The selection is packed into one Long. fromIndex
                                                    // takes the high 32 bits, so a packed value of 3 shl
                                                    // 32 gives fromIndex 3. toIndex is read through
                                                    // a2.c0_2.d.
                                                    event.fromIndex = (selection shr 32).toInt()
                                                    event.toIndex = a2.c0_2.d(selection)
                                                    delegate.H(event)
                                                }
                                            } else {
                                                // When p2_2.G fails for the node, only a content
                                                // change with 2 is sent, instead of a text diff.
                                                j0.J(delegate, delegate.E(id), 2048, 2, 8)
                                            }
                                        } else if (propertyKey == y1.r_2.w) {
                                            val annotatedText = j0.v(config)
                                            if (annotatedText != null) {
                                                val plainText = annotatedText.a
                                                if (plainText != null) {
                                                    newString = plainText
                                                    newSequence = newString
                                                }
                                            }
                                            val range = config.c(y1.r_2.w) as a2.c0_2
                                            val virtualId = delegate.E(id)
                                            val packedRange = range.a
                                            delegate.H(
                                                delegate.n(
                                                    virtualId,
                                                    (packedRange shr 32).toInt(),
                                                    a2.c0_2.d(packedRange),
                                                    newString.length,
                                                    j0.Q(newSequence)
                                                )
                                            )
                                            delegate.L(semanticsId)
                                        } else if (propertyKey == y1.r_2.o || propertyKey == y1.r_2.p) {
                                            delegate.y(layoutNode)
                                            // The !! depends on the scroll-property branch above
                                            // having already added an entry for this id to
                                            // scrollEvents during this loop.
                                            val scrollEvent = p2_2.B(id, scrollEvents)!!
                                            scrollEvent.e = j_2.d0(config, y1.r_2.o) as y1.i_2?
                                            scrollEvent.f = j_2.d0(config, y1.r_2.p) as y1.i_2?
                                            if (scrollEvent.A()) {
                                                val snapshotObserver = delegate.d.snapshotObserver
                                                val onScroll = androidx.compose.ui.platform.u_2(scrollEvent, 1, delegate)
                                                snapshotObserver.a(scrollEvent, delegate.J, onScroll)
                                            }
                                        } else if (propertyKey == y1.r_2.k) {
                                            // The event from m() with 8 is sent only when the
                                            // value becomes true. The content change with 0 is
                                            // sent either way.
                                            if (entry.value as Boolean) {
                                                delegate.H(delegate.m(delegate.E(semanticsId), 8))
                                            }
                                            j0.J(delegate, delegate.E(semanticsId), 2048, 0, 8)
                                        } else {
                                            // Custom actions are compared by their labels as sets,
                                            // so reordering or duplicating items alone is not
                                            // treated as a change. A missing old list with an
                                            // empty new list is skipped. A missing old list with a
                                            // non-empty new list falls through to a change.
                                            if (propertyKey == y1.j_2.r) {
                                                val newItems = config.c(y1.j_2.r) as List<*>
                                                val oldItems = j_2.d0(oldConfig, y1.j_2.r) as List<*>?
                                                if (oldItems != null) {
                                                    val newLabels = LinkedHashSet<Any?>()
                                                    for (index in 0 until newItems.size) {
                                                        newLabels.add((newItems[index] as y1.d_2).a)
                                                    }
                                                    val oldLabels = LinkedHashSet<Any?>()
                                                    for (index in 0 until oldItems.size) {
                                                        oldLabels.add((oldItems[index] as y1.d_2).a)
                                                    }
                                                    if (newLabels.containsAll(oldLabels) && oldLabels.containsAll(newLabels)) {
                                                        hasChanged = false
                                                        continue
                                                    }
                                                } else if (newItems.isEmpty()) {
                                                    continue
                                                }
                                            } else if (entry.value is y1.a_2) {
                                                val action = entry.value as y1.a_2
                                                val oldValue = j_2.d0(oldConfig, entry.key as y1.v_2)
                                                // An action value is unchanged when it is the same
                                                // instance, or when a matches and b is null in both
                                                // or non-null in both. Two different non-null b
                                                // values still count as unchanged.
                                                val unchanged = if (action !== oldValue) {
                                                    if (oldValue is y1.a_2 && action.a == oldValue.a) {
                                                        val oldFunction = oldValue.b
                                                        val newFunction = action.b
                                                        (newFunction != null || oldFunction == null) &&
                                                            (newFunction == null || oldFunction != null)
                                                    } else {
                                                        false
                                                    }
                                                } else {
                                                    true
                                                }
                                                hasChanged = !unchanged
                                                continue
                                            }
                                            hasChanged = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A property that was removed from the node also counts as a change
                    if (!hasChanged) {
                        // Removed properties only need to be looked for when no change has been
                        // found yet.
                        val oldEntries = oldConfig.iterator()
                        while (oldEntries.hasNext()) {
                            val oldEntry = oldEntries.next() as Map.Entry<*, *>
                            if (!currentNode.h().a(oldEntry.key as y1.v_2)) {
                                hasChanged = true
                                break
                            }
                        }
                    }
                    if (hasChanged) {
                        j0.J(delegate, delegate.E(id), 2048, 0, 8)
                    }
                }
                // Tracked ids are gathered into a separate list and removed afterwards, so
                // trackedIds is not modified while it is being iterated.
                val removedIds = r.g_2(0)
                val trackedIds = delegate.y
                val trackedIterator = r.b_2(trackedIds)
                while (trackedIterator.hasNext()) {
                    val trackedId = trackedIterator.next() as Int
                    val node = (delegate.q()[trackedId] as f2_2?)?.a
                    // A tracked id stays tracked only while its node still exists and still has
                    // property d. Otherwise K is called with 32 and the old title, which is null
                    // if the old snapshot is gone.
                    if (node != null && node.h().a(y1.r_2.d)) {
                        continue
                    }
                    removedIds.add(trackedId)
                    val oldNode = previousNodes[trackedId] as e0_2?
                    val oldConfig = oldNode?.b
                    val title = if (oldConfig != null) j_2.d0(oldConfig, y1.r_2.d) as String? else null
                    delegate.K(title, trackedId, 32)
                }
                val removedSize = removedIds.c
                for (index in 0 until removedSize) {
                    trackedIds.remove(removedIds.b[index])
                }
                // The snapshot is rebuilt from scratch on every run, so the next pass diffs
                // against exactly this pass's nodes.
                previousNodes.clear()
                for (entry in delegate.q().entries) {
                    val nodeConfig = (entry.value as f2_2).a.h()
                    // trackedIds.add returns true only for an id not already tracked, so each node
                    // gets the 16 call once until it is dropped again.
                    if (nodeConfig.a(y1.r_2.d) && trackedIds.add(entry.key)) {
                        val id = (entry.key as Number).toInt()
                        delegate.K((entry.value as f2_2).a.d.c(y1.r_2.d) as String, id, 16)
                    }
                    previousNodes[entry.key] = e0_2((entry.value as f2_2).a, delegate.q())
                }
                delegate.F = e0_2(view.semanticsOwner.a(), delegate.q())
                delegate.G = false
            }
            7 -> {
                val inputService = b as g2.i0_2
                inputService.m = null
                val focused = inputService.a.isFocused
                val commands = inputService.l
                // Commands are handed to h() instead of being applied when the view is not
                // focused.
                if (!focused) {
                    commands.h()
                } else {
                    val size = commands.c
                    var startInput: Boolean? = null
                    var showKeyboard: Boolean? = null
                    if (size > 0) {
                        val content = commands.a
                        var index = 0
                        // Commands are folded in order, so the last StartInput or StopInput wins,
                        // and each also sets showKeyboard to the same value. Show or Hide after a
                        // StopInput is ignored. [StartInput, HideKeyboard] restarts input and then
                        // hides the keyboard. [StopInput, ShowKeyboard] only hides and then
                        // restarts.
                        do {
                            val command = content[index] as g2.f0_2
                            when (command) {
                                g2.f0_2.StartInput -> {
                                    startInput = true
                                    showKeyboard = startInput
                                }
                                g2.f0_2.StopInput -> {
                                    startInput = false
                                    showKeyboard = startInput
                                }
                                g2.f0_2.ShowKeyboard, g2.f0_2.HideKeyboard -> {
                                    if (startInput != false) {
                                        showKeyboard = command == g2.f0_2.ShowKeyboard
                                    }
                                }
                                else -> {}
                            }
                        } while (++index < size)
                    }
                    // On start, input is restarted before the keyboard is shown. On stop, the
                    // keyboard is hidden first and input is restarted after.
                    if (startInput == true) {
                        val methodManager = inputService.b
                        (methodManager.b.value as InputMethodManager).restartInput(methodManager.a)
                    }
                    if (showKeyboard != null) {
                        val show: Boolean = showKeyboard
                        val methodManager = inputService.b
                        if (show) {
                            (methodManager.c.b as androidx.appcompat.app.s_2).N()
                        } else {
                            (methodManager.c.b as androidx.appcompat.app.s_2).E()
                        }
                    }
                    if (startInput == false) {
                        val methodManager = inputService.b
                        (methodManager.b.value as InputMethodManager).restartInput(methodManager.a)
                    }
                }
            }
            8 -> {
                val activity = b as Activity
                // A finishing activity is never recreated.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // Falls back to a plain recreate() when the reflective path is unavailable or fails
                    val recreated = if (sdkInt >= 28) {
                        activity.recreate()
                        true
                    } else {
                        val isOreo = sdkInt == 26 || sdkInt == 27
                        val stopMethod = f3.j_2.f
                        // The reflective path is skipped on API 26 and 27 when f is missing, and
                        // on any version when both e and d are missing. In both cases the plain
                        // recreate() below is used.
                        if (isOreo && stopMethod == null || f3.j_2.e == null && f3.j_2.d == null) {
                            false
                        } else {
                            run attempt@{
                                try {
                                    // A null token or thread returns false, which also falls back
                                    // to recreate().
                                    val token = f3.j_2.c.get(activity) ?: return@attempt false
                                    val activityThread = f3.j_2.b.get(activity) ?: return@attempt false
                                    val application = activity.application
                                    val callbacks = f3.i_2(activity)
                                    // The callbacks are registered before the stop or recreate
                                    // call. Their cleanup is posted from finally, so it is
                                    // scheduled whether or not invoke throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = f3.j_2.g
                                    handler.post(androidx.appcompat.widget.j_2(callbacks, token, 2))
                                    try {
                                        if (isOreo) {
                                            stopMethod.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(androidx.appcompat.widget.j_2(application, callbacks, 3))
                                    }
                                    true
                                } catch (e: Throwable) {
                                    false
                                }
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            9 -> {
                val processLifecycleOwner = b as ProcessLifecycleOwner
                // ON_PAUSE is dispatched when b is 0 and sets c. ON_STOP then needs a to be 0 and
                // c set, so stop is never sent before a pause has been recorded.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true
                    processLifecycleOwner.f.f(androidx.lifecycle.a0_2.ON_PAUSE)
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    processLifecycleOwner.f.f(androidx.lifecycle.a0_2.ON_STOP)
                    processLifecycleOwner.d = true
                }
            }
            10 -> {
                val tracker = b as v4.v_2
                // The tracker lock is taken first and local's lock is taken inside it. Every flag
                // in d is reset and b is set while both are held.
                synchronized(tracker) {
                    tracker.f = false
                    val local = tracker.h

                    synchronized(local) {
                        Arrays.fill(local.d as BooleanArray, false)
                        local.b = true
                    }
                }
            }
            11 -> (b as i1_2).g.a(null)
            12 -> {
                val task = b as com.airbnb.lottie.u_2
                val result = task.d
                // A null result means nothing is delivered. A null value means the failure path
                // runs with b.
                if (result != null) {
                    val value = result.a
                    if (value != null) {
                        synchronized(task) {
                            // Listeners are copied under the lock and the copy is iterated, so a
                            // listener can change the list without disturbing this loop.
                            for (listener in ArrayList(task.a)) {
                                (listener as com.airbnb.lottie.q_2).a(value)
                            }
                        }
                    } else {
                        val throwable = result.b
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            // A failure with no failure listener is logged rather than dropped
                            // silently.
                            if (listeners.isEmpty()) {
                                p8.b_2.b("Lottie encountered an error but no failure listener was added:", throwable)
                            } else {
                                for (listener in listeners) {
                                    (listener as com.airbnb.lottie.q_2).a(throwable)
                                }
                            }
                        }
                    }
                }
            }
            13 -> AutoSizingTextView.adjustTextSize(b as AutoSizingTextView)
            14 -> {
                val mainActivity = b as MainActivity
                val snackbarAnchor = mainActivity.viewBinding.snackbarAnchor as View
                val message = mainActivity.getString(R.string.generic_error_title)
                kotlinx.coroutines.e0_2.E0(
                    snackbarAnchor,
                    message,
                    null,
                    null,
                    mainActivity.viewBinding.snackbarAnchor as View,
                    14
                ).h()
            }
            15 -> {
                val binding = b as ChangeMessageBinding
                val changeMessage = binding.changeMessage
                ViewUtils.requestAccessibilityFocus(changeMessage)
            }
            16 -> {
                // The view may already have been collected, in which case nothing is sent. 32768
                // is TYPE_VIEW_ACCESSIBILITY_FOCUSED.
                val viewRef = b as WeakReference<*>
                val view = viewRef.get() as View?
                view?.sendAccessibilityEvent(32768)
            }
            17 -> {
                val owner = b as ow.j_2
                val task = w3.a_2(12, owner)
                (owner.d as pw.i_2).f(task)
            }
            19 -> {
                val smoothScrollRunnable = b as zw.u_2
                // c is cleared at the start of every run. While the drag helper is still settling,
                // b() is called again with the same target b. Otherwise s() is applied only when
                // the behavior's h is 2.
                smoothScrollRunnable.c = false
                val dragHelper = (smoothScrollRunnable.e as SideSheetBehavior<*>).i
                if (dragHelper != null && dragHelper.g()) {
                    smoothScrollRunnable.b(smoothScrollRunnable.b)
                } else {
                    val behavior = smoothScrollRunnable.e as SideSheetBehavior<*>
                    if (behavior.h == 2) {
                        behavior.s(smoothScrollRunnable.b)
                    }
                }
            }
            20 -> {
                (b as com.google.android.material.textfield.d_2).t(true)
            }
            21 -> {
                val exposedDropdownMenu = b as com.google.android.material.textfield.j_2
                val shown = exposedDropdownMenu.h.isPopupShowing
                exposedDropdownMenu.t(shown)
                // m records whether the popup was showing when this ran.
                exposedDropdownMenu.m = shown
            }
            22 -> {
                (b as k10.d_2).a(false)
            }
            23 -> n30.g_2.a((b as j4_2).b as n30.g_2)
            24 -> {
                val pending = (b as o30.a_2).a
                // b is cleared before a() runs.
                pending.b = false
                pending.a()
            }
            25 -> {
                val utils = b as com.launchdarkly.sdk.android.l_2
                synchronized(utils) {
                    // a0_2.f is created once on first use under this lock. Then utils.a or utils.b
                    // is passed to a() depending on f.a.
                    val application = utils.c
                    if (a0_2.f == null) {
                        a0_2.a(application)
                    }
                    utils.a(if (a0_2.f.a) utils.a else utils.b)
                }
            }
            26 -> com.launchdarkly.sdk.android.u_2.a(b as com.launchdarkly.sdk.android.u_2)
            27 -> (b as v0_2).a.run()
            else -> {
                // Any a value without its own branch, including 3 and 18, lands here. A null array
                // is tolerated, and each file is passed to k1_2.I.
                val files = b as Array<File>?
                if (files != null) {
                    for (file in files) {
                        k1_2.I(file)
                    }
                }
            }
        }
    }
}
