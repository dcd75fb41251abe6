package app.shoppinglist5

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Waits for a pointer to go down, then follows it while it is the only pointer and stays within the
 * touch slop. When it is lifted outside every region of [excludedItems] (or [excludedItems] is null),
 * its position is handed to [onFound]; polling goes on while that pointer is still pressed.
 */
internal class PollLatestLocationTask(
    private val excludedItems: List<MagicLocation>?,
    private val onFound: (Offset) -> Unit
) {
    suspend operator fun invoke(locations: AwaitPointerEventScope) {
        // The Initial pass sees events before child composables do.
        val down = locations.awaitFirstDown(pass = PointerEventPass.Initial)
        val downPosition = down.position
        var event = locations.awaitPointerEvent(PointerEventPass.Initial)
        // A second pointer ends the loop.
        while (event.changes.size == 1 &&
            System.currentTimeMillis() - System.currentTimeMillis() < locations.viewConfiguration.c()
        ) {
            val changes = event.changes
            // Moving beyond touch slop from the down position ends polling without calling
            // onFound.
            if ((changes[0].position - downPosition).getDistance() > locations.viewConfiguration.touchSlop) {
                return
            }
            // A release inside any excluded region is ignored.
            val released = changes.firstOrNull { change ->
                change.id == down.id && !change.pressed &&
                    (excludedItems == null || excludedItems.none { it.bounds.contains(change.position) })
            }
            if (released != null) {
                onFound(released.position)
            }
            // Stop once the first pointer is no longer pressed, so one press yields at most one
            // onFound.
            if (changes.none { it.id == down.id && it.pressed }) {
                return
            }
            event = locations.awaitPointerEvent(PointerEventPass.Initial)
        }
    }
}
