/*
 * Builds a MaterialTextView for the given Context. It applies the captured link and text colors,
 * size and gravity, sets text derived from the html string, and makes links clickable through
 * LinkMovementMethod. It then tries to apply the bundled source_sans_pro font and returns the view
 * whether or not that works.
 */
package com.dorredor.android.core_ui.compose.component

import android.content.Context
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import com.dorredor.android.dortatia.R
import com.google.android.material.textview.MaterialTextView

class LinkTextViewFactory(val linkColor: Long, val color: Long, val textSize: Long, val html: String, val gravity: Int) : kotlin.jvm.internal.Lambda<Any?>(1), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val context = obj as Context
        com.google.android.play.core.oblanex.z0_2.r("context", context)
        val typeface: Typeface? = null
        val textView: TextView = MaterialTextView(context, null)
        textView.setLinkTextColor(androidx.compose.ui.graphics.a_2.w(this.linkColor))
        textView.setTextColor(androidx.compose.ui.graphics.a_2.w(this.color))
        textView.setTextSize(n2.k_2.c(this.textSize))
        textView.setText(f70.q_2.d2(androidx.room.migration.bundle.a_2.G1(this.html)))
        textView.setMovementMethod(LinkMovementMethod.getInstance())
        // Maps the text alignment to an android.view.Gravity value
        textView.setGravity(when (this.gravity) {
            // For example, 5 gives 8388611 (Gravity.START), 3 and 4 both give 17 (Gravity.CENTER),
            // and any unlisted value gives 0.
            1 -> 3
            2 -> 5
            3, 4 -> 17
            5 -> 8388611
            6 -> 8388613
            else -> 0
        })
        try {
            i3.p_2.a
            // A restricted context gets the null typeface instead of loading the font resource.
            textView.setTypeface(if (!context.isRestricted) i3.p_2.b(context, R.font.source_sans_pro, TypedValue(), 0, null, false, false) else typeface)
        } catch (th: Throwable) {
            // Any failure while loading the font goes to lr.v_2.t, and the view keeps its default
            // typeface.
            lr.v_2.t(th)
        }
        return textView
    }
}
