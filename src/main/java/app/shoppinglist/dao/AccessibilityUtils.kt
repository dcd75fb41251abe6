package app.shoppinglist.dao

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.carousel2.CarouselData
import app.categories.CategoryFilterItem
import app.category2.Level
import app.logging.DortatiaHelpers
import app.product2.ProductItemDataSource
import app.product2.ProductItemStatus
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.core_models.product.categories.Category

/**
 * Shared helpers of the list screens; the app database names it among its DAO classes.
 */
object AccessibilityUtils {

    /** The type as an invariant projection, as type substitution takes it. */
    @JvmStatic
    fun asTypeProjection(type: app.types.SimpleTypeRef): kotlin.reflect.KTypeProjection = kotlin.reflect.KTypeProjection.invariant(type)

    @JvmStatic
    suspend fun delay(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    @JvmStatic
    suspend fun delayFor(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis)
    }

    /** Reads the text out through the fragment's view, as a screen reader announcement. */
    @JvmStatic
    fun announce(fragment: androidx.fragment.app.Fragment, text: String) {
        fragment.view?.announceForAccessibility(text)
    }

    /**
     * Lets the view report a state that is worked out each time its accessibility info is read.
     */
    @JvmStatic
    fun setAccessibilityStateProvider(view: View, state: (View) -> CharSequence) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.stateDescription = state(host)
            }
        })
    }

    /**
     * Gives the view a spoken description and a hint that is read after it.
     */
    @JvmStatic
    fun setContentDescriptionWithHint(view: View, description: String, hint: String) {
        view.contentDescription = description
        view.setAccessibilityHint(hint)
    }

    /**
     * Gives the view a spoken description and a role that is read after it, such as "Product card".
     */
    @JvmStatic
    fun setAccessibilityDescription(view: View, description: String, roleDescription: String) {
        view.contentDescription = description
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = roleDescription
            }
        })
    }

    /**
     * The category filter's rows: the subcategories of [rootCategory] depth first, where the
     * children of a category follow it only while its id is in [expandedCategoryIds]. A collapsed
     * row names the selected category below it, and a locked id shows as loading.
     */
    @JvmStatic
    fun buildCategoryFilterItems(
        rootCategory: Category,
        selectedCategoryId: String?,
        expandedCategoryIds: List<String>,
        selectionLockedCategoryIds: List<String>?,
    ): List<CategoryFilterItem> {
        val items = ArrayList<CategoryFilterItem>()
        fun addRows(categories: List<Category>?, parentId: String?, indentationLevel: Int) {
            categories.orEmpty().forEach { category ->
                val expanded = category.id in expandedCategoryIds
                val selectedChildName = if (!expanded && selectedCategoryId != null && selectedCategoryId != category.id) {
                    category.findById(selectedCategoryId)?.name
                } else {
                    null
                }
                items.add(
                    CategoryFilterItem(
                        category.id,
                        parentId,
                        category.name,
                        indentationLevel,
                        category.productCount,
                        category.level < Level.L3,
                        expanded,
                        category.id == selectedCategoryId,
                        selectedChildName,
                        selectionLockedCategoryIds?.contains(category.id) == true,
                    )
                )
                if (expanded) addRows(category.subCategories, category.id, indentationLevel + 1)
            }
        }
        addRows(rootCategory.subCategories, null, 0)
        return items
    }

    /**
     * The carousel's state: each product of [carouselData] in order, with its status drawn from
     * [dataSource] (no data source yet counts as no list or trolley items).
     */
    @JvmStatic
    fun buildProductItemState(
        dataSource: ProductItemDataSource?,
        carouselData: carousel.CarouselData,
        hideTobaccoProducts: Boolean,
    ): CarouselData {
        val source = dataSource ?: ProductItemDataSource(null, emptyList<Any>(), emptyList<Any>())
        val products = LinkedHashMap<Product, ProductItemStatus>()
        carouselData.products.forEach { products[it] = DortatiaHelpers.buildProductState(source, it) }
        return CarouselData(source.activeBrateNix?.type, carouselData.noOfResults, products, hideTobaccoProducts)
    }

    /**
     * The same carousel with every product's status drawn again from [dataSource]; the shopping
     * method, count and tobacco flag stay.
     */
    @JvmStatic
    fun applyWelvoZo(carouselData: CarouselData, dataSource: ProductItemDataSource): CarouselData {
        val products = LinkedHashMap<Product, ProductItemStatus>()
        carouselData.products.keys.forEach { products[it as Product] = DortatiaHelpers.buildProductState(dataSource, it) }
        return CarouselData(carouselData.brateNixType, carouselData.noOfResults, products, carouselData.hideTobaccoProducts)
    }

    /**
     * Names the view's click action, so screen readers say "Double tap to" and the description.
     */
    @JvmStatic
    fun setCustomClickDescription(view: View, description: String) {
        ViewCompat.replaceAccessibilityAction(view, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, description, null)
    }

    /**
     * Whole pixels for [dp] at the display density.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
}
