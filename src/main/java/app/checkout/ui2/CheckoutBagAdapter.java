/*
 * Shows the checkout bagging options as a list of checkable cards, one card per BaggingUiModel.
 * ListAdapter keeps the submitted list and diffs it with CheckoutBagItemDiffCallback.
 * onCreateViewHolder inflates checkout_bag_item, checks that its required children exist and packs
 * them into a d_2 held by CheckoutBagItemViewHolder. onBindViewHolder then writes one model's
 * selection, enabled state, price, name, click handlers and accessibility state into those views.
 * The holder keeps a reference back to this adapter, which the touch interceptor's ClickHandler
 * receives.
 */
package app.checkout.ui2;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.AccessibilityNodeLambda;
import accessibility.ViewAccessibilityKt;
import app.checkout.BaggingUiModel;
import app.checkout7.FragmentClickAction;
import app.velralix.search.ClickHandler;
import kotlin.jvm.functions.Function0;
import app.ordering.model.BaggingOption;
import app.accessibility2.CurrencyFormats;
import app.checkout7.TotalPriceText;
import app.ui.actions.ClickActionListener;
import com.dorredor.android.dortatia.R;
import com.facebook.d_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

public final class CheckoutBagAdapter extends ListAdapter {
  /**
   * Set once from the constructor's FragmentClickAction, which must therefore be a Function0.
   */
  public final Function0 onItemClick;

  public CheckoutBagAdapter(FragmentClickAction fragmentClickAction) {
    // Passes the shared CheckoutBagItemDiffCallback instance, so rows are matched through their
    // optionId when a new list is submitted.
    super(CheckoutBagItemDiffCallback.INSTANCE);
    this.onItemClick = fragmentClickAction;
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    z0_2.r("recyclerView", recyclerView);
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // onCreateViewHolder only returns CheckoutBagItemViewHolder, so this cast holds for every
    // holder bound here.
    CheckoutBagItemViewHolder holder = (CheckoutBagItemViewHolder)viewHolder;
    // getItem reads the list last submitted to this ListAdapter, so position must lie within that
    // list.
    Object item = this.getItem(position);
    z0_2.q("getItem(position)", item);
    BaggingUiModel model = (BaggingUiModel)item;
    d_2 binding = holder.binding;
    ((View)binding.d).setVisibility((model.isSelectable ? 8 : 0));
    ((View)binding.d).setOnClickListener(new ClickHandler(27, holder.adapter));
    ((MaterialCardView)binding.c).setEnabled(true);
    ((CheckedTextView)binding.e).setEnabled(true);
    ((CheckedTextView)binding.f).setEnabled(true);
    ((MaterialCardView)binding.c).setChecked(model.isSelected);
    ((CheckedTextView)binding.e).setChecked(model.isSelected);
    ((CheckedTextView)binding.f).setChecked(model.isSelected);
    ((MaterialCardView)binding.c).setEnabled(model.enabled);
    ((CheckedTextView)binding.e).setEnabled(model.enabled);
    ((CheckedTextView)binding.f).setEnabled(model.enabled);
    // Flat-fee paper bags show the total price text, and every other option shows its unit price
    // formatted by CurrencyFormats. Both branches set the text, so a recycled card never keeps the
    // previous option's price.
    if(model.option == BaggingOption.PAPER_BAG_FLAT_FEE) {
      CheckedTextView priceTextView = (CheckedTextView)binding.e;
      TotalPriceText totalPriceText = model.totalPriceText;
      // A flat-fee model without totalPriceText makes the bind fail with IllegalArgumentException
      // instead of showing a blank price.
      if(totalPriceText == null) {
        throw new IllegalArgumentException("totalPriceText will always be available as checked at the bff mapping".toString());
      }
      Resources resources = priceTextView.getContext().getResources();
      z0_2.q("priceText.context.resources", resources);
      priceTextView.setText(totalPriceText.totalPriceDisplay);
    }
    else {
      CheckedTextView priceTextView = (CheckedTextView)binding.e;
      Resources resources = priceTextView.getContext().getResources();
      z0_2.q("priceText.context.resources", resources);
      priceTextView.setText(CurrencyFormats.formatCurrency(model.unitPriceText.unitPrice));
    }
    ((CheckedTextView)binding.f).setText(model.displayName);
    ((MaterialCardView)binding.c).setOnClickListener(new ClickActionListener(binding, 24, model));
    ViewAccessibilityKt.applyAccessibilityState((MaterialCardView)binding.c, new AccessibilityNodeLambda(14, model));
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView parent = (RecyclerView)viewGroup;
    z0_2.r("parent", parent);
    // attachToRoot is false because RecyclerView adds item views itself; the root is cast to
    // MaterialCardView, so the layout's root must be one.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_bag_item, parent, false);
    MaterialCardView materialCardView = (MaterialCardView)view;
    // Each required child is looked up by ID. A missing one fails at once with a
    // NullPointerException naming its resource, before any holder is built.
    View disabledCardTouchInterceptor = r4_2.L(view, R.id.disabled_card_touch_interceptor);
    if(disabledCardTouchInterceptor == null) {
      throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(R.id.disabled_card_touch_interceptor)));
    }
    CheckedTextView priceText = (CheckedTextView)r4_2.L(view, R.id.price_text);
    if(priceText == null) {
      throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(R.id.price_text)));
    }
    CheckedTextView titleText = (CheckedTextView)r4_2.L(view, R.id.title_text);
    if(titleText == null) {
      throw new NullPointerException(("Missing required view with ID: " + view.getResources().getResourceName(R.id.title_text)));
    }
    return new CheckoutBagItemViewHolder(this, new d_2(materialCardView, materialCardView, disabledCardTouchInterceptor, priceText, titleText, 16));
  }
}
