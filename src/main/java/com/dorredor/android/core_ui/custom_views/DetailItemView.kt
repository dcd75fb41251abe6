/*
 * A row view with a start icon, a title, a description and an optional end icon, inflated in init
 * and filled by a single bind call. Both icons are built with createIconDrawable using the same
 * tint, and a callback, when given, makes the whole row clickable.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.crashlytics.report.createIconDrawable
import app.ui.helpers.applySelectableBackground
import com.dorredor.android.dortatia.R

class DetailItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val startIconLazy = lazy { findViewById<ImageView>(R.id.startIconImageView) }
    private val startIconView by startIconLazy
    private val endIconLazy = lazy { findViewById<ImageView>(R.id.endIconImageView) }
    private val endIconView by endIconLazy

    private val titleLazy = lazy { findViewById<TextView>(R.id.titleTextView) }
    private val titleView by titleLazy

    private val descriptionLazy = lazy { findViewById<TextView>(R.id.descriptionTextView) }
    private val descriptionView by descriptionLazy

    init {
        LayoutInflater.from(context).inflate(R.layout.detail_item_view, this, true)
    }

    fun bind(
        title: String,
        description: String,
        icon: Int,
        endIcon: Int?,
        tintColor: Int,
        titleTextAppearance: Int,
        callback: (() -> Unit)? = null,
    ){
        startIconView.setImageDrawable(createIconDrawable(context, icon, tintColor))
        // A null end icon hides the view with GONE so it takes no space. Otherwise it is made
        // visible, so a later bind with an icon shows it again.
        if (endIcon != null) {
            endIconView.setImageDrawable(createIconDrawable(context, endIcon, tintColor))
            endIconView.visibility = VISIBLE
        } else {
            endIconView.visibility = GONE
        }
        titleView.text = title
        // setTextAppearance takes a style resource ID and overrides the text styling set in the
        // layout.
        titleView.setTextAppearance(titleTextAppearance)
        descriptionView.text = description
        // Without a callback, the previous click listener and background stay as they are, so
        // rebinding without one does not make the row unclickable.
        callback?.let { action ->
            applySelectableBackground()
            setOnClickListener { action.invoke() }
        }
    }
}
