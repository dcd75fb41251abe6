/*
 * Renders one home-layout carousel: a title, an optional call-to-action button, a retry button and
 * a horizontal list of product cards. The host calls bind with an item and its callbacks. bind
 * stores the view-all and fetch callbacks, builds a new product adapter, then acts on the item's
 * view state: an initial state asks for products, and a success state turns them into cards. Click
 * listeners read the callback fields only when clicked, so a click uses the callbacks from the
 * latest bind.
 */
package app.home.delegate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.carousel2.CarouselData
import app.crashlytics.report.bindTitle
import dimens.dimenPixels as dimenPx
import app.decoration.SpacingItemDecoration
import app.home.carousel2.CarouselProductDelegate
import app.home.carousel2.CarouselProductDelegateContent
import app.home.carousel2.CarouselProductDelegateItem
import app.adapter.AdapterDelegate
import app.product2.ProductItemStatus
import app.state.PromoEvent as BaseState
import app.state.InitialState
import app.state.SuccessState
import androidx.core.view.ViewCompat as AccessibilityUtils
import app.ui.carousel.CarouselBinding
import app.ui.helpers.enable
import app.ui.helpers.setVisible
import com.dorredor.android.core_models.home.CategoryFilter
import com.dorredor.android.core_models.home.Cta
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.Product
import product.item.ProductSourceModel
import app.adapter.DelegateAdapter as RecyclerViewAdapter
import com.dorredor.android.core_ui.utils.PrecacheLayoutManager
import com.dorredor.android.dortatia.R

/**
 * Carousel card view. Inflates its [CarouselBinding], builds an inner [RecyclerViewAdapter] for the carousel
 * products and exposes [bind] to set the item and its click callbacks.
 */
internal class CarouselView(context: Context) : FrameLayout(context, null, 0) {
    /**
     * Inflated without a parent, so init attaches the root by hand.
     */
    private val binding: CarouselBinding = CarouselBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * No-op defaults, so a click before the first bind does nothing; each bind replaces both.
     */
    private var onFetchProducts: Function2<CategoryFilter?, Int, Unit> = { _, _ -> }
    private var onViewAllClick: Function3<CategoryFilter?, Cta, LayoutItem, Unit> = { _, _, _ -> }

    /**
     * With a cta the button shows its title and passes on the category filter (null when the item
     * has no carousel), the cta and the item; without one it is hidden.
     */
    private fun setCarouselCallToAction(item: LayoutItem) {
        val cta = item.cta
        if (cta != null) {
            binding.carouselCallToAction.text = cta.title
            binding.carouselCallToAction.enable()
            binding.carouselCallToAction.setOnClickListener {
                onViewAllClick.invoke(item.carousel?.categoryFilter, cta, item)
            }
            binding.carouselCallToAction.setVisible(true)
        } else {
            binding.carouselCallToAction.setVisible(false)
        }
    }

    private fun setCarouselTitle(item: LayoutItem) {
        val layoutItemTitle = item.title
        binding.titleView.bindTitle(layoutItemTitle.title, layoutItemTitle.textColor)
        AccessibilityUtils.setAccessibilityHeading(binding.titleView, true)
    }

    fun bind(
        item: CarouselDelegateItem,
        position: Int,
        categoryFilterViewAllClick: Function3<CategoryFilter?, Cta, LayoutItem, Unit>,
        fetchProductsFromCategory: Function2<CategoryFilter?, Int, Unit>,
        productCardClick: Function3<Product, String, String, Unit>,
        addToFavouritesClick: Function2<Product, String, Unit>,
        addToListClicked: Function2<Product, String, Unit>,
        addToTrolleyClicked: Function2<ProductSourceModel, String, Unit>
    ) {
        onViewAllClick = categoryFilterViewAllClick
        onFetchProducts = fetchProductsFromCategory

        // Each bind creates a new delegate map, adapter and layout manager, so products never
        // carry over from an earlier item; the one product delegate is registered under key 0.
        val delegates = SparseArray<AdapterDelegate>()
        delegates.put(
            0,
            CarouselProductDelegate(
                productCardClick,
                addToFavouritesClick,
                addToListClicked,
                addToTrolleyClicked
            )
        )
        val carouselProductsAdapter = RecyclerViewAdapter(delegates)
        binding.itemsRecycler.layoutManager = PrecacheLayoutManager(context)
        binding.itemsRecycler.adapter = carouselProductsAdapter
        // Decorations stay on the view between binds, so the spacing is added only once; without
        // this check every rebind would widen the gaps.
        if (binding.itemsRecycler.itemDecorationCount == 0) {
            binding.itemsRecycler.addItemDecoration(SpacingItemDecoration(context.dimenPx(R.dimen.spacing_4)))
        }

        val carouselContent = item.content
        val layoutContent = carouselContent.layoutItem
        val baseState: BaseState = carouselContent.viewState
        binding.viewState = baseState
        setCarouselTitle(layoutContent)
        setCarouselCallToAction(layoutContent)
        val pos = position
        binding.retryButton.setOnClickListener {
            onFetchProducts.invoke(layoutContent.carousel?.categoryFilter, pos)
        }
        val newCarouselState: BaseState = baseState
        // Only the initial and success states act here; any other state submits nothing, so the
        // new adapter stays empty.
        if (newCarouselState is InitialState) {
            onFetchProducts.invoke(layoutContent.carousel?.categoryFilter, position)
        } else if (newCarouselState is SuccessState) {
            // The success data is expected to be CarouselData; anything else throws
            // ClassCastException.
            val carouselState = newCarouselState.data as CarouselData
            val products = carouselState.products
            var index = 0
            // Cards follow the key order of the product map and get a 1-based rank: index starts
            // at 0, so the first product gets 1 and the second 2; a product with no status entry
            // gets a default ProductItemStatus.
            val carouselItems = products.keys.map {
                CarouselProductDelegateItem(
                    CarouselProductDelegateContent(
                        it as Product,
                        layoutContent,
                        index++ + 1,
                        carouselState.noOfResults,
                        products[it] as ProductItemStatus? ?: ProductItemStatus()
                    )
                )
            }
            (binding.itemsRecycler.adapter as RecyclerViewAdapter).submitList(carouselItems.toList())
        }
    }
}
