/*
 * Adapter delegate that creates and binds card rows for CatalogueProductItem entries in a
 * RecyclerView. createViewHolder inflates the row and pairs it with this delegate in a
 * CatalogueProductViewHolder. bindViewHolder then fills the CatalogueCard from the item's
 * additional SKU and item status and wires the four click handlers kept here. During binding the
 * handlers are read through the holder's delegate field, not through this.
 */
package catalogue.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.locationtracking.StringResolver;

import com.dorredor.android.catalogue.product.ui.CatalogueCard;
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.product2.ProductItemStatus;

import product.item.ProductSourceModel;

import java.util.ArrayList;

import app.catalogue.ui2.CatalogueAddToListHandler;
import app.catalogue.ui2.FavouriteClickHandler;
import app.catalogue.ui2.ProductDetailClickHandler;

import kotlin.jvm.functions.Function1;

import app.navigation.delegates.NavigationDelegate;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;

public final class CatalogueProductDelegate extends AdapterDelegate {

    public final Function1 additionalSkuClicked;
    public final Function1 favouritesClicked;
    public final Function1 addToListClicked;
    public final Function1 addToTrolleyClicked;

    /**
     * The four handlers are stored as Function1 and passed unchanged to the card's bind calls. The
     * superclass is told this delegate serves CatalogueProductItem.
     */
    public CatalogueProductDelegate(
            ProductDetailClickHandler onadditionalSkuItemClicked,
            CatalogueAddToListHandler onAddToListClicked,
            FavouriteClickHandler onFavouritesClicked,
            NavigationDelegate onAddToTrolleyClicked
    ) {
        super(CatalogueProductItem.class);
        z0_2.r("onadditionalSkuItemClicked", onadditionalSkuItemClicked);
        z0_2.r("onAddToListClicked", onAddToListClicked);
        z0_2.r("onFavouritesClicked", onFavouritesClicked);
        z0_2.r("onAddToTrolleyClicked", onAddToTrolleyClicked);
        this.additionalSkuClicked = onadditionalSkuItemClicked;
        this.addToListClicked = onAddToListClicked;
        this.favouritesClicked = onFavouritesClicked;
        this.addToTrolleyClicked = onAddToTrolleyClicked;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        String imageLink;
        String itemName;

        Product product;
        ProductSourceModel productSourceModel;
        CatalogueProductItem catalogueProductItem = (CatalogueProductItem) diffItem;
        CatalogueProductViewHolder catalogueProductViewHolder = (CatalogueProductViewHolder) viewHolder;
        ListCatalogueProductItemBinding binding = catalogueProductViewHolder.binding;

        CatalogueProductContent content = catalogueProductItem.content;
        CatalogueProductDetail.AdditionalSku additionalSkuContent = content.additionalSku;

        // Every card call below goes through binding.catalogueProductCard cast to CatalogueCard. The image and name
        // come from the additional SKU, not from its product.
        CatalogueCard catalogueProductCardView = (CatalogueCard) binding.catalogueProductCard;

        imageLink = additionalSkuContent.imageLink;
        catalogueProductCardView.setImageURL(imageLink);
        CatalogueCard catalogueProductCardView2 = (CatalogueCard) binding.catalogueProductCard;

        itemName = additionalSkuContent.itemName;

        catalogueProductCardView2.setProductName(itemName);
        ((CatalogueCard) binding.catalogueProductCard).setAddToListDrawable();

        ProductItemStatus productItemStatus = content.productItemStatus;
        ((CatalogueCard) binding.catalogueProductCard).setFavouritesIcon(productItemStatus.isFavourited);

        CatalogueProductDelegate delegate = catalogueProductViewHolder.delegate;

        ((CatalogueCard) binding.catalogueProductCard).bindFavourites(delegate.favouritesClicked, additionalSkuContent);

        ((CatalogueCard) binding.catalogueProductCard).bindAddToList(delegate.addToListClicked, additionalSkuContent);

        ((CatalogueCard) binding.catalogueProductCard).bindAdditionalSku(delegate.additionalSkuClicked, additionalSkuContent);

        // A ProductSourceModel exists only when the SKU carries a Product. It is built with the
        // application context rather than the row's own context.
        product = additionalSkuContent.product;
        if (product != null) {
            Context applicationContext = binding.root.getContext().getApplicationContext();
            z0_2.q("binding.root.context.applicationContext", applicationContext);
            productSourceModel = new ProductSourceModel(product, new StringResolver(applicationContext), productItemStatus, 8, 0);
        } else {
            productSourceModel = null;
        }

        boolean availabilityStatus = false;
        boolean liquorRestricted = false;
        // Without a model both flags stay false. The third argument of updateTrolleyButton
        // receives whether the pricing model has pricing, whatever its local name says.
        availabilityStatus = productSourceModel != null ? productSourceModel.isAvailable() : false;
        liquorRestricted = productSourceModel != null ? productSourceModel.getPricingModel().hasPricing() : false;

        // The trolley button is updated on every bind, with or without a product, using
        // trolleyEnabled and trolleyShoppingListCount from the status.
        boolean isTrolleyEnabled = productItemStatus.trolleyEnabled;

        ((CatalogueCard) binding.catalogueProductCard).updateTrolleyButton(isTrolleyEnabled, availabilityStatus, liquorRestricted, productItemStatus.trolleyShoppingListCount);

        // The add-to-trolley handler is bound only when a model exists, since bindAddToTrolley
        // takes the model.
        if (productSourceModel != null) {
            ((CatalogueCard) binding.catalogueProductCard).bindAddToTrolley(productSourceModel, delegate.addToTrolleyClicked);
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView viewGroup) {
        z0_2.r("parent", viewGroup);
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_catalogue_product_item, viewGroup, false);
        CatalogueCard favouritesIcon = (CatalogueCard) r4_2.L(view, R.id.catalogueProductCard);
        // A missing card view fails here with the resource name of the expected ID, instead of
        // later during binding.
        if (favouritesIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.catalogueProductCard)));
        }
        // The inflated root is cast to LinearLayout, so the layout's root view must be one.
        return new CatalogueProductViewHolder(this, new ListCatalogueProductItemBinding((LinearLayout) view, favouritesIcon));
    }
}
