/*
 * ImageViewTarget whose fixed kind decides whether resources are set as Bitmap (0) or Drawable.
 */
package image.target;

import android.widget.ImageView;

public final class TypedImageViewTarget extends ImageViewTarget {
    public final int kind;

    public TypedImageViewTarget(ImageView testImageView, int kind) {
        super(testImageView);
        this.kind = kind;
    }
}
