/*
 * Holds each view of the catalogue card in a public final field, so callers reach it directly. The
 * constructor only stores what it is given, and getRoot hands back the root field to satisfy
 * ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of catalogue_home_view: the card (also the root), its background and overlay, the
 * call to action, the image, the title, the frame, the sneak-peek label and the vertical guideline.
 */
public final class CatalogueItemBinding implements ViewBinding {
    /**
     * Typed as MaterialCardView, so getRoot returns the card type without a cast.
     */
    public final MaterialCardView root;
    public final ImageView catalogueBackground;
    public final View catalogueBackgroundOverlay;
    public final MaterialCardView catalogueCard;
    public final MaterialButton catalogueCta;
    /**
     * Declared as a plain View, so callers get only View methods here without a cast.
     */
    public final View catalogueImage;
    public final MaterialTextView catalogueTitle;
    public final FrameLayout frameLayout;
    public final TextView sneakPeek;
    /**
     * A ConstraintLayout guideline: it positions other views and draws nothing itself.
     */
    public final Guideline vertical;

    public CatalogueItemBinding(MaterialCardView root, ImageView catalogueBackground, View catalogueBackgroundOverlay,
                                MaterialCardView catalogueCard, MaterialButton catalogueCta, View catalogueImage,
                                MaterialTextView catalogueTitle, FrameLayout frameLayout, TextView sneakPeek,
                                Guideline vertical) {
        this.root = root;
        this.catalogueBackground = catalogueBackground;
        this.catalogueBackgroundOverlay = catalogueBackgroundOverlay;
        this.catalogueCard = catalogueCard;
        this.catalogueCta = catalogueCta;
        this.catalogueImage = catalogueImage;
        this.catalogueTitle = catalogueTitle;
        this.frameLayout = frameLayout;
        this.sneakPeek = sneakPeek;
        this.vertical = vertical;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overrides.
     */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
