/*
 * Plain holder for the views of a multi-line button layout: two card views, a material button, a
 * background view, two images and an auto-sizing title. Each field is set once in the constructor.
 */
package app.ui.carousel;

import android.view.View;
import android.widget.ImageView;

import com.dorredor.android.core_ui.custom_views.AutoSizingTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class MultiLineButtonViews {

    public final MaterialCardView actionButton;

    public final MaterialButton button;

    public final View backgroundView;

    public final ImageView closeIcon;

    public final MaterialCardView cardView;

    public final ImageView iconImage;

    public final AutoSizingTextView titleText;

    /**
     * The arguments do not follow field order. The first card goes to cardView, the second card to
     * actionButton, the first image to iconImage and the second image to closeIcon.
     */
    public MultiLineButtonViews(MaterialCardView materialCardView, ImageView imageView, View view,
                                MaterialCardView materialCardView2, MaterialButton materialButton, ImageView imageView2,
                                AutoSizingTextView autoSizingTextView, int i) {
        this.cardView = materialCardView;
        this.iconImage = imageView;
        this.backgroundView = view;
        this.actionButton = materialCardView2;
        this.button = materialButton;
        this.closeIcon = imageView2;
        this.titleText = autoSizingTextView;
    }
}
