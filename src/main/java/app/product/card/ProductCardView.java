/*
 * Shows one product as a card. The constructor inflates the card layout, finds every required
 * child view and builds the binding objects, or throws a NullPointerException naming the first id
 * it cannot find. bind either shows the tobacco placeholder or fills in the name, aisle,
 * favourite, image, prices, promotion and availability. It then shows either the add-to-trolley
 * button or the shop-similar Compose button, depending on whether the product is estimated-priced.
 * Click handling is set up separately, through setProductCardListener or
 * setTobaccoProductCardListener. The offer text becomes a link only when the actions return a
 * non-null getUiState, which ProductCardListenerImpl does only for online, available multi-buy
 * promotions.
 */
package app.product.card;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.e4_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.crashlytics.report.BannerContentKt;
import app.holder.ComponentHolder;
import app.list.ui.CallbackClickListener;
import app.list.ui.ProductCardContentLambda;
import app.loading.LoadState;
import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.pricing.ProductPricingInfo;
import app.product2.ProductItemStatus;
import kotlin.Lazy;
import app.shared.AppUtils;
import app.specials.OfferBadge;
import app.specials.SpecialBadge;
import app.ui.binding.CarouselState;
import app.ui.binding.PromotionBannerItem;
import app.ui.helpers.AppHelpersKt;
import app.ui.image.AppCompatImageViewExtensionsKt;
import app.ui.binding.TobaccoHiddenBinding;
import au.com.melmeren.point.net.engine.k1_2;
import com.dorredor.android.core_product.ui.price.ProductPriceTextView;
import com.dorredor.android.core_product.ui.price.ProductSavePriceView;
import com.dorredor.android.core_product.ui.promotion_banner.ProductPromotionBanner;
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton;
import com.dorredor.android.dortatia.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.p0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import colorholder.ColorResourcesHolder;
import androidx.core.content.ContextCompat;
import itemvisibility.VisibleItemStatus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import product.item.ProductItemSource;
import product.item.ProductSourceModel;

public final class ProductCardView extends MaterialCardView {
    /**
     * Built from the application context, not the card's own context.
     */
    public final StringResolver resourceProvider;
    /**
     * The card's parts are read back from this binding by casting its fields: b as the bottom
     * ComponentHolder, d as the details CarouselState, f as the content LinearLayout and g as the
     * tobacco placeholder binding.
     */
    public final e4_2 binding;
    /**
     * Read only through getProductCardImageBinding, which casts the value to PromotionBannerItem.
     * The value must have that type or the cast fails on first use.
     */
    public final Lazy imageBindingLazy;
    /**
     * Read only through getProductCardDetailsBinding, which casts the value to CarouselState.
     */
    public final Lazy detailsBindingLazy;
    /**
     * Equal to View.VISIBLE (0), and used where code elsewhere in this class writes the literal 0
     * for visible.
     */
    public static final int DEFAULT_STATE = 0;

    public ProductCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context appCtx = context.getApplicationContext();
        z0_2.q("context.applicationContext", appCtx);
        this.resourceProvider = new StringResolver(appCtx);
        // Passing this as the root attaches the inflated children to the card itself, so the
        // lookups below search the card's own tree.
        LayoutInflater.from(context).inflate(R.layout.product_card_layout, this);
        // i always holds the id of the view currently being looked up, so whichever throw runs
        // afterwards names the exact resource that was missing.
        int i = R.id.bottom_button_layout;
        View findRequiredView = r4_2.L(this, R.id.bottom_button_layout);
        // A missing top-level view breaks out here and is reported against this card's resources.
        missingView:
        {
            // If the bottom button layout is missing, control falls out of the labelled block to
            // the throw at the end, which uses the card's own resources.
            if (findRequiredView != null) {
                i = R.id.add_to_list_button;
                MaterialTextView materialTextView = (MaterialTextView) r4_2.L(findRequiredView, R.id.add_to_list_button);
                if (materialTextView != null) {
                    i = R.id.add_to_trolley_button;
                    AddToTrolleyButton addToTrolleyButton = (AddToTrolleyButton) r4_2.L(findRequiredView, R.id.add_to_trolley_button);
                    if (addToTrolleyButton != null) {
                        i = R.id.shop_similar_button;
                        ComposeView composeView = (ComposeView) r4_2.L(findRequiredView, R.id.shop_similar_button);
                        if (composeView != null) {
                            // The bottom layout is cast to FlexboxLayout, so the layout file must
                            // declare it with that type.
                            FlexboxLayout flexboxLayout = (FlexboxLayout) findRequiredView;
                            // ComponentHolder keeps the bottom row's views. bind reads the trolley
                            // button as third and the shop-similar button as fourth, and
                            // setProductCardListener reads the add-to-list text as second.
                            ComponentHolder componentHolder = new ComponentHolder(flexboxLayout, materialTextView, addToTrolleyButton, composeView, 11);
                            i = R.id.product_card_details_layout;
                            View findRequiredView2 = r4_2.L(this, R.id.product_card_details_layout);
                            if (findRequiredView2 != null) {
                                i = R.id.add_to_favourites_button;
                                ImageButton imageButton = (ImageButton) r4_2.L(findRequiredView2, R.id.add_to_favourites_button);
                                if (imageButton != null) {
                                    i = R.id.flexboxLayout;
                                    // This flexbox is only required to exist; it is not kept.
                                    if (((FlexboxLayout) r4_2.L(findRequiredView2, R.id.flexboxLayout)) != null) {
                                        i = R.id.product_card_aisle_text_view;
                                        TextView textView = (TextView) r4_2.L(findRequiredView2, R.id.product_card_aisle_text_view);
                                        if (textView != null) {
                                            i = R.id.product_card_name_text_view;
                                            TextView textView2 = (TextView) r4_2.L(findRequiredView2, R.id.product_card_name_text_view);
                                            if (textView2 != null) {
                                                i = R.id.product_card_price_view;
                                                ProductPriceTextView productPriceTextView = (ProductPriceTextView) r4_2.L(findRequiredView2, R.id.product_card_price_view);
                                                if (productPriceTextView != null) {
                                                    i = R.id.product_card_save_price_view;
                                                    ProductSavePriceView productSavePriceView = (ProductSavePriceView) r4_2.L(findRequiredView2, R.id.product_card_save_price_view);
                                                    if (productSavePriceView != null) {
                                                        i = R.id.product_details_offer_description_text;
                                                        TextView textView3 = (TextView) r4_2.L(findRequiredView2, R.id.product_details_offer_description_text);
                                                        if (textView3 != null) {
                                                            i = R.id.product_details_price_description_text;
                                                            TextView textView4 = (TextView) r4_2.L(findRequiredView2, R.id.product_details_price_description_text);
                                                            if (textView4 != null) {
                                                                i = R.id.product_price_estimate_indicator;
                                                                TextView textView5 = (TextView) r4_2.L(findRequiredView2, R.id.product_price_estimate_indicator);
                                                                if (textView5 != null) {
                                                                    i = R.id.product_unavailable;
                                                                    TextView textView6 = (TextView) r4_2.L(findRequiredView2, R.id.product_unavailable);
                                                                    if (textView6 != null) {
                                                                        // Holds the details views found above. This is also
                                                                        // the object that setProductCardListener reaches as
                                                                        // binding.d.
                                                                        ConstraintLayout detailsLayout = (ConstraintLayout) findRequiredView2;
                                                                        CarouselState carouselState = new CarouselState(imageButton, textView, textView2, productPriceTextView, productSavePriceView, textView3, textView4, textView5, textView6);
                                                                        i = R.id.product_card_image_layout;
                                                                        View findRequiredView3 = r4_2.L(this, R.id.product_card_image_layout);
                                                                        if (findRequiredView3 != null) {
                                                                            i = R.id.product_card_image_view;
                                                                            ImageView imageView = (ImageView) r4_2.L(findRequiredView3, R.id.product_card_image_view);
                                                                            if (imageView != null) {
                                                                                i = R.id.product_card_promotional_view;
                                                                                ProductPromotionBanner productPromotionBanner = (ProductPromotionBanner) r4_2.L(findRequiredView3, R.id.product_card_promotional_view);
                                                                                if (productPromotionBanner != null) {
                                                                                    ConstraintLayout imageLayout = (ConstraintLayout) findRequiredView3;
                                                                                    PromotionBannerItem promotionBannerItem = new PromotionBannerItem(imageView, productPromotionBanner);
                                                                                    i = R.id.product_card_layout_container;
                                                                                    // Declared final and kept as the content container
                                                                                    // that bind hides for restricted tobacco products.
                                                                                    final LinearLayout linearLayout = (LinearLayout) r4_2.L(this, R.id.product_card_layout_container);
                                                                                    if (linearLayout != null) {
                                                                                        i = R.id.tobacco_card_hidden_layout;
                                                                                        View findRequiredView4 = r4_2.L(this, R.id.tobacco_card_hidden_layout);
                                                                                        if (findRequiredView4 != null) {
                                                                                            // The tobacco placeholder is bound as a whole; its
                                                                                            // rootView and tobaccoHiddenButton are used by bind
                                                                                            // and by setTobaccoProductCardListener.
                                                                                            TobaccoHiddenBinding viewHelper = TobaccoHiddenBinding.bind(findRequiredView4);
                                                                                            i = R.id.top_panel_text;
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) r4_2.L(this, R.id.top_panel_text);
                                                                                            if (constraintLayout != null) {
                                                                                                e4_2 orderDetailsBinding = new e4_2(this, componentHolder, carouselState, promotionBannerItem, linearLayout, viewHelper, constraintLayout, 3);
                                                                                                this.binding = orderDetailsBinding;
                                                                                                // Both lazies wrap a CarouselStateLookup with a
                                                                                                // different selector; the getters cast the first
                                                                                                // value to CarouselState and the second to
                                                                                                // PromotionBannerItem.
                                                                                                this.detailsBindingLazy = k1_2.E0(new CarouselStateLookup(this, 0));
                                                                                                this.imageBindingLazy = k1_2.E0(new CarouselStateLookup(this, 1));
                                                                                                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the
                                                                                                // card fills the parent's width and takes the height
                                                                                                // of its content.
                                                                                                setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                                                                                                setRadius(getResources().getDimension(R.dimen.spacing_16));
                                                                                                setCardElevation(getResources().getDimension(R.dimen.spacing_4));
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached when the content container, the tobacco
                                                                                    // layout or the top panel is missing; these are
                                                                                    // direct children of the card, so the final throw
                                                                                    // reports them.
                                                                                    break missingView;
                                                                                }
                                                                            }
                                                                            // A missing image view or promotion banner is
                                                                            // reported using the image layout's resources.
                                                                            String resourceName = findRequiredView3.getResources().getResourceName(i);
                                                                            throw new NullPointerException("Missing required view with ID: " + resourceName);
                                                                        }
                                                                        // The image layout itself is missing, so the failure
                                                                        // is reported from the card level.
                                                                        break missingView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Any missing child of the details layout, from the favourites
                                // button through the unavailable notice, is reported here with i
                                // naming it.
                                String resourceName2 = findRequiredView2.getResources().getResourceName(i);
                                throw new NullPointerException("Missing required view with ID: " + resourceName2);
                            }
                            // The details layout itself is missing.
                            break missingView;
                        }
                    }
                }
                // A missing add-to-list, trolley or shop-similar view inside the bottom layout is
                // reported here.
                String resourceName3 = findRequiredView.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: " + resourceName3);
            }
        }
        // Shared end point for every top-level lookup that failed, whether it fell out of the
        // block or reached a break.
        String resourceName4 = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName4);
    }

    private final CarouselState getProductCardDetailsBinding() {
        return (CarouselState) this.detailsBindingLazy.getValue();
    }

    private final PromotionBannerItem getProductCardImageBinding() {
        return (PromotionBannerItem) this.imageBindingLazy.getValue();
    }

    /**
     * bindText receives the aisle text exactly as the model gives it; any empty-text handling is
     * left to bindText.
     */
    private final void setAisleName(String name) {
        TextView productCardAisleTextView = getProductCardDetailsBinding().productCardAisleTextView;
        z0_2.q("productCardDetailsBindin\u2026.productCardAisleTextView", productCardAisleTextView);
        BannerContentKt.bindText(productCardAisleTextView, name);
    }

    /**
     * true shows the selected heart and announces "remove from favourites"; false shows the normal
     * heart and announces "add to favourites", so the icon and the spoken action always change
     * together.
     */
    private final void setFavourite(boolean z) {
        ImageButton addToFavouritesButton = getProductCardDetailsBinding().addToFavouritesButton;
        addToFavouritesButton.setImageResource(z ? R.drawable.ic_favourite_selected : R.drawable.ic_favourite_normal);
        addToFavouritesButton.setContentDescription(addToFavouritesButton.getContext().getString(z ? R.string.accessibility_remove_favourites : R.string.accessibility_add_to_favourites));
    }

    /**
     * ic_no_products is passed as the fallback image for loadImage.
     */
    private final void setImageURL(String imageURL) {
        ImageView productCardImageView = getProductCardImageBinding().imageView;
        z0_2.q("productCardImageBinding.productCardImageView", productCardImageView);
        AppCompatImageViewExtensionsKt.loadImage(productCardImageView, imageURL, R.drawable.ic_no_products);
    }

    /**
     * Expects any promotion to be an OfferBadge, since its price label is read through that cast.
     * With no promotion the text is set to an empty string. The text colour is only changed when a
     * promotion exists, and it comes from the badge's banner colour resource.
     */
    private final void setOfferDescription(ProductPricingInfo pricing) {
        SpecialBadge promotion = pricing.getPromotion();
        TextView productDetailsOfferDescriptionText = getProductCardDetailsBinding().productDetailsOfferDescriptionText;
        z0_2.q("setOfferDescription$lambda$4", productDetailsOfferDescriptionText);
        String label = promotion != null ? ((OfferBadge) promotion).getPriceLabel() : null;
        BannerContentKt.bindText(productDetailsOfferDescriptionText, label == null ? "" : label);
        if (promotion != null) {
            int bannerColor = promotion.getBannerColor();
            Context context = productDetailsOfferDescriptionText.getContext();
            Object obj = ColorResourcesHolder.instance;
            productDetailsOfferDescriptionText.setTextColor(ContextCompat.getColor(context, bannerColor));
        }
    }

    /**
     * Shows whatever price display text the pricing model supplies.
     */
    private final void setPriceDescription(ProductPricingInfo pricing) {
        TextView productDetailsPriceDescriptionText = getProductCardDetailsBinding().productDetailsPriceDescriptionText;
        z0_2.q("productCardDetailsBindin\u2026tailsPriceDescriptionText", productDetailsPriceDescriptionText);
        BannerContentKt.bindText(productDetailsPriceDescriptionText, pricing.getPriceDisplayText());
    }

    /**
     * The "estimate" indicator shows only when the price calculator reports weighted pricing.
     */
    private final void setPricesEstimateLayout(ProductItemSource productItem) {
        TextView productPriceEstimateIndicator = getProductCardDetailsBinding().productPriceEstimateIndicator;
        z0_2.q("productCardDetailsBindin\u2026uctPriceEstimateIndicator", productPriceEstimateIndicator);
        AppHelpersKt.setVisible(productPriceEstimateIndicator, ((ProductSourceModel) productItem).getPriceCalculator().hasWeightedPricing());
    }

    private final void setProductAvailability(boolean isProductAvailable) {
        TextView productUnavailable = getProductCardDetailsBinding().productUnavailable;
        z0_2.q("productCardDetailsBindin\u2026      .productUnavailable", productUnavailable);
        // The notice shows only for unavailable products.
        productUnavailable.setVisibility(!isProductAvailable ? View.VISIBLE : View.GONE);
        // The text is set on every bind, not only when the notice becomes visible.
        getProductCardDetailsBinding().productUnavailable.setText(getResources().getString(R.string.currently_unavailable));
    }

    private final void setProductName(ProductItemSource productItem) {
        TextView productCardNameTextView = getProductCardDetailsBinding().productCardNameTextView;
        z0_2.q("productCardDetailsBindin\u2026 .productCardNameTextView", productCardNameTextView);
        BannerContentKt.bindText(productCardNameTextView, ((ProductSourceModel) productItem).getFullTitle());
    }

    /**
     * Visibility rules: with pricing the price view is always shown; without pricing it is hidden
     * (8, GONE) for unavailable products and shown (0) for available ones. setPrice runs in every
     * case, so an available product with no pricing still displays whatever value and unit the
     * model returns.
     */
    private final void setProductPrice(ProductItemSource productItem) {
        ProductPricing pricingModel = ((ProductSourceModel) productItem).getPricingModel();
        boolean isAvailable = ((ProductSourceModel) productItem).isAvailable();
        ProductPriceTextView productCardPriceView = getProductCardDetailsBinding().productCardPriceView;
        z0_2.q("productCardDetailsBinding.productCardPriceView", productCardPriceView);
        if (!pricingModel.hasPricing()) {
            int i = !isAvailable ? 8 : 0;
            productCardPriceView.setVisibility(i);
        } else {
            productCardPriceView.setVisibility(View.VISIBLE);
        }
        productCardPriceView.setPrice(pricingModel.getPriceValue(), pricingModel.getPricingUnitName());
    }

    /**
     * The banner is visible only when a promotion exists, but bindPromotion is still called with
     * null when there is none.
     */
    private final void setPromotions(ProductPricingInfo pricing) {
        SpecialBadge promotion = pricing.getPromotion();
        ProductPromotionBanner productCardPromotionalView = getProductCardImageBinding().promotionBanner;
        z0_2.q("setPromotions$lambda$2", productCardPromotionalView);
        AppHelpersKt.setVisible(productCardPromotionalView, promotion != null);
        productCardPromotionalView.bindPromotion(promotion);
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so the save-price view is hidden unless
     * the promo label has text; it is then bound with the whole pricing model, not just the label.
     */
    private final void setSavePrice(ProductPricingInfo pricing) {
        String promoLabel = pricing.getPromoLabel();
        ProductSavePriceView savePriceView = getProductCardDetailsBinding().productCardSavePriceView;
        z0_2.q("setSavePrice$lambda$1", savePriceView);
        AppHelpersKt.setVisible(savePriceView, !TextUtils.isEmpty(promoLabel));
        savePriceView.bindLabel(pricing);
    }

    /**
     * Rebinds every visible part from productItem, so a reused card shows no values left over from
     * its last product on the normal path. isTobaccoProducts only switches on the placeholder when
     * the product is also tobacco-restricted.
     */
    public final void bind(ProductSourceModel productItem, boolean isTobaccoProducts, LoadState shopSimilarActionStatus, Function0 dispatch) {
        z0_2.r("shopSimilarActionStatus", shopSimilarActionStatus);
        boolean isEstimatedPriced = productItem.isEstimatedPriced();
        TobaccoHiddenBinding viewHelper = (TobaccoHiddenBinding) this.binding.g;
        // Restricted tobacco: the placeholder is shown and the product content is hidden. The
        // early return skips all the setters, so the hidden content keeps whatever it showed
        // before.
        if (isTobaccoProducts && productItem.product.isTobaccoRestricted()) {
            viewHelper.rootView.setVisibility(DEFAULT_STATE);
            ((LinearLayout) this.binding.f).setVisibility(View.GONE);
            return;
        }
        // Undo the placeholder state in case this card was last bound to a restricted product.
        viewHelper.rootView.setVisibility(View.GONE);
        ((LinearLayout) this.binding.f).setVisibility(DEFAULT_STATE);
        setProductName(productItem);
        setAisleName(productItem.getAisleText());
        setFavourite(productItem.itemStatus.isFavourited);
        setImageURL(productItem.getImageUrl());
        setProductPrice(productItem);
        // Save price, offer text, price description and promotion banner all read from the same
        // pricing model.
        setSavePrice(productItem.getPricingModel());
        setOfferDescription(productItem.getPricingModel());
        setPriceDescription(productItem.getPricingModel());
        setPromotions(productItem.getPricingModel());
        VisibleItemStatus statusModel = productItem.getStatusModel();
        boolean isAvailable = productItem.isAvailable();
        boolean hasPricing = productItem.getPricingModel().hasPricing();
        ProductItemStatus productItemStatus = statusModel.status;
        // trolleyEnabled decides the trolley state first; availability and pricing are checked
        // only when it is true.
        boolean z = productItemStatus.trolleyEnabled;
        AddToTrolleyButton addToTrolleyButton = (AddToTrolleyButton) ((ComponentHolder) this.binding.b).third;
        z0_2.q("setAddToTrolley$lambda$15", addToTrolleyButton);
        addToTrolleyButton.setVisibility(!isEstimatedPriced ? DEFAULT_STATE : 8);
        // The first failing check picks the state. For example, trolley enabled, available, has
        // pricing and a trolleyShoppingListCount of 2 skips the prompt, unavailable and disabled
        // states and sets the quantity to 2. Trolley disabled shows the prompt even for an
        // unavailable product.
        if (!z) {
            addToTrolleyButton.showAddToTrolleyPrompt();
        } else if (!isAvailable) {
            addToTrolleyButton.showAddToTrolleyUnavailable();
        } else if (!hasPricing) {
            addToTrolleyButton.showAddToTrolleyDisabled();
        } else if (z) {
            addToTrolleyButton.setQuantity(productItemStatus.trolleyShoppingListCount);
        }
        setProductAvailability(productItem.isAvailable());
        setPricesEstimateLayout(productItem);
        ComposeView shopSimilarButton = (ComposeView) ((ComponentHolder) this.binding.b).fourth;
        z0_2.q("viewBinding.bottomButtonLayout.shopSimilarButton", shopSimilarButton);
        // 8 is GONE: non-estimated products hide this button, estimated ones show it.
        shopSimilarButton.setVisibility(!isEstimatedPriced ? 8 : DEFAULT_STATE);
        // The Compose content is set only when the button is shown, and it is built from
        // shopSimilarActionStatus and dispatch on every such bind.
        if (isEstimatedPriced) {
            shopSimilarButton.setViewCompositionStrategy(AppUtils.INSTANCE);
            shopSimilarButton.setContent((Function2) p0_2.D(765976332, new ProductCardContentLambda(shopSimilarActionStatus, dispatch, 3), true));
        }
    }

    /**
     * Returns the resolver created from the application context in the constructor.
     */
    public final StringResolver getResourceProvider$coles_release() {
        return this.resourceProvider;
    }

    /**
     * Four click listeners are installed, for the whole card, the add-to-list text, the favourites
     * button and the trolley button, each with its own CarouselClickListener selector (4 to 7).
     * actions may be null: the listeners are still installed and the offer link is removed.
     */
    public final void setProductCardListener(CarouselActions actions) {
        setOnClickListener(new CarouselClickListener(actions, 4));
        e4_2 orderDetailsBinding = this.binding;
        ((MaterialTextView) ((ComponentHolder) orderDetailsBinding.b).second).setOnClickListener(new CarouselClickListener(actions, 5));
        getProductCardDetailsBinding().addToFavouritesButton.setOnClickListener(new CarouselClickListener(actions, 6));
        ((AddToTrolleyButton) ((ComponentHolder) orderDetailsBinding.b).third).setOnClickListener(new CarouselClickListener(actions, 7));
        // The offer text's link state comes from getUiState. With ProductCardListenerImpl this is
        // non-null only for available online products with a promotion id and an offer callback.
        Function0 uiState = actions != null ? actions.getUiState() : null;
        if (uiState != null) {
            TextView textView = ((CarouselState) orderDetailsBinding.d).productDetailsOfferDescriptionText;
            textView.setOnClickListener(new CallbackClickListener(1, uiState));
            // OR-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) underlines the text as a link. Setting 1
            // (IMPORTANT_FOR_ACCESSIBILITY_YES) exposes it to accessibility services.
            textView.setPaintFlags(textView.getPaintFlags() | 8);
            textView.setImportantForAccessibility(1);
            return;
        }
        TextView textView2 = ((CarouselState) orderDetailsBinding.d).productDetailsOfferDescriptionText;
        // With no action the listener is cleared, the underline bit is masked off with -9, and 2
        // (IMPORTANT_FOR_ACCESSIBILITY_NO) hides the text from accessibility. A card reused from a
        // promoted product therefore loses its link.
        textView2.setOnClickListener(null);
        textView2.setPaintFlags(textView2.getPaintFlags() & -9);
        textView2.setImportantForAccessibility(2);
    }

    /**
     * For the placeholder state: the card's own click listener is removed, so only the
     * placeholder's button reacts, and it runs showTobaccoProducts.
     */
    public final void setTobaccoProductCardListener(Function0 showTobaccoProducts) {
        z0_2.r("showTobaccoProducts", showTobaccoProducts);
        setOnClickListener(null);
        ((TobaccoHiddenBinding) this.binding.g).tobaccoHiddenButton.setOnClickListener(new CallbackClickListener(2, showTobaccoProducts));
    }
}
