/*
 * Binds trolley order rows in a RecyclerView. createViewHolder inflates the row binding,
 * underlines its multi-save text once and builds a TrolleyItemViewHolder that keeps this delegate.
 * bindViewHolder then fills a row from a DeliveryMethodSwitchMap in this order: title and
 * accessibility text, stepper, image, click targets, then either the error state or the
 * quantity-and-price line, then the savings area. Each bind creates a fresh
 * AnalyticsTrolleyOrderItemMapper shared by the StepperListener, the ItemClickHandler and the
 * remove click, and these call back into the six function fields. Because holders are reused,
 * error and savings views are set shown or hidden on both paths of each branch.
 */
package app.trolley4;

import android.text.Spanned;
import android.graphics.Typeface;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility2.CurrencyFormats;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.checkout.databinding.TrolleyItemBindingBase;
import app.compose.helpers.ComposeUiHelpers;
import app.crashlytics.report.BannerContentKt;
import app.persistence.SdkInitializer;
import kotlin.Pair;
import kotlin.Unit;
import app.shoppinglist.dao.AccessibilityUtils;
import app.specials.PromotionType;
import app.trolley.analytics2.AnalyticsTrolleyOrderItemMapper;
import app.trolley7.QuantitySelectedRef;
import app.trolley7.TrolleyFunctionRef;
import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.dorredor.android.core_models.trolley.TrolleyOrderItem;
import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import colors.ColorResourcesHolder;

import collections.CollectionUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import text.SizeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds trolley order rows: quantity stepper, item errors and saving information.
 */
public final class TrolleyOrderDelegate extends AdapterDelegate {

    /**
     * Row callbacks. StepperListener, ItemClickHandler and the row click listeners reach them through
     * the holder's adapter reference.
     */
    public final Function1 onItemClicked;
    /**
     * ItemClickHandler invokes this with the row mapper, a quantity value, and a target that is
     * either the max-count limit or null.
     */
    public final Function3 onPriceErrorClicked;
    public final Function1 onQuantityDecreased;
    public final Function1 onQuantityIncreased;
    /**
     * StepperListener kind 0 passes the row mapper to the three quantity callbacks;
     * onQuantityRemoved also fires from the remove control on an error row.
     */
    public final Function1 onQuantityRemoved;
    /**
     * Receives the TrolleyOrderItem itself when the multi-save text is tapped.
     */
    public final Function1 onSaveClicked;

    public TrolleyOrderDelegate(TrolleyFunctionRef onItemClicked, QuantitySelectedRef onPriceErrorClicked,
                                TrolleyFunctionRef onQuantityDecreased, TrolleyFunctionRef onQuantityIncreased,
                                TrolleyFunctionRef onQuantityRemoved, TrolleyFunctionRef onSaveClicked) {
        // This is the item class given to the base; bindViewHolder casts each incoming item to it
        // without a type check.
        super(DeliveryMethodSwitchMap.class);
        this.onItemClicked = onItemClicked;
        this.onPriceErrorClicked = onPriceErrorClicked;
        this.onQuantityDecreased = onQuantityDecreased;
        this.onQuantityIncreased = onQuantityIncreased;
        this.onQuantityRemoved = onQuantityRemoved;
        this.onSaveClicked = onSaveClicked;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        DeliveryMethodSwitchMap trolleyOrderLayoutItemBindingModel = (DeliveryMethodSwitchMap) diffItem;
        TrolleyItemViewHolder trolleyItemViewHolder = (TrolleyItemViewHolder) viewHolder;
        // All per-row values come from rowConfig: item, quantity, position, label, error and
        // display flags.
        TrolleyRowConfig rowConfig = trolleyOrderLayoutItemBindingModel.rowConfig;
        TrolleyOrderItem orderItem = rowConfig.item;
        TrolleyItemBindingBase trolleyOrderLayoutItemBindingModel2 = trolleyItemViewHolder.binding;
        Context context = trolleyOrderLayoutItemBindingModel2.e.getContext();
        z0_2.q("context", context);
        int quantity = rowConfig.quantity;
        int position = rowConfig.position;
        // A new mapper is made on each bind, so the listeners created below see this row's item,
        // position and quantity, not those of a previous row in the same holder.
        AnalyticsTrolleyOrderItemMapper orderLineItemConfig =
                new AnalyticsTrolleyOrderItemMapper(orderItem, context, position, quantity);
        View root = trolleyOrderLayoutItemBindingModel2.e;
        // Resource flag that enables rounded card corners and hides the divider further down.
        boolean isTablet = root.getResources().getBoolean(R.bool.isTablet);
        TrolleyOrderItem trolleyOrderItem = orderLineItemConfig.trolleyOrderItem;
        TrolleyItemProduct trolleyItemProduct = trolleyOrderItem.product;
        Object[] nameArgs = {trolleyItemProduct.brand, trolleyItemProduct.name, trolleyItemProduct.size};
        Context configContext = orderLineItemConfig.context;
        // The visible title is formatted from brand, name and size and is set on the binding's
        // price text view.
        String title = configContext.getString(R.string.trolley_order_line_item_product_name, nameArgs);
        z0_2.q("context.getString(R.stri…_name, brand, name, size)", title);
        TextView trolleyItemTitle = trolleyOrderLayoutItemBindingModel2.price;
        trolleyItemTitle.setText(title);
        Context rootContext = root.getContext();
        Object[] objArr = new Object[3];
        // One-based index for screen readers: position 0 is read as item 1.
        objArr[0] = position + 1;
        objArr[1] = rowConfig.label;
        TrolleyItemProduct product = trolleyOrderItem.product;
        // The accessibility name passes size through SizeFormatter, unlike the raw size used in
        // the visible title.
        String productNameAccessibilityString = configContext.getString(
                R.string.trolley_order_line_item_product_name_accessibility, product.brand, product.name,
                SizeFormatter.toAccessibilityString(product.size));
        z0_2.q("context.getString(\n     \u2026ityString(size)\n        )", productNameAccessibilityString);
        objArr[2] = productNameAccessibilityString;
        // The content description combines index, label and accessible name, and screen readers
        // read it instead of the visible title.
        trolleyItemTitle.setContentDescription(rootContext.getString(R.string.accessibility_trolley_item_list_index, objArr));
        z0_2.r("trolleyOrderItem", trolleyOrderItem);
        StepperView stepperView = trolleyOrderLayoutItemBindingModel2.stepper;
        // Enabled on every bind because the unavailable and restricted error branches disable it
        // and the holder may be reused.
        stepperView.setEnabled(true);
        PurchaseLimits purchaseLimits = trolleyOrderItem.product.purchaseLimits;
        // The maximum is allowedQty when purchase limits exist, otherwise the mapper's quantity;
        // ItemClickHandler kind 0 reports the same value. For example, no limits and quantity 4
        // give a maximum of 4.
        stepperView.setMaxValue(purchaseLimits != null ? purchaseLimits.allowedQty : orderLineItemConfig.quantity);
        stepperView.setMinValue(1);
        int qty = trolleyOrderItem.qty;
        // The displayed value comes from the order item's qty, and the same qty feeds the
        // description below.
        stepperView.setValue(qty);
        String string = stepperView.getContext().getString(R.string.accessibility_quantity_amount, String.valueOf(qty));
        z0_2.q("context.getString(R.stri\u2026unt, orderQty.toString())", string);
        stepperView.setValueContentDescription(string);
        // The normal background is set on each bind; the max-count branch swaps it for the error
        // background.
        stepperView.setQuantityTextBackground(R.drawable.bg_stepper_value);
        TrolleyOrderDelegate adapter = trolleyItemViewHolder.adapter;
        // adapter is this delegate, passed in by createViewHolder; kind 0 selects
        // StepperListener's trolley row behaviour.
        stepperView.setStepperUpdateListener(new StepperListener(adapter, orderLineItemConfig, trolleyItemViewHolder, 0));
        AppCompatImageView trolleyItemImage = trolleyOrderLayoutItemBindingModel2.icon;
        z0_2.q("trolleyItemImage", trolleyItemImage);
        List imageUris = product.imageUris;
        ImageUri imageUri;
        String imageUrl;
        // Uses the first image URI; a null list or a null first entry leaves the URL null, and
        // ic_no_products is passed alongside it.
        if (imageUris != null && (imageUri = (ImageUri) CollectionUtils.firstOrNull(imageUris)) != null) {
            imageUrl = imageUri.uri;
        } else {
            imageUrl = null;
        }
        AccessibilityUtils.loadImage(trolleyItemImage, imageUrl, R.drawable.ic_no_products, 2038);
        ComposeUiHelpers error = rowConfig.error;
        // Kind 0 handler on the stepper wrapper, installed on every bind; unavailable and
        // restricted errors replace it with NoOpClickListener.
        ItemClickHandler stepperClickHandler = new ItemClickHandler(error, adapter, orderLineItemConfig);
        View stepperWrapper = trolleyOrderLayoutItemBindingModel2.stepperWrapper;
        stepperWrapper.setOnClickListener(stepperClickHandler);
        // Tapping the row container sends the product id as a string to onItemClicked.
        trolleyOrderLayoutItemBindingModel2.actionArea.setOnClickListener(v -> adapter.onItemClicked.invoke(String.valueOf(orderItem.product.productId)));
        // Rounded corners need both a tablet and the row flag; the radius is the spacing_16
        // dimension.
        if (isTablet && rowConfig.showRoundedCorners) {
            float dimension = root.getResources().getDimension(R.dimen.spacing_16);
            RoundedOutlineProvider roundedOutlineProvider = new RoundedOutlineProvider(dimension);
            View card = trolleyOrderLayoutItemBindingModel2.card;
            card.setOutlineProvider(roundedOutlineProvider);
            card.setClipToOutline(true);
        }
        if (isTablet) {
            // The divider keeps its space in the layout.
            trolleyOrderLayoutItemBindingModel2.divider.setVisibility(View.INVISIBLE);
        }
        Unit unit = Unit.INSTANCE;
        View container = trolleyOrderLayoutItemBindingModel2.container;
        // errorResult becomes Unit only when error is non-null, so the null check further down
        // runs the non-error path exactly when there is no error.
        Unit errorResult;
        if (error != null) {
            // Shows all error views first; the type checks below then hide the update control or
            // the description where they do not apply.
            TrolleyItemViewHolder.setErrorVisible(trolleyOrderLayoutItemBindingModel2, true);
            z0_2.q("priceAndSaving", container);
            // The price and saving block is removed while an error shows.
            container.setVisibility(View.GONE);
            Context context3 = root.getContext();
            // The remove control on an error row passes the mapper to onQuantityRemoved.
            trolleyOrderLayoutItemBindingModel2.pricingInfo.setOnClickListener(v -> adapter.onQuantityRemoved.invoke(orderLineItemConfig));
            // A ConfigManager error marks an exceeded maximum count; it leaves the stepper enabled
            // and offers an update control.
            boolean isInvalidMax = error instanceof ConfigManager;
            TextView trolleyItemProductErrorTitle = trolleyOrderLayoutItemBindingModel2.errorTitle;
            TextView trolleyItemProductErrorDescription = trolleyOrderLayoutItemBindingModel2.priceUnit;
            View trolleyItemUpdateQtyButton = trolleyOrderLayoutItemBindingModel2.saveStatement;
            if (isInvalidMax) {
                z0_2.q("trolleyItemUpdateQtyButton", trolleyItemUpdateQtyButton);
                trolleyItemUpdateQtyButton.setVisibility(View.VISIBLE);
                z0_2.q("trolleyItemProductErrorDescription", trolleyItemProductErrorDescription);
                trolleyItemProductErrorDescription.setVisibility(View.GONE);
                // Kind 1 handler, which casts error to ConfigManager; it is built here only inside
                // this ConfigManager branch.
                trolleyItemUpdateQtyButton.setOnClickListener(new ItemClickHandler(adapter, orderLineItemConfig, error));
                // Error background for the stepper value; the normal background is restored near
                // the start of every bind.
                stepperView.setQuantityTextBackground(R.drawable.bg_stepper_value_error);
                // The title states the limit; for example, maxQty 6 formats
                // trolley_invalid_item_max_count_exceeded with 6.
                String errorString = context3.getString(R.string.trolley_invalid_item_max_count_exceeded,
                        Integer.valueOf(((ConfigManager) error).maxQty));
                z0_2.q("context.getString(\n     …                        )", errorString);
                trolleyItemProductErrorTitle.setText(errorString);
            } else if (error instanceof ErrorState ? true : z0_2.g(error, AddToListController.INSTANCE)) {
                stepperView.setEnabled(false);
                stepperWrapper.setOnClickListener(new NoOpClickListener(0));
                z0_2.q("trolleyItemUpdateQtyButton", trolleyItemUpdateQtyButton);
                trolleyItemUpdateQtyButton.setVisibility(View.GONE);
                z0_2.q("trolleyItemProductErrorDescription", trolleyItemProductErrorDescription);
                trolleyItemProductErrorDescription.setVisibility(View.GONE);
                trolleyItemProductErrorTitle.setText(context3.getString(R.string.trolley_invalid_item_not_available));
            } else if (error instanceof PartnerSdkCallback) {
                stepperView.setEnabled(false);
                stepperWrapper.setOnClickListener(new NoOpClickListener(1));
                z0_2.q("trolleyItemUpdateQtyButton", trolleyItemUpdateQtyButton);
                trolleyItemUpdateQtyButton.setVisibility(View.GONE);
                z0_2.q("trolleyItemProductErrorDescription", trolleyItemProductErrorDescription);
                trolleyItemProductErrorDescription.setVisibility(View.VISIBLE);
                trolleyItemProductErrorTitle.setText(context3.getString(R.string.trolley_liquor_restriction_error_title));
                trolleyItemProductErrorDescription.setText(context3.getString(R.string.trolley_liquor_restriction_error_description));
            }
            errorResult = unit;
        } else {
            errorResult = null;
        }
        if (errorResult == null) {
            // No error: hides the error views and restores the price and saving block that an
            // earlier error bind may have hidden.
            TrolleyItemViewHolder.setErrorVisible(trolleyOrderLayoutItemBindingModel2, false);
            z0_2.q("priceAndSaving", container);
            container.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The span covers
            // only the quantity digits: qty 12 bolds characters 0 to 2, and the appended price
            // text stays regular.
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append(String.valueOf(trolleyOrderItem.qty));
            // SPAN_INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end, so
            // the price text added next stays regular.
            spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // itemTotal is formatted as currency and placed into the price_for string, and the
            // result is shown in the errorDescription view.
            SpannableStringBuilder priceText = spannableStringBuilder
                    .append(configContext.getString(R.string.trolley_order_line_item_product_price_for,
                            CurrencyFormats.formatCurrency(Double.valueOf(trolleyOrderItem.itemTotal))));
            z0_2.q("SpannableStringBuilder()\u2026          )\n            )", priceText);
            trolleyOrderLayoutItemBindingModel2.errorDescription.setText(priceText);
        }
        // Multi-save rows replace the save statement with tappable multi-save text.
        boolean z = rowConfig.multiSave;
        TextView trolleyItemProductSaveStatement = trolleyOrderLayoutItemBindingModel2.savingStatement;
        TextView multiSaveDescription = trolleyOrderLayoutItemBindingModel2.title;
        TextView multiSaveDescriptionShadow = trolleyOrderLayoutItemBindingModel2.subtitle;
        if (z) {
            z0_2.q("trolleyItemProductSaveStatement", trolleyItemProductSaveStatement);
            trolleyItemProductSaveStatement.setVisibility(View.GONE);
            z0_2.q("multiSaveDescriptionShadow", multiSaveDescriptionShadow);
            multiSaveDescriptionShadow.setVisibility(View.VISIBLE);
            String multiSaveText = rowConfig.multiSaveText;
            // The same text goes to both title and subtitle, and both are shown.
            multiSaveDescriptionShadow.setText(multiSaveText);
            multiSaveDescription.setText(multiSaveText);
            multiSaveDescription.setVisibility(View.VISIBLE);
            multiSaveDescription.setOnClickListener(v -> adapter.onSaveClicked.invoke(rowConfig.item));
            Pair keyValuePair;
            // showTick selects the Dark colour with the tick roundel, otherwise Brand1 with the
            // dollar icon; the pair is unpacked below.
            if (rowConfig.showTick) {
                Context multiSaveDescriptionContext = multiSaveDescription.getContext();
                Object colorLock = ColorResourcesHolder.instance;
                Integer textColor = ContextCompat.getColor(multiSaveDescriptionContext, R.color.Dark);
                Integer iconRes = R.drawable.pelvelor_tick_roundel;
                keyValuePair = new Pair(textColor, iconRes);
            } else {
                Context multiSaveDescriptionContext2 = multiSaveDescription.getContext();
                Object colorLock = ColorResourcesHolder.instance;
                Integer textColor = ContextCompat.getColor(multiSaveDescriptionContext2, R.color.Brand1);
                Integer iconRes = R.drawable.dollar_rounded;
                keyValuePair = new Pair(textColor, iconRes);
            }
            int intValue = ((Number) keyValuePair.getFirst()).intValue();
            int intValue2 = ((Number) keyValuePair.getSecond()).intValue();
            multiSaveDescription.setTextColor(intValue);
            // The chosen icon becomes the start icon of the multi-save text.
            BannerContentKt.setStartIcon(multiSaveDescription, intValue2, null, null, null);
        } else {
            // saveResult stays null unless a save string is shown, and a null value triggers the
            // hide at the end.
            Unit saveResult = null;
            z0_2.q("multiSaveDescription", multiSaveDescription);
            multiSaveDescription.setVisibility(View.GONE);
            z0_2.q("multiSaveDescriptionShadow", multiSaveDescriptionShadow);
            multiSaveDescriptionShadow.setVisibility(View.GONE);
            // Collects the offer description, then the save statement, skipping null values.
            ArrayList arrayList2 = new ArrayList<>();
            TrolleyItemPricing trolleyItemPricing = product.pricing;
            if (trolleyItemPricing != null) {
                String offerDescription = trolleyItemPricing.offerDescription;
                if (offerDescription != null) {
                    arrayList2.add(offerDescription);
                }
                String promotionType = trolleyItemPricing.promotionType;
                // Locked promotion types, DROPPEDNLOCKED or LOCKED by name, drop the save
                // statement but keep the offer description.
                boolean lockedPromotion =
                        (promotionType != null && promotionType.equals(PromotionType.DROPPEDNLOCKED.getPromotionTypeName()))
                                || (promotionType != null && promotionType.equals(PromotionType.LOCKED.getPromotionTypeName()));
                if (!lockedPromotion) {
                    String saveStatement = trolleyItemPricing.saveStatement;
                    if (saveStatement != null) {
                        arrayList2.add(saveStatement);
                    }
                }
            }
            String saveString;
            if (!arrayList2.isEmpty()) {
                // Two entries are joined with the " | " separator argument, giving "offer | save";
                // an empty list yields null and hides the view.
                saveString = CollectionUtils.join(arrayList2, " | ", null, null, null, 62);
            } else {
                saveString = null;
            }
            if (saveString != null) {
                trolleyItemProductSaveStatement.setText(saveString);
                String promotionType;
                boolean isSydarex;
                // Only the exact promotion type "SYDAREX" gets white text on the flybuy
                // background; every other case, including null pricing, uses Dark text on the
                // standard saving background.
                if (trolleyItemPricing != null && (promotionType = trolleyItemPricing.promotionType) != null
                        && promotionType.equals("SYDAREX")) {
                    isSydarex = true;
                } else {
                    isSydarex = false;
                }
                if (isSydarex) {
                    Context trolleyItemProductSaveStatementContext = trolleyItemProductSaveStatement.getContext();
                    Object colorLock = ColorResourcesHolder.instance;
                    trolleyItemProductSaveStatement.setTextColor(ContextCompat.getColor(trolleyItemProductSaveStatementContext, R.color.White));
                    trolleyItemProductSaveStatement.setBackgroundResource(R.drawable.saving_flybuy_amount_background);
                } else {
                    Context trolleyItemProductSaveStatementContext = trolleyItemProductSaveStatement.getContext();
                    Object colorLock = ColorResourcesHolder.instance;
                    trolleyItemProductSaveStatement.setTextColor(ContextCompat.getColor(trolleyItemProductSaveStatementContext, R.color.Dark));
                    trolleyItemProductSaveStatement.setBackgroundResource(R.drawable.saving_amount_background);
                }
                Context trolleyContext = trolleyItemProductSaveStatement.getContext();
                z0_2.q("context", trolleyContext);
                int paddingVertical = z0_2.C(trolleyContext, 2);
                Context trolleyContext2 = trolleyItemProductSaveStatement.getContext();
                z0_2.q("context", trolleyContext2);
                int paddingHorizontal = z0_2.C(trolleyContext2, 8);
                // setPadding takes left, top, right and bottom, so the value from 8 goes to both
                // sides and the value from 2 to the top and bottom.
                trolleyItemProductSaveStatement.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
                AppHelpersKt.setVisible(trolleyItemProductSaveStatement, true);
                saveResult = unit;
            }
            // Reached when there is no save string, whether pricing is null or both entries were
            // null or suppressed.
            if (saveResult == null) {
                z0_2.q("bind$lambda$9$lambda$8$lambda$7", trolleyItemProductSaveStatement);
                AppHelpersKt.setVisible(trolleyItemProductSaveStatement, false);
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.trolley_order_layout_item,
                recyclerView, false);
        TextView multiSaveDescription = ((TrolleyItemBindingBase) inflate).title;
        z0_2.q("multiSaveDescription", multiSaveDescription);
        SdkInitializer.underline(multiSaveDescription);
        z0_2.q("inflate<TrolleyOrderLayo\u2026underline()\n            }", inflate);
        TrolleyItemBindingBase trolleyOrderLayoutItemBindingModel = (TrolleyItemBindingBase) inflate;
        // Passing this makes holder.adapter the delegate whose callbacks the row listeners invoke.
        return new TrolleyItemViewHolder(this, trolleyOrderLayoutItemBindingModel);
    }
}
