/*
 * Adapter delegate for home carousel product rows. createViewHolder inflates a CarouselProductCard
 * and wraps it in a CarouselProductViewHolder; bindViewHolder gives the card an
 * ExpandedProductItemModel, a fresh CarouselProductCardListener that routes its buttons to the
 * four callbacks stored here, and an accessibility description built from the item's position.
 */
package app.home.carousel2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.ui.binding.CarouselProductItemBinding;

import app.shoppinglist.dao.AccessibilityUtils;

import com.dorredor.android.core_product.ui.CarouselProductCard;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import product.item.ExpandedProductItem;
import product.item.ExpandedProductItemModel;

public final class CarouselProductDelegate extends AdapterDelegate {
    public final Function3 productCardClick;
    public final Function2 addToFavouritesClick;
    public final Function2 addToListClick;
    public final Function2 addToTrolleyClick;

    /**
     * The four callbacks are stored unchanged and read later by CarouselProductCardListener
     * through the holder's adapter field.
     */
    public CarouselProductDelegate(Function3 productCardClick, Function2 addToFavouritesClicked, Function2 addToListClicked, Function2 addToTrolleyClicked) {
        super(CarouselProductDelegateItem.class);
        z0_2.r("productCardClick", productCardClick);
        z0_2.r("addToFavouritesClick", addToFavouritesClicked);
        z0_2.r("addToListClicked", addToListClicked);
        z0_2.r("addToTrolleyClicked", addToTrolleyClicked);
        this.productCardClick = productCardClick;
        this.addToFavouritesClick = addToFavouritesClicked;
        this.addToListClick = addToListClicked;
        this.addToTrolleyClick = addToTrolleyClicked;

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
        z0_2.r("parent", (Object)parent);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed so
        // the inflated root's layout params are resolved against it.
        View createMultiResolutionImages = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.carousel_product_item,
                parent,
                false
        );

        if (createMultiResolutionImages != null) {
            // The layout root must be the CarouselProductCard itself, else the cast throws
            // ClassCastException; the card is passed as both arguments of the binding.
            CarouselProductCard carouselProductCard = (CarouselProductCard) createMultiResolutionImages;
            return new CarouselProductViewHolder(this, new CarouselProductItemBinding(carouselProductCard, carouselProductCard));
        } else {
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public void bindViewHolder(DiffItem item, RecyclerView.ViewHolder holder, ArrayList payloads) {
        // The item must be a CarouselProductDelegateItem and the holder one made by
        // createViewHolder; any other type throws ClassCastException.
        CarouselProductDelegateItem delegateItem = (CarouselProductDelegateItem)item;
        CarouselProductViewHolder viewHolder = (CarouselProductViewHolder)holder;
        Object adoptSocketFdv = viewHolder.binding;
        Context context = viewHolder.itemView.getContext();
        // The model bundles the product, the holder's imageLoader, status and index and is reused
        // below for the accessibility label; the card is bound to it and given a new listener on
        // every bind, so a recycled holder reports clicks for the item now shown, not the one
        // bound before.
        ExpandedProductItemModel isConnected = new ExpandedProductItemModel(
                delegateItem.content.product,
                viewHolder.imageLoader,
                delegateItem.content.productItemStatus,
                delegateItem.content.index
        );

        ((CarouselProductCard)((CarouselProductItemBinding)adoptSocketFdv).homeCarouselProductCard).bind(isConnected);
        ((CarouselProductCard)((CarouselProductItemBinding)adoptSocketFdv).homeCarouselProductCard).setCarouselProductCardListener(new CarouselProductCardListener(
                delegateItem.content,
                viewHolder.adapter,
                viewHolder
        ));

        z0_2.q("context", (Object)context);
        // The position text takes index and totalCount as stored, with no offset added, plus the
        // model's accessibility label; for index 2 of 10 the arguments are 2, 10 and that label.
        String format = context.getString(R.string.accessibility_product_card_index,
                Integer.valueOf(delegateItem.content.index),
                Integer.valueOf(delegateItem.content.totalCount),
                ((ExpandedProductItem)isConnected.toDescriptor()).getAccessibilityLabel()
        );

        z0_2.q("context.getString(\n     …ssibility()\n            )", (Object)format);

        CarouselProductCard productCard = (CarouselProductCard)((CarouselProductItemBinding)adoptSocketFdv).homeCarouselProductCard;
        z0_2.q("binding.homeCarouselProductCard", (Object)productCard);

        String storyboardName = context.getString(R.string.accessibility_product_card_talkback);
        z0_2.q("context.getString(corePr…ty_product_card_talkback)", (Object)storyboardName);
        // The card gets the position text as its description together with the talkback string.
        AccessibilityUtils.setAccessibilityDescription(
                productCard,
                format,
                storyboardName
        );
    }
}
