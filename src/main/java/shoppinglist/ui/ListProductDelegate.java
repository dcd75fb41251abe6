/*
 * Adapter delegate for ListProductDelegateItem rows that stores ten callbacks for card actions.
 * bindViewHolder either shows a hidden-tobacco placeholder or sets up the full ListProductCard.
 * For the full card it builds checked and unchecked accessibility text, a ListItemRowImpl row
 * model and a spoken position label, then attaches listeners built with the view holder's
 * delegate. createViewHolder inflates the product layout and hands this delegate to each
 * ListProductViewHolder, where bindViewHolder later reads the callbacks.
 */
package shoppinglist.ui;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.CheckedAccessibility;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.locationtracking.StringResolver;
import app.product2.ProductItemStatus;
import app.screens.ViewHelpers;
import app.shoppinglist.binding.ProductCardBindingBase;
import app.shoppinglist.dao.AccessibilityUtils;
import app.shoppinglist.item.ListItemRowImpl;
import app.shoppinglist.ui.ShoppingListItemDescriber;
import app.shoppinglist2.ShoppingListItem2;
import app.shoppinglist2.ShoppingListItemViewModel;

import com.dorredor.android.core_list.views.ListProductCard;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListProductDelegate extends AdapterDelegate
{
	public final Function1 onProductClick;
	public final Function1 onFavouriteClick;
	public final Function2 onAddToListClick;
	public final Function1 onAddToTrolley;
	public final Function2 onCheckChanged;
	public final Function1 onStepperChanged;
	public final Function3 onQuantityUpdated;
	public final Function2 onPromotionClick;
	public final Function0 onShowTobacco;
	public final Function2 onShopSimilar;

	public ListProductDelegate(Function1 onProductClick, Function1 onFavouriteClick, Function2 onAddToListClick, Function1 onAddToTrolley, Function2 onCheckChanged, Function1 onStepperChanged, Function3 onQuantityUpdated, Function2 onPromotionClick, Function0 onShowTobacco, Function2 onShopSimilar)
	{
		super(ListProductDelegateItem.class);
		this.onProductClick = onProductClick;
		this.onFavouriteClick = onFavouriteClick;
		this.onAddToListClick = onAddToListClick;
		this.onAddToTrolley = onAddToTrolley;
		this.onCheckChanged = onCheckChanged;
		this.onStepperChanged = onStepperChanged;
		this.onQuantityUpdated = onQuantityUpdated;
		this.onPromotionClick = onPromotionClick;
		this.onShowTobacco = onShowTobacco;
		this.onShopSimilar = onShopSimilar;
	}

	@Override
	public final void bindViewHolder(
		DiffItem diffItem,
		RecyclerView.ViewHolder viewHolder,
		ArrayList payloads
	) {
		// payloads is never read, so every bind, partial updates included, reruns the full setup
		// below.
		ListProductDelegateItem item = (ListProductDelegateItem) diffItem;
		ListProductViewHolder _viewHolder = (ListProductViewHolder) viewHolder;
		ListProductContent content = item.content;
		boolean tobaccoHidden = content.tobaccoHidden;
		// Callbacks are taken from the delegate the holder was created with, not directly from
		// this instance.
		ListProductDelegate _listProductDelegate = _viewHolder.delegate;
		ProductCardBindingBase binding = _viewHolder.binding;
		ShoppingListProduct shoppingListProduct = content.product;
		// The placeholder is used only when hiding is on and the product itself is
		// tobacco-restricted; every other product takes the full card path.
		if (tobaccoHidden && shoppingListProduct.toProduct().isTobaccoRestricted()) {
			((CardView) binding.tobaccoCardHidden.rootView).setVisibility(View.VISIBLE);
			// Both branches set both cards' visibility and the tobacco button listener, because a
			// recycled holder keeps whatever the previous row left.
			binding.productCard.setVisibility(View.GONE);
			((MaterialTextView) binding.tobaccoCardHidden.tobaccoHiddenButton).setOnClickListener(new TobaccoShowClickListener(_listProductDelegate));
		} else {
			((CardView) binding.tobaccoCardHidden.rootView).setVisibility(View.GONE);
			ListProductCard cardView = binding.productCard;
			cardView.setVisibility(View.VISIBLE);
			((MaterialTextView) binding.tobaccoCardHidden.tobaccoHiddenButton).setOnClickListener(null);
			// A missing description becomes an empty string, so the accessibility formats below
			// still get their one argument.
			String _string = shoppingListProduct.description;
			if (_string == null) {
				_string = "";
			}

			View view = _viewHolder.itemView;

			Context context = view.getContext();
			int checkedAccessibility = R.string.aisle_checked_accessibility;
			String _string2 = context.getString(checkedAccessibility);
			z0_2.q("itemView.context.getStri\u2026le_checked_accessibility)", _string2);
			Object[] objArray = new Object[1];
			objArray[0] = _string;
			// Fills the checked template's single argument with the description. The unchecked
			// text is built the same way, and both go into one CheckedAccessibility for the check
			// listener.
			String format = ViewHelpers.formatAndCheck(objArray, 1, _string2, "format(format, *args)");

			String _string3 = view.getContext().getString(R.string.aisle_unchecked_accessibility);
			z0_2.q("itemView.context.getStri\u2026_unchecked_accessibility)", _string3);
			Object[] objArray2 = new Object[1];
			objArray2[0] = _string;
			String format2 = ViewHelpers.formatAndCheck(objArray2, 1, _string3, "format(format, *args)");
			CheckedAccessibility checkedAccessibility2 = new CheckedAccessibility(format, format2);
			// The StringResolver is built on the application context, not the item view's context.
			Context context2 = view.getContext().getApplicationContext();
			z0_2.q("itemView.context.applicationContext", context2);
			StringResolver stringResolver = new StringResolver(context2);

			ShoppingList shoppingList = content.shoppingList;
			ShoppingListItem shoppingListItem = content.listItem;
			ProductItemStatus productItemStatus = content.productItemStatus;
			// The row model combines list, item, product and status. Its product actions,
			// resolver, product and status then feed ShoppingListItemDescriber for the spoken
			// label.
			ListItemRowImpl listItemRowImpl = new ListItemRowImpl(stringResolver, shoppingList, shoppingListItem, shoppingListProduct, productItemStatus);

			Context cardContext = cardView.getContext();
			// The three format arguments are the row's index, the list's total item count and the
			// describer's accessibility label; index is passed as stored, with no offset added.
			Object[] objArray3 = new Object[3];
			objArray3[0] = Integer.valueOf(content.index);
			objArray3[1] = Integer.valueOf(content.totalNumberOfItems);
			ShoppingListItem2 productActions = listItemRowImpl.getProductActions();
			StringResolver rowStringResolver = listItemRowImpl.dependencies;
			ShoppingListItemViewModel viewModel = (ShoppingListItemViewModel) productActions;
			ShoppingListProduct rowProduct = listItemRowImpl.product;
			ProductItemStatus rowProductItemStatus = listItemRowImpl.productItemStatus;
			objArray3[2] = new ShoppingListItemDescriber(rowProduct, rowStringResolver, viewModel, rowProductItemStatus).getAccessibilityLabel();
			String index = cardContext.getString(R.string.accessibility_product_card_index, objArray3);
			z0_2.q("context.getString(\n     \u2026ility()\n                )", index);
			String hidden = cardView.getContext().getString(R.string.accessibility_product_card_talkback);
			z0_2.q("context.getString(corePr\u2026ty_product_card_talkback)", hidden);
			// Hands the position text and the talkback string to AccessibilityUtils as the card's
			// description and hint.
			AccessibilityUtils.setContentDescriptionWithHint(cardView, index, hidden);
			cardView.setProductCardListener(new ListProductCardListener(content, _listProductDelegate, _viewHolder));
			cardView.setCheckChangedListener(_listProductDelegate.onCheckChanged, content.listItem, checkedAccessibility2);
			ShopSimilarClickAction dispatchLambda = new ShopSimilarClickAction(_listProductDelegate, content, _viewHolder);
			// bind takes the row model, the current shop-similar state and a
			// ShopSimilarClickAction tied to this content and holder.
			cardView.bind(listItemRowImpl, content.shopSimilarActionStatus, dispatchLambda);
		}
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent)
	{
		z0_2.r("parent", parent);
		// Passes this delegate into every holder, which bindViewHolder reads back for its
		// callbacks; attachToRoot is false so RecyclerView attaches the view itself.
		return new ListProductViewHolder(this, (ProductCardBindingBase) ViewHelpers.inflateBinding(parent, R.layout.list_product_item, parent, false, "inflate(\n               \u2026      false\n            )"));
	}
}
