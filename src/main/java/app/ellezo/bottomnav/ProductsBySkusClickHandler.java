/*
 * Handles three product-card actions for a ProductListBySkusFragment, chosen by the position
 * value. With 0, the product is passed to setProductSelected with the FAVOURITE list type. With 1,
 * it is added to the shopping list by id. Any other value adds a product source to the trolley.
 * Cases 0 and 1 take a ProductDelegateItem and share onItemClick, which builds a
 * ListOperationContext from the view model's current tab title, the bundle title and the item's
 * index, then tracks add-to-cart for the list type used. The trolley path takes a
 * ProductItemSource instead.
 */
package app.ellezo.bottomnav;

import app.analytics.products.AnalyticsPage;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.list.model.ListType;
import kotlin.Unit;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment;
import com.google.android.play.core.assetpacks.z0_2;

import product.item.ProductItemFactory;
import product.item.ProductItemSource;
import product.item.ProductSourceModel;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContextType;
import app.analytics.products.FeatureState;

import kotlin.jvm.functions.Function1;

public final class ProductsBySkusClickHandler implements Function1<Object, Unit> {
	// Selects which of the fragment's callbacks this instance handles
	public final int position;
	public final ProductListBySkusFragment fragment;

	public ProductsBySkusClickHandler(final ProductListBySkusFragment fragment, final int position) {
		this.position = position;
		this.fragment = fragment;
	}

	/**
	 * Branches again on the same position field. Since invoke only calls this for 0 and 1, the
	 * default branch here serves position 1.
	 */
	public final void onItemClick(final ProductDelegateItem productItem) {
		int position = this.position;
		ProductListBySkusFragment fragment = this.fragment;

		switch (position) {
			case 0: {
				z0_2.r("it", productItem);
				ProductsBySkusViewModel viewModel = fragment.getViewModel();

				ProductDelegateItemContent content =
					productItem.content;

				Product product = content.product;
				ListType listType = ListType.FAVOURITE;

				String tabTitle =
					viewModel.getBottomNavTabSelectedNotifier().getCurrentTabTitle();

				String title = viewModel.getBundle().getTitle();
				int index = content.index;
				// Both branches use the ElleZo analytics page and build the carousel context from
				// the bundle title.
				AnalyticsPage analyticsPage = AnalyticsPage.ElleZo;

				TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel carousel =
					new TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(title);

				// This branch never calls addProductToListById; the favourite change goes through
				// setProductSelected alone.
				viewModel.setProductSelected(
					product,
					new ListOperationContext(
						carousel,
						listType,

						ListOperationContextType.ProductCard.INSTANCE,

						tabTitle,
						title,

						null,
						null,
						null,
						analyticsPage,

						0,
						index,
						FeatureState.Disabled
					),
					true
				);

				// Tracking runs only after the view model call returns, so an exception thrown
				// there skips the analytics event.
				viewModel.getListAnalytics().trackAddToCart(
					product,
					listType,
					analyticsPage
				);

				return;
			}


			default: {
				z0_2.r("it", productItem);
				ProductsBySkusViewModel viewModel = fragment.getViewModel();

				ProductDelegateItemContent content =
					productItem.content;

				Product product = content.product;

				String tabTitle =
					viewModel.getBottomNavTabSelectedNotifier().getCurrentTabTitle();

				String title = viewModel.getBundle().getTitle();
				int index = content.index;
				AnalyticsPage analyticsPage = AnalyticsPage.ElleZo;

				TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel carousel =
					new TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(title);

				ListOperationContext operationContext = new ListOperationContext(
					carousel,
					ListType.SHOPPING_LIST,

					ListOperationContextType.ProductCard.INSTANCE,

					tabTitle,
					title,

					null,
					null,
					null,

					analyticsPage,

					0,
					index,
					FeatureState.Disabled
				);

				// Example: position 1 with an item at index 4 builds a SHOPPING_LIST context
				// carrying index 4 and the current tab title, adds the product by id, then tracks
				// add-to-cart for SHOPPING_LIST.
				viewModel.addProductToListById(
					product,
					operationContext,
					null
				);

				ListType listType = ListType.SHOPPING_LIST;

				viewModel.getListAnalytics().trackAddToCart(
					product,
					listType,
					analyticsPage
				);
			}
		}
	}

	@Override
	public final Unit invoke(final Object obj) {
		Unit unit = Unit.INSTANCE;

		// Cases 0 and 1 do the same cast and delegate to onItemClick, which tells them apart by
		// the same field.
		switch (this.position) {
			case 0: {
				ProductDelegateItem productItem =
					(ProductDelegateItem) obj;

				onItemClick(productItem);

				return unit;
			}


			case 1: {
				ProductDelegateItem productItem =
					(ProductDelegateItem) obj;

				onItemClick(productItem);

				return unit;
			}

			default: {
				// Any other position expects a ProductItemSource, which is later cast to
				// ProductSourceModel. An argument of another type throws ClassCastException at
				// either cast.
				ProductItemSource productConfig =
					(ProductItemSource) obj;

				z0_2.r("productConfig", productConfig);
				ProductListBySkusFragment fragment = this.fragment;
				ProductsBySkusViewModel viewModel = fragment.getViewModel();
				// The fragment's toString value is handed to ProductItemFactory.createProductItem
				// together with the analytics context built below.
				String fragmentString = fragment.toString();

				z0_2.q("this@ProductListBySkusFragment.toString()", fragmentString);

				// Built from the current tab title, the bundle title and the bundle's trolley
				// context, with its third argument null.
				TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarouselResults searchTab =
					new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarouselResults(
						viewModel.getBottomNavTabSelectedNotifier().getCurrentTabTitle(),
						viewModel
							.getBundle()
							.getTitle(),
						null,
						viewModel
							.getBundle()
							.getTrolleyContext()
					);

				ProductSourceModel productSource =
					(ProductSourceModel) productConfig;

				// Every flag comes from the same product source: the status's trolleyEnabled,
				// isAvailable, and whether its pricing model has pricing. The session id is read
				// from the view model's session handler at click time.
				viewModel.addToTrolley(
					productSource.getPricingSummary(),
					null,
					viewModel.getSessionHandler().sessionId,
					productSource.getStatusModel().status.trolleyEnabled,
					productSource.isAvailable(),
					productSource.getPricingModel().hasPricing(),
					ProductItemFactory.createProductItem(
						productConfig,
						searchTab,
						fragmentString
					),
					true
				);

				return unit;
			}
		}
	}
}
