package app.ui.image

import android.widget.ImageView
import coil.load

/**
 * Loads the image at [url] into this view; [placeholder] shows while it loads and when it can't
 * be shown.
 */
fun ImageView.loadImage(url: String?, placeholder: Int? = null) {
    load(url) {
        if (placeholder != null) {
            placeholder(placeholder)
            error(placeholder)
        }
    }
}
