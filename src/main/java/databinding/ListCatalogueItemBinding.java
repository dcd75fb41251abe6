/*
 * Holds the views of one catalogue list item as fields, taken as given by the constructor without
 * any lookup, and returns the root card from getRoot as the ViewBinding contract requires.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of list_catalogue_item: the card (also the root), its background, the three
 * catalogue images, the name, date and expiry texts and the text column.
 */
public final class ListCatalogueItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView background;
    public final CardView card;
    public final ImageView catalogueImage;
    public final ImageView catalogueImageLeft;
    public final ImageView catalogueImageRight;
    public final TextView catalogueName;
    public final TextView displayDate;
    public final TextView displayExpiry;
    public final LinearLayout linearLayout;

    /**
     * Arguments are stored in parameter order with no check. Three ImageViews and three TextViews
     * share a type, so swapped arguments would still compile, and callers must keep the declared
     * order.
     */
    public ListCatalogueItemBinding(CardView root, ImageView background, CardView card, ImageView catalogueImage,
                                    ImageView catalogueImageLeft, ImageView catalogueImageRight, TextView catalogueName,
                                    TextView displayDate, TextView displayExpiry, LinearLayout linearLayout) {
        this.root = root;
        this.background = background;
        this.card = card;
        this.catalogueImage = catalogueImage;
        this.catalogueImageLeft = catalogueImageLeft;
        this.catalogueImageRight = catalogueImageRight;
        this.catalogueName = catalogueName;
        this.displayDate = displayDate;
        this.displayExpiry = displayExpiry;
        this.linearLayout = linearLayout;
    }

    @Override
    public CardView getRoot() {
        // Returns root, not card, though both are CardView fields.
        return root;
    }
}
