/*
 * Returns a child view of a page-center image component, picked by `kind`: 0 gives the image, 1
 * the subtitle, and any other value the title. Each call looks the view up again.
 */
package app.rocket.view

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.android.rocket.cards.RocketPageCenterImageComponent
import com.dorredor.android.dortatia.R

class PageCenterTextGetter : Function0<Any?> {

    val component: RocketPageCenterImageComponent
    val kind: Int

    constructor(component: RocketPageCenterImageComponent, kind: Int) {
        this.component = component
        this.kind = kind
    }

    /**
     * For every `kind` except 1, including 0 when called directly, this returns the title view.
     */
    fun findTextView(): TextView {
        return when (this.kind) {
            1 -> this.component.findViewById(R.id.image_page_center_component_subTitle)
            else -> this.component.findViewById(R.id.image_page_center_component_title)
        }
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> this.component.findViewById<AppCompatImageView>(R.id.image_page_center_component_img)
            1 -> this.findTextView()
            else -> this.findTextView()
        }
    }
}
