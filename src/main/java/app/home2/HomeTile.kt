/*
 * Holds one set of home-card arguments so a Composer can call renderHomeCard again with them
 * later. The init block copies the constructor values into private fields. Each invoke then hands
 * those stored values, in constructor order, to renderHomeCard together with the Composer it
 * receives.
 */
package app.home2

import androidx.compose.runtime.Composer
import app.ui.helpers.renderHomeCard
import com.dorredor.android.core_models.home.Background
import com.dorredor.android.core_models.home.Caption
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.Icon
import com.dorredor.android.core_models.home.Message
import com.dorredor.android.core_models.home.Roundel
import com.dorredor.android.core_models.home.Title
import com.google.crypto.tink.internal.w_2

// Re-renders the home card with the arguments it was first composed with.
class HomeTile(
    highlighted: Boolean,
    enabled: Boolean,
    snapshot: String,
    generator: Roundel,
    iterable: Title,
    box: Message,
    icon: Caption,
    movableContentOf: Background,
    outlinedButton: Icon,
    buttonElevation: Cta,
    secondaryColors: Function3<Any?, Any?, Any?, Any?>?,
    changed: Int,
    defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    private val highlighted: Boolean
    private val enabled: Boolean
    private val snapshot: String
    private val generator: Roundel
    private val iterable: Title
    private val box: Message
    private val icon: Caption
    private val movableContentOf: Background
    private val outlinedButton: Icon
    private val buttonElevation: Cta
    /**
     * Nullable three-argument function that is passed through to renderHomeCard unchanged, null
     * included.
     */
    private val secondaryColors: Function3<Any?, Any?, Any?, Any?>?
    private val changed: Int
    private val defaultFlags: Int

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed value is passed with its lowest bit forced on (4 becomes 5, 5 stays
        // 5) and then through w_2.E1, while defaultFlags goes through w_2.E1 as stored.
        renderHomeCard(
            highlighted,
            enabled,
            snapshot,
            generator,
            iterable,
            box,
            icon,
            movableContentOf,
            outlinedButton,
            buttonElevation,
            secondaryColors,
            composer,
            w_2.E1(changed or 1),
            w_2.E1(defaultFlags)
        )
    }

    /**
     * Runs at construction, so every field is set before any invoke can run. The fields are vals,
     * so each later invoke renders with the same arguments.
     */
    init {
        this.highlighted = highlighted
        this.enabled = enabled
        this.snapshot = snapshot
        this.generator = generator
        this.iterable = iterable
        this.box = box
        this.icon = icon
        this.movableContentOf = movableContentOf
        this.outlinedButton = outlinedButton
        this.buttonElevation = buttonElevation
        this.secondaryColors = secondaryColors
        this.changed = changed
        this.defaultFlags = defaultFlags
    }
}
