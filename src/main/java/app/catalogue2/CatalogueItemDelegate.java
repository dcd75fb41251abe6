/*
 * Adapter delegate that creates and binds catalogue cards for CatalogueDelegateItem.
 * createViewHolder inflates the card and looks up each required child view, failing on the first
 * one missing. bindViewHolder fills in the texts, chooses the title by WeekType and moves the
 * delegate's shared backgroundIndex to the next of four drawables. It then loads the feature image
 * into three image views and attaches a click listener. Because the background index lives on the
 * delegate, not on the item, a card's background depends on the order of bind calls, and rebinding
 * the same item gives it the next background.
 */
package app.catalogue2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import databinding.ListCatalogueItemBinding;

import catalogue.home.CatalogueItem;
import app.catalogue3.CatalogueNavigationAction;
import app.ui.image.AppCompatImageViewExtensionsKt;

import org.jetbrains.annotations.NotNull;

public final class CatalogueItemDelegate extends AdapterDelegate {
    @NotNull
    public final Function1 onCatalogueClick;

    // Background drawable used for the last bound card; the cards cycle through four backgrounds.
    public int backgroundIndex;

    public CatalogueItemDelegate(@NotNull CatalogueNavigationAction onCataLogueItemClicked) {
        super(CatalogueDelegateItem.class);
        z0_2.r("onCataLogueItemClicked", onCataLogueItemClicked);
        this.onCatalogueClick = onCataLogueItemClicked;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder createViewHolder(@NotNull RecyclerView parent) {
        z0_2.r("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.list_catalogue_item, parent, false);
        // missingId always holds the id currently being looked up, so the exception names the
        // first view not found; if catalogueName is absent, it names catalogueName.
        int missingId = R.id.background;
        ImageView background = (ImageView) r4_2.L(view, R.id.background);
        if (background != null) {
            // The root is the CardView and is passed twice, as the binding's root and as its card;
            // the card is the view that gets the click listener.
            CardView cardView = (CardView) view;
            missingId = R.id.catalogueImage;
            ImageView catalogueImage = (ImageView) r4_2.L(view, R.id.catalogueImage);
            if (catalogueImage != null) {
                missingId = R.id.catalogueImageLeft;
                ImageView catalogueImageLeft = (ImageView) r4_2.L(view, R.id.catalogueImageLeft);
                if (catalogueImageLeft != null) {
                    missingId = R.id.catalogueImageRight;
                    ImageView catalogueImageRight = (ImageView) r4_2.L(view, R.id.catalogueImageRight);
                    if (catalogueImageRight != null) {
                        missingId = R.id.catalogueName;
                        TextView catalogueName = (TextView) r4_2.L(view, R.id.catalogueName);
                        if (catalogueName != null) {
                            missingId = R.id.displayDate;
                            TextView displayDate = (TextView) r4_2.L(view, R.id.displayDate);
                            if (displayDate != null) {
                                missingId = R.id.displayExpiry;
                                TextView displayExpiry = (TextView) r4_2.L(view, R.id.displayExpiry);
                                if (displayExpiry != null) {
                                    missingId = R.id.linearLayout;
                                    LinearLayout linearLayout = (LinearLayout) r4_2.L(view, R.id.linearLayout);
                                    if (linearLayout != null) {
                                        return new CatalogueItemViewHolder(this, new ListCatalogueItemBinding(cardView, background, cardView, catalogueImage, catalogueImageLeft, catalogueImageRight, catalogueName, displayDate, displayExpiry, linearLayout));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void bindViewHolder(
            @NotNull DiffItem item,
            @NotNull RecyclerView.ViewHolder holder,
            @NotNull ArrayList payloads) {
        CatalogueDelegateContent catalogueItem = ((CatalogueDelegateItem) item).content;
        CatalogueItemViewHolder viewHolder = (CatalogueItemViewHolder) holder;
        String displayName = catalogueItem.catalogue.displayName;
        ListCatalogueItemBinding binding = viewHolder.binding;
        // displayName is set only when non-null; otherwise the recycled view keeps whatever text
        // it showed before.
        if (displayName != null) {
            TextView textView = (TextView) binding.displayDate;
            textView.setText(displayName);
        }
        String catalogueName;
        // By ordinal, 0 (THIS_WEEK) and 1 (SNEAK_PEEK) use fixed string resources, and 2 (NONE)
        // uses the catalogue's own saleName. Reordering WeekType would change which title each
        // item gets.
        switch (catalogueItem.weekType.ordinal()) {
            case 0:
                catalogueName = viewHolder.itemView.getContext().getString(R.string.title_this_weeks_catalog);
                break;
            case 1:
                catalogueName = viewHolder.itemView.getContext().getString(R.string.title_sneak_peek);
                break;
            case 2:
                catalogueName = catalogueItem.catalogue.saleName;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        TextView textView = (TextView) binding.catalogueName;
        textView.setText(catalogueName);
        String dateDisplay = catalogueItem.catalogue.dateDisplay;
        // As with displayName, a null dateDisplay leaves the earlier text in place.
        if (dateDisplay != null) {
            TextView textView2 = (TextView) binding.displayExpiry;
            textView2.setText(dateDisplay);
        }
        ImageView imageView = (ImageView) binding.background;
        z0_2.q("binding.background", imageView);
        int currentBgIndex = viewHolder.adapter.backgroundIndex;
        int nextBgIndex;
        // The four background drawables, used in turn.
        if (currentBgIndex == R.drawable.catalogue_background_1) {
            nextBgIndex = R.drawable.catalogue_background_2;
        } else if (currentBgIndex == R.drawable.catalogue_background_2) {
            nextBgIndex = R.drawable.catalogue_background_3;
        } else if (currentBgIndex == R.drawable.catalogue_background_3) {
            nextBgIndex = R.drawable.catalogue_background_4;
        } else {
            // Any other value, including the initial 0, restarts the cycle at background_1; so the
            // first card binds with background_1, the second with background_2, and the fifth with
            // background_1 again.
            nextBgIndex = R.drawable.catalogue_background_1;
        }
        viewHolder.adapter.backgroundIndex = nextBgIndex;
        imageView.setImageResource(nextBgIndex);
        String featureImage = catalogueItem.catalogue.featureImage;
        ImageView imageView2 = (ImageView) binding.catalogueImage;
        z0_2.q("binding.catalogueImage", imageView2);
        // The same feature image goes into all three image views, each with the placeholder
        // drawable.
        AppCompatImageViewExtensionsKt.loadImage(imageView2, featureImage, Integer.valueOf(R.drawable.ic_catalogueplaceholder));
        ImageView imageView3 = (ImageView) binding.catalogueImageLeft;
        z0_2.q("binding.catalogueImageLeft", imageView3);
        AppCompatImageViewExtensionsKt.loadImage(imageView3, featureImage, Integer.valueOf(R.drawable.ic_catalogueplaceholder));
        ImageView imageView4 = (ImageView) binding.catalogueImageRight;
        z0_2.q("binding.catalogueImageRight", imageView4);
        AppCompatImageViewExtensionsKt.loadImage(imageView4, featureImage, Integer.valueOf(R.drawable.ic_catalogueplaceholder));
        CatalogueItem catalogue = catalogueItem.catalogue;
        CardView cardView = (CardView) binding.card;
        // Each bind sets a new listener that holds this delegate and the current catalogue,
        // replacing the one left from the view's previous item.
        cardView.setOnClickListener(new CatalogueClickListener(viewHolder.adapter, catalogue));
    }
}
