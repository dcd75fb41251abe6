package app.metadata

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import au.com.melmeren.point.net.engine.k1_2
import clicklisteners.InvokeOnClickListener
import com.dorredor.android.core_ui.custom_views.snackbar.ColesSnackBarView
import com.dorredor.android.dortatia.R
import functions.IndexedFunction
import imageload.ImageLoading
import app.productlist.ColesSnackBarHolder
import app.productlist.ProductListState
import app.productlist.SimpleState
import snackbarstyle.SnackBarStyle
import sortconfig.SortConfig
import sortfilters.IndexedPredicate
import sortfilters.SortOrderFilter
import sortmode.SortModeScreenContext
import app.product.sort.SortOptionItem
import app.search3.ProductSortOrder
import viewext.ViewExtensions
import app.shoppinglist5.g2_2

/**
 * All five companion instances are separate objects of this same class, so code holding any one of
 * them gets every interface listed here.
 */
class CommonUtils : i0_2, k0, x7.t_2, xl.a_2, g2_2, iy.f_2, y9.e_2 {
    constructor()

    constructor(context: Context) {
        // Database and preference file names; the lists are not kept.
        listOf("COLESAPPDB.db", "coles-database", "evernote_jobs.db")
        listOf("coles-prefs.xml", "OL_PREFERENCES_KEY.xml", "evernote_jobs.xml")
    }

    /**
     * Ignores the input and always returns the same shared y9.b_2.a.
     */
    override fun a(input: g9.a_2?): y9.d_2 {
        return y9.b_2.a
    }

    /**
     * Returns true only when the VIEW intent was started. A missing current activity, a null or
     * blank URL, or an exception while starting logs a message and returns false.
     */
    fun openUrl(url: String?): Boolean {
        val activity: Activity? = (u7.z_2.a.c() as w7.a_2).c()
        // The activity is checked before the URL, so a null activity is the reason logged even
        // when the URL is also missing.
        if (activity == null) {
            u7.p_2.d(
                "Services",
                "p",
                String.format("%s (current activity), could not open URL %s", "Unexpected Null Value", url),
            )
            return false
        }
        // trim() makes a whitespace-only URL count as not provided.
        if (url == null || url.trim().isEmpty()) {
            u7.p_2.d("Services", "p", "Could not open URL - URL was not provided")
            return false
        }
        // Uri.parse does not reject malformed text, so failures such as ActivityNotFoundException
        // appear at startActivity and are caught here.
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            return true
        } catch (e: Exception) {
            u7.p_2.d("Services", "p", "Could not open an Intent with URL")
            return false
        }
    }

    /**
     * A bundle holding the "google.messenger" key is passed on as null, the same as a null input.
     * Any other bundle is passed through.
     */
    override fun o(input: Any?): iy.q_2 {
        val bundle = input as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) ov.j_2.L(null) else ov.j_2.L(bundle)
    }

    companion object {
        const val NONE: Int = 0

        @JvmField
        val INSTANCE: CommonUtils = CommonUtils()

        @JvmField
        val TYPE_FACTORY: CommonUtils = CommonUtils()

        @JvmField
        val SIGNATURES: CommonUtils = CommonUtils()

        @JvmField
        val URL_OPENER: CommonUtils = CommonUtils()

        @JvmField
        val MESSAGE_FILTER: CommonUtils = CommonUtils()

        /**
         * Each argument is one full parameter list. For example ("I", "Ljava/lang/String;") gives
         * ["<init>(I)V", "<init>(Ljava/lang/String;)V"].
         */
        @JvmStatic
        fun constructorSignatures(vararg signatures: String): Array<String> {
            val list = ArrayList<String>(signatures.size)
            val length = signatures.size
            for (i in 0 until length) {
                list.add("<init>(" + signatures[i] + ")V")
            }
            return list.toTypedArray()
        }

        // Parses a JVM type descriptor into a primitive, array or object type.
        @JvmStatic
        fun parseType(representation: String): x_2 {
            // An empty string throws here. Primitives are matched first by the first character of
            // their descriptor d().
            val firstChar = representation[0]
            val primitives = m60.c_2.values()
            var primitive: m60.c_2? = null
            for (candidate in primitives) {
                if (candidate.d()[0] == firstChar) {
                    primitive = candidate
                    break
                }
            }
            if (primitive != null) {
                return w_2(primitive)
            }
            // 'V' becomes w_2(null), which toDescriptor writes back as "V".
            return if (firstChar == 'V') {
                w_2(null)
            } else if (firstChar == '[') {
                // Arrays recurse once per '[', so "[[I" becomes u_2(u_2(w_2(int))).
                u_2(parseType(representation.substring(1)))
            } else {
                if (firstChar == 'L') {
                    f70.q_2.q1(representation, ';')
                }
                // Any other first character is also read as an object type by dropping the first
                // and last characters. "Ljava/lang/String;" gives "java/lang/String".
                v_2(representation.substring(1, representation.length - 1))
            }
        }

        /**
         * Takes a bare internal name without 'L' and ';'. toDescriptor adds both.
         */
        @JvmStatic
        fun objectTypeOf(internalName: String): v_2 {
            return v_2(internalName)
        }

        @JvmStatic
        fun buildSortModeItems(config: SortConfig?, sortModeScreenContext: SortModeScreenContext): ArrayList<SortOptionItem> {
            // Starts from every ProductSortOrder value. Later steps only remove entries and never
            // add or reorder them.
            val sortOrders = s40.a_2.M0(ProductSortOrder.values())
            sortOrders.removeIf(IndexedPredicate(1, IndexedFunction(27, config)))
            sortOrders.removeIf(IndexedPredicate(2, SortOrderFilter.INSTANCE))
            // Other screen contexts keep whatever the two predicates left.
            when (sortModeScreenContext) {
                SortModeScreenContext.SEARCH -> {
                    sortOrders.removeAll(listOf(ProductSortOrder.BEST_SELLER, ProductSortOrder.FREQUENTLY_PURCHASED))
                }
                SortModeScreenContext.BROWSE_BY_CATEGORY -> {
                    sortOrders.removeAll(listOf(ProductSortOrder.RELEVANCE, ProductSortOrder.FREQUENTLY_PURCHASED))
                }
                SortModeScreenContext.BOUGHT_BEFORE -> {
                    sortOrders.removeAll(listOf(ProductSortOrder.RELEVANCE, ProductSortOrder.UNIT_PRICE_HIGH_TO_LOW))
                }
                else -> {}
            }
            // The computed size is only a capacity hint, and the loop fills the list.
            val items = ArrayList<SortOptionItem>(f40.q_2.F0(sortOrders, 10))
            for (order in sortOrders) {
                items.add(SortOptionItem(order as ProductSortOrder))
            }
            return items
        }

        @JvmStatic
        fun qualifiedSignatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            val length = signatures.size
            for (i in 0 until length) {
                set.add(internalName + "." + signatures[i])
            }
            return set
        }

        @JvmStatic
        fun javaLangSignatures(name: String, vararg signatures: String): LinkedHashSet<String> {
            return qualifiedSignatures(javaLangName(name), *signatures)
        }

        @JvmStatic
        fun javaUtilSignatures(name: String, vararg signatures: String): LinkedHashSet<String> {
            return qualifiedSignatures(javaUtilName(name), *signatures)
        }

        /**
         * These helpers return internal names with slashes. javaLangName("Object") gives
         * "java/lang/Object".
         */
        @JvmStatic
        fun javaUtilFunctionName(name: String): String {
            return "java/util/function/$name"
        }

        @JvmStatic
        fun javaLangName(name: String): String {
            return "java/lang/$name"
        }

        @JvmStatic
        fun javaUtilName(name: String): String {
            return "java/util/$name"
        }

        @JvmStatic
        fun createSnackBar(
            view: View,
            details: k1_2?,
            anchorView: View?,
            onIncrement: kotlin.jvm.functions.Function0<Any?>?,
            onDecrement: kotlin.jvm.functions.Function0<Any?>?,
        ): ColesSnackBarHolder {
            // Walk up to a CoordinatorLayout or the content frame, remembering the outermost FrameLayout.
            var group: ViewGroup? = null
            var current: View? = view
            while (current != null) {
                // A CoordinatorLayout ends the walk even when a FrameLayout below it was already
                // remembered.
                if (current is CoordinatorLayout) {
                    group = current
                    break
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        group = current
                        break
                    }
                    group = current
                }
                val parent = current.parent
                // The top view's parent is not a View, so the walk ends there.
                current = if (parent is View) parent else null
            }
            // This is reached only when neither a CoordinatorLayout nor any FrameLayout lies on
            // the path to the root.
            if (group == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            // The group only supplies layout params. Because attachToRoot is false, the view is
            // not added here.
            val snackBarView = LayoutInflater.from(view.context).inflate(R.layout.layout_snackbar_coles, group, false) as ColesSnackBarView
            val placeholder: Int? = R.drawable.ic_no_products
            val productImage = snackBarView.productImage
            val countText = snackBarView.countText
            val messageText = snackBarView.messageText
            val addButton = snackBarView.addButton
            val subtractButton = snackBarView.subtractButton
            // Details of any other type, including null, leave the inflated layout as it is.
            if (details is ProductListState) {
                val imageUrl = details.imageUrl
                if (imageUrl != null) {
                    ViewExtensions.setVisible(productImage, true)
                    ImageLoading.loadImage(productImage, imageUrl, placeholder, 2038)
                }
                val listName = details.listName
                val count = details.count
                val minCount = details.minCount
                if (count <= minCount) {
                    messageText.text = snackBarView.context.getString(R.string.removed_from_shoppingList_feedback_message, listName)
                    subtractButton.contentDescription = subtractButton.context.getString(R.string.accessibility_snackbar_delete)
                    subtractButton.setImageResource(R.drawable.ic_delete_inactive)
                    subtractButton.isEnabled = false
                } else if (count == minCount + 1) {
                    subtractButton.setImageResource(R.drawable.ic_delete)
                    subtractButton.contentDescription = subtractButton.context.getString(R.string.accessibility_snackbar_delete)
                    messageText.text = snackBarView.context.getString(R.string.saved_to_shoppingList_feedback_message, listName)
                } else if (count >= details.maxCount) {
                    addButton.setImageResource(R.drawable.ic_outline_add_inactive)
                    addButton.isEnabled = false
                    messageText.text = snackBarView.context.getString(R.string.saved_to_shoppingList_feedback_message, listName)
                } else {
                    messageText.text = snackBarView.context.getString(R.string.saved_to_shoppingList_feedback_message, listName)
                }
                // This overwrites the delete description set above with the decrement one, and it
                // attaches listeners even to a disabled subtract button.
                if (details.isStepperAllowed) {
                    countText.text = count.toString()
                    subtractButton.contentDescription = snackBarView.context.getString(R.string.accessibility_snackbar_decrement)
                    addButton.contentDescription = snackBarView.context.getString(R.string.accessibility_snackbar_increment)
                    addButton.setOnClickListener(InvokeOnClickListener(8, onIncrement))
                    subtractButton.setOnClickListener(InvokeOnClickListener(9, onDecrement))
                } else {
                    ViewExtensions.hide(addButton)
                    ViewExtensions.hide(subtractButton)
                    ViewExtensions.hide(countText)
                }
            } else if (details is SimpleState) {
                ViewExtensions.hide(addButton)
                ViewExtensions.hide(subtractButton)
                ViewExtensions.hide(countText)
                messageText.text = details.description
                val imageUrl = details.imageUrl
                if (imageUrl != null) {
                    ViewExtensions.setVisible(productImage, true)
                    ImageLoading.loadImage(productImage, imageUrl, placeholder, 2038)
                }
            }
            val holder = ColesSnackBarHolder(group, snackBarView)
            holder.behavior = com.google.crypto.tink.internal.w_2.s1(SnackBarStyle.DEFAULT)
            // anchorView may be null.
            holder.show(anchorView)
            return holder
        }

        // Builds the JVM descriptor of a parsed type.
        @JvmStatic
        fun toDescriptor(type: x_2): String {
            // This is the inverse of parseType. u_2(v_2("java/lang/String")) gives
            // "[Ljava/lang/String;".
            return if (type is u_2) {
                "[" + toDescriptor(type.i)
            } else if (type is w_2) {
                type.i?.d() ?: "V"
            } else if (type is v_2) {
                "L" + type.i + ';'
            } else {
                // Any x_2 other than these three subclasses throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
