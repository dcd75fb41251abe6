/*
 * A FrameLayout that inflates a header made of an image, a title and a subtitle, and fills them
 * from XML attributes when those are given. Each child is fetched through a PageCenterTextGetter
 * keyed 0, 1 or 2 and cast on every access. Because of this, the inflate call in init must come
 * before the setters it then calls. headerView exposes the image, and setTitle and setSubTitle
 * pass their text to TextViewUtils.setOptionalText.
 */
package com.android.rocket.cards

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.rocket.attrs.RocketStyleable
import app.rocket.view.PageCenterTextGetter
import app.widget.TextViewUtils
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2

class RocketPageCenterImageComponent(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val imgLazy = k1_2.E0(PageCenterTextGetter(this, 0))

    private val titleLazy = k1_2.E0(PageCenterTextGetter(this, 2))

    private val subTitleLazy = k1_2.E0(PageCenterTextGetter(this, 1))

    val headerView: AppCompatImageView
        get() = img

    private val img: AppCompatImageView
        get() = imgLazy.value as AppCompatImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_page_center_component, this, true)
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, RocketStyleable.pageCenterImageComponent, 0, 0)
            // Attribute indexes match the getter keys: 2 is the title, 1 the subtitle and 0 the
            // image.
            setTitle(typedArray.getString(2))
            setSubTitle(typedArray.getString(1))
            // A resource id of 0 means no image attribute was given, so null is passed and the
            // existing image is kept.
            val resourceId = typedArray.getResourceId(0, 0)
            setHeaderImage(
                if (resourceId == 0) null else w_2.M0(context, resourceId))
            // Recycled only after all three attributes have been read; the typed array must not be
            // used after this.
            typedArray.recycle()
        }
    }

    private val subTitle: TextView
    get() = subTitleLazy.value as TextView

    fun setHeaderImage(drawable: Drawable?) {
        // A null drawable is ignored instead of clearing the view, so this method cannot remove an
        // image already shown.
        if (drawable != null) {
            img.setImageDrawable(drawable)
        }
    }

    fun setSubTitle(charSequence: CharSequence?) {
        TextViewUtils.setOptionalText(subTitle, charSequence)
    }

    fun setTitle(charSequence: CharSequence?) {
        TextViewUtils.setOptionalText(title, charSequence)
    }

    private val title: TextView
    get() = titleLazy.value as TextView
}
