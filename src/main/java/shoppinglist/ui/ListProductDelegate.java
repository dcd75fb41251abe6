package shoppinglist.ui;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.CheckedAccessibility;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.dispatch.DispatchLambda;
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

/**
 * Binds ListProductDelegateItem rows to product cards; the callbacks given to the constructor are
 * kept for the listeners and lambdas created during binding.
 */
public final class ListProductDelegate extends AdapterDelegate
{
	public final Function1 listRepository;
	public final Function1 cartRepository;
	public final Function2 accessibilityFormatter;
	public final Function1 productImageLoader;
	public final Function2 priceFormatter;
	public final Function1 shopSimilarRepository;
	public final Function3 productStatusProvider;
	public final Function2 quantityFormatter;
	public final Function0 shopSimilarAction;
	public final Function2 stockStatusFormatter;

	public ListProductDelegate(Function1 listRepository, Function1 cartRepository, Function2 accessibilityFormatter, Function1 productImageLoader, Function2 priceFormatter, Function1 shopSimilarRepository, Function3 productStatusProvider, Function2 quantityFormatter, Function0 shopSimilarAction, Function2 stockStatusFormatter)
	{
		super(ListProductDelegateItem.class);
		this.listRepository = listRepository;
		this.cartRepository = cartRepository;
		this.accessibilityFormatter = accessibilityFormatter;
		this.productImageLoader = productImageLoader;
		this.priceFormatter = priceFormatter;
		this.shopSimilarRepository = shopSimilarRepository;
		this.productStatusProvider = productStatusProvider;
		this.quantityFormatter = quantityFormatter;
		this.shopSimilarAction = shopSimilarAction;
		this.stockStatusFormatter = stockStatusFormatter;
	}

	@Override
	public final void bindViewHolder(
		DiffItem diffItem,
		RecyclerView.ViewHolder viewHolder,
		ArrayList payloads
	) {
		ListProductDelegateItem item = (ListProductDelegateItem) diffItem;
		ListProductViewHolder _viewHolder = (ListProductViewHolder) viewHolder;
		ListProductContent content = item.content;
		boolean tobaccoHidden = content.tobaccoHidden;
		// Listeners use the delegate stored in the holder; it is this instance whenever the holder
		// came from createViewHolder.
		ListProductDelegate _listProductDelegate = _viewHolder.delegate;
		ProductCardBindingBase binding = _viewHolder.binding;
		ShoppingListProduct shoppingListProduct = content.product;
		// The hidden tobacco card replaces the product card only when tobaccoHidden is set and the
		// product is tobacco restricted.
		if (tobaccoHidden && shoppingListProduct.toProduct().isTobaccoRestricted()) {
			((CardView) binding.tobaccoCardHidden.card).setVisibility(0);
			binding.productCard.setVisibility(8);
			((MaterialTextView) binding.tobaccoCardHidden.showButton).setOnClickListener(new TobaccoShowClickListener(_listProductDelegate));
		} else {
			((CardView) binding.tobaccoCardHidden.card).setVisibility(8);
			// Both branches set both cards' visibility and the show button listener, because a
			// recycled holder may last have shown the other branch.
			ListProductCard cardView = binding.productCard;
			cardView.setVisibility(0);
			((MaterialTextView) binding.tobaccoCardHidden.showButton).setOnClickListener(null);
			String _string = shoppingListProduct.description;
			// A null description becomes empty text so the accessibility strings still format.
			if (_string == null) {
				_string = "";
			}

			View view = _viewHolder.itemView;

			Context context = view.getContext();
			// Builds checked and unchecked phrases, each filled with the description as its one
			// format argument.
			int checkedAccessibility = R.string.aisle_checked_accessibility;
			String _string2 = context.getString(checkedAccessibility);
			z0_2.q("itemView.context.getStri\u2026le_checked_accessibility)", _string2);
			Object[] objArray = new Object[1];
			objArray[0] = _string;
			String format = ViewHelpers.formatAndCheck(objArray, 1, _string2, "format(format, *args)");

			String _string3 = view.getContext().getString(R.string.aisle_unchecked_accessibility);
			z0_2.q("itemView.context.getStri\u2026_unchecked_accessibility)", _string3);
			Object[] objArray2 = new Object[1];
			objArray2[0] = _string;
			String format2 = ViewHelpers.formatAndCheck(objArray2, 1, _string3, "format(format, *args)");
			CheckedAccessibility checkedAccessibility2 = new CheckedAccessibility(format, format2);
			// The resolver gets the application context, so it holds no reference to the view's
			// own context.
			Context context2 = view.getContext().getApplicationContext();
			z0_2.q("itemView.context.applicationContext", context2);
			StringResolver stringResolver = new StringResolver(context2);

			ShoppingList shoppingList = content.shoppingList;
			ShoppingListItem shoppingListItem = content.listItem;
			ProductItemStatus productItemStatus = content.productItemStatus;
			ListItemRowImpl listItemRowImpl = new ListItemRowImpl(stringResolver, shoppingList, shoppingListItem, shoppingListProduct, productItemStatus);

			Context cardContext = cardView.getContext();
			// The card label takes three arguments: position index, total count and the row's
			// accessibility label, as in item 3 of 10 followed by the describer text.
			Object[] objArray3 = new Object[3];
			objArray3[0] = Integer.valueOf(content.index);
			objArray3[1] = Integer.valueOf(content.totalNumberOfItems);
			ShoppingListItem2 productActions = listItemRowImpl.getProductActions();
			StringResolver rowStringResolver = listItemRowImpl.stringResolver;
			// The cast assumes getProductActions returns a ShoppingListItemViewModel; anything
			// else throws ClassCastException.
			ShoppingListItemViewModel viewModel = (ShoppingListItemViewModel) productActions;
			ShoppingListProduct rowProduct = listItemRowImpl.product;
			ProductItemStatus rowProductItemStatus = listItemRowImpl.productItemStatus;
			objArray3[2] = new ShoppingListItemDescriber(rowProduct, rowStringResolver, viewModel, rowProductItemStatus).getAccessibilityLabel();
			String index = cardContext.getString(R.string.accessibility_product_card_index, objArray3);
			z0_2.q("context.getString(\n     \u2026ility()\n                )", index);
			String hidden = cardView.getContext().getString(R.string.accessibility_product_card_talkback);
			z0_2.q("context.getString(corePr\u2026ty_product_card_talkback)", hidden);
			// Sets both the spoken label and the talkback hint text on the card.
			AccessibilityUtils.setAccessibilityText(cardView, index, hidden);
			// A new listener on every bind captures this row's content, so a recycled card never
			// acts on an earlier row's data.
			cardView.setProductCardListener(new ListProductCardListener(content, _listProductDelegate, _viewHolder));
			cardView.bindCheckState(_listProductDelegate.priceFormatter, content.listItem, checkedAccessibility2);
			DispatchLambda dispatchLambda = new DispatchLambda(17, _listProductDelegate, content, _viewHolder);
			cardView.bindProduct(listItemRowImpl, content.shopSimilarActionStatus, dispatchLambda);
		}
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent)
	{
		z0_2.r("parent", parent);
		// The holder receives this delegate, which bindViewHolder later reads back from it.
		return new ListProductViewHolder(this, (ProductCardBindingBase) ViewHelpers.inflateBinding(parent, R.layout.list_product_item, parent, false, "inflate(\n               \u2026      false\n            )"));
	}
}
