/*
 * Acts as a callback with two behaviours chosen by constructor. The form taking a DiffItem binds a
 * CarouselView with the item and its six click and fetch callbacks. The form taking a
 * ProductDetailsFragment fills accessibility semantics for a paged image carousel: it states the
 * current position together with the content description, builds one custom action per image
 * worded as selected or unselected, and adds a zoom action. Fields are untyped and cast back in
 * invoke, so each kind reads only the fields its own constructor set.
 */
package app.checkout.ui

import com.dorredor.android.productdetails.ui.ProductDetailsFragment
import com.dorredor.android.dortatia.R
import app.logging.DortatiaHelpers
import app.home.delegate.CarouselDelegateItem
import app.home.delegate.CarouselView
import app.checkout.dialog.DefaultValueProvider
import app.adapter.DiffItem
import brimebex.CallbackAdapter
import productdetails2.OnLoadCallback
import carousel.ImageCarouselActions
import kotlin.jvm.functions.Function1
import functions.BinaryAction
import kotlin.jvm.functions.Function2
import java.util.ArrayList
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class ProductImageCarouselAction : Function1<Any?, Any?> {
    // 0 binds a carousel view, 1 sets the semantics of the product image carousel
    private var kind: Int = 0
    /**
     * The fields from onAction to extra are set only by the semantics constructor, and the rest
     * only by the carousel constructor; each kind leaves the other kind's fields null.
     */
    private var onAction: Any? = null
    private var fragment: Any? = null
    private var items: Any? = null
    private var contentDescription: Any? = null
    private var pagerState: Any? = null
    private var onPageSelected: Any? = null
    private var extra: Any? = null
    private var item: Any? = null
    private var onViewAllClick: Any? = null
    private var onFetchProducts: Any? = null
    private var onViewAllClick2: Any? = null
    private var onFetchProducts2: Any? = null
    private var onFetchProducts3: Any? = null
    private var onFetchProducts4: Any? = null

    public constructor(onAction: Function1<*, *>, fragment: ProductDetailsFragment, items: List<*>, contentDescription: String, pagerState: p0.h1_2, onPageSelected: Function1<*, *>, extra: ImageCarouselActions) {
        this.kind = 1
        this.onAction = onAction
        this.fragment = fragment
        this.items = items
        this.contentDescription = contentDescription
        this.pagerState = pagerState
        this.onPageSelected = onPageSelected
        this.extra = extra
    }

    public constructor(item: DiffItem, onViewAllClick: BinaryAction<*, *>, onFetchProducts: Function2<*, *, *>, onViewAllClick2: BinaryAction<*, *>, onFetchProducts2: Function2<*, *, *>, onFetchProducts3: Function2<*, *, *>, onFetchProducts4: Function2<*, *, *>) {
        this.kind = 0
        this.item = item
        this.onViewAllClick = onViewAllClick
        this.onFetchProducts = onFetchProducts
        this.onViewAllClick2 = onViewAllClick2
        this.onFetchProducts2 = onFetchProducts2
        this.onFetchProducts3 = onFetchProducts3
        this.onFetchProducts4 = onFetchProducts4
    }

    /**
     * Both kinds return the same Unit value.
     */
    public override fun invoke(view: Any?): Any? {
        val resources: kotlin.Unit = Unit
        when (this.kind) {
            0 -> {
                val carouselView = view as CarouselView
                carouselView.bind(this.item as CarouselDelegateItem, this.onViewAllClick as BinaryAction<*, *>, this.onFetchProducts as Function2<*, *, *>, this.onViewAllClick2 as BinaryAction<*, *>, this.onFetchProducts2 as Function2<*, *, *>, this.onFetchProducts3 as Function2<*, *, *>, this.onFetchProducts4 as Function2<*, *, *>)
            }
            else -> {
                val semanticsPropertyReceiver = view as SemanticsPropertyReceiver
                val unaryFunction = this.onAction as Function1<*, *>?
                if (unaryFunction != null) {
                    // This runs only when onAction is non-null and passes the zoom_image string.
                    // The zoom custom action appended after the page actions is added whatever
                    // onAction is.
                    y1.t_2.e(semanticsPropertyReceiver, (this.fragment as ProductDetailsFragment).getString(R.string.zoom_image), DefaultValueProvider.INSTANCE)
                }
                val productDetailsFragment: ProductDetailsFragment = this.fragment as ProductDetailsFragment
                val pagerState: p0.z2_2 = this.pagerState as p0.z2_2
                val list: List<*> = this.items as List<*>
                // The position is one-based. If pagerState.g() yields 0 with three items, the
                // format arguments are 1 and 3, followed by a comma and the content description.
                y1.t_2.f(semanticsPropertyReceiver, productDetailsFragment.getString(R.string.selected_additional_image_custom_action, pagerState.g() + 1, list.size) + ", " + this.contentDescription as String)
                val onPageSelected: Function1<*, *> = this.onPageSelected as Function1<*, *>
                val extra: ImageCarouselActions = this.extra as ImageCarouselActions
                val listBuilder: g40.a_2 = g40.a_2()
                val size: Int = list.size
                val arrayList: ArrayList<Any?> = ArrayList<Any?>(size)
                // Entries are built in list order, so each action's index equals its image
                // position. Only the entry whose index equals pagerState.g() uses the selected
                // wording. For example, with three items and g() at 1, entries 0 and 2 use the
                // unselected string.
                for (i in 0 until size) {
                    val string: String
                    if (pagerState.g() == i) {
                        string = productDetailsFragment.getString(R.string.selected_additional_image_custom_action, i + 1, list.size)
                    } else {
                        string = productDetailsFragment.getString(R.string.unselected_additional_image_custom_action, i + 1, list.size)
                    }
                    val str: String = string
                    // Each action gets its own CallbackAdapter holding that loop's index i
                    // together with onPageSelected.
                    arrayList.add(y1.d_2(str, CallbackAdapter(i, 2, onPageSelected)))
                }
                listBuilder.addAll(arrayList)
                // The zoom action is added after all page actions, so it always ends the list,
                // even when there are no items.
                listBuilder.add(y1.d_2(productDetailsFragment.getString(R.string.zoom_image), OnLoadCallback(unaryFunction, extra, 0)))
                y1.t_2.g(semanticsPropertyReceiver, DortatiaHelpers.freezeBuilder(listBuilder))
            }
        }
        return resources
    }
}
