/*
 * Inflates a layout holding a single material check box and forwards taps anywhere on the frame to
 * it, so the whole area toggles the box. An XML attribute can swap the button drawable, and the
 * box is exposed both directly and through setter wrappers.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorredor.android.dortatia.R
import com.google.android.material.checkbox.MaterialCheckBox

class CentralizedCheckBox(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val cbLazy = lazy { findViewById<MaterialCheckBox>(R.id.cb) }
    private val cb by cbLazy
    val checkBox: MaterialCheckBox

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_centralised_check_button, this, true)
        setOnClickListener { cb.toggle() }
        attrs?.let {
            // The drawable resource at styleable index 0 replaces the check box button, with the
            // circular background as the default when the attribute is absent.
            context.theme.obtainStyledAttributes(it, com.dorredor.android.dortatia.R.styleable.centralised_check_box, 0, 0).apply {
                try {
                    val resId = getResourceId(
                        0,
                        R.drawable.circle_checkbox_bg
                    )
                    cb.setButtonDrawable(resId)
                } finally {
                    recycle()
                }
            }
        }
        // Assigned only after inflation, because the lazy lookup finds the box only once the
        // layout is attached.
        checkBox = cb
    }

    fun setCheckBoxChecked(isChecked:Boolean){
        cb.isChecked = isChecked
    }
    fun setCheckBoxEnabled(isEnabled:Boolean) {
        cb.isEnabled = isEnabled
    }
    /**
     * Same effect as setCheckBoxChecked.
     */
    fun setChecked(isChecked:Boolean){
        cb.isChecked = isChecked
    }
}
