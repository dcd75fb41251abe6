/*
 * Stores width, height, padding, content and changed flags for one of two sized composables and
 * replays them when invoked with a composer. The constructor used fixes mode. The ComponentSpec
 * constructor sets 0 and routes to a_2.f, while the one taking a (Composer, Int) subject sets 1
 * and routes to SizedComponents.sizedContent. subject is kept as Any and cast back in invoke.
 */
package app.ui.compose

import com.dorredor.android.core_ui.compose.component.ComponentSpec
import com.google.crypto.tink.internal.w_2
import androidx.compose.runtime.Composer
import sized.SizedComponents

class SizedContentDelegate : (Composer, Int) -> Unit {
    val mode: Int
    val width: Int
    val height: Int
    val padding: Int
    val subject: Any
    val content: () -> Unit
    val changedBits: Int
    val defaultBits: Int

    constructor(
        width: Int,
        height: Int,
        padding: Int,
        subject: ComponentSpec,
        content: () -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) {
        mode = 0
        this.width = width
        this.height = height
        this.padding = padding
        this.subject = subject
        this.content = content
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    /**
     * Parameter order differs from the first constructor: content comes before padding, matching
     * the argument order sizedContent receives.
     */
    constructor(
        width: Int,
        height: Int,
        content: () -> Unit,
        padding: Int,
        subject: (Composer, Int) -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) {
        mode = 1
        this.width = width
        this.height = height
        this.content = content
        this.padding = padding
        this.subject = subject
        this.changedBits = changedBits
        this.defaultBits = defaultBits
    }

    // Mode selects which composable is recomposed with the captured arguments
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Each cast matches the subject type taken by the constructor that set this mode.
        // changedBits goes out with its lowest bit set, so 2 becomes 3.
        when (mode) {
            0 ->
                androidx.room.migration.bundle.a_2.f(
                    width,
                    height,
                    padding,
                    subject as ComponentSpec,
                    content,
                    composer,
                    w_2.E1(changedBits or 1),
                    defaultBits,
                )
            else ->
                SizedComponents.sizedContent(
                    width,
                    height,
                    content,
                    padding,
                    subject as (Composer, Int) -> Unit,
                    composer,
                    w_2.E1(changedBits or 1),
                    defaultBits,
                )
        }
    }
}
