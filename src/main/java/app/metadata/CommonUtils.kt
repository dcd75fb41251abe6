/*
 * Gathers several unrelated helpers in one class. An instance serves as a Glide model-loader
 * factory that always hands out the shared unit loader, and as a Play services success
 * continuation that filters bundles; it can also open a URL through the current activity. The
 * companion holds named instances plus static builders for JVM signature strings and type
 * descriptors, the sort options for a product list screen, and a transparent snackbar holder
 * attached to a suitable parent layout. The companion functions keep no state of their own and
 * work only from their arguments.
 */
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
import app.list.ui.CallbackClickListener
import com.dorredor.android.core_ui.custom_views.snackbar.ColesSnackBarView
import com.dorredor.android.dortatia.R
import app.ui.image.loadImage
import app.productlist.TransparentSnackBarHolder
import app.productlist.ProductListState
import app.productlist.SimpleState
import app.shopping6.BrateNixType
import app.product.sort.ProductListMode
import app.product.sort.SortOptionItem
import app.search3.ProductSortOrder
import app.ui.helpers.setVisible
import app.dratabex.Logger2
import app.dratabex.ServiceRegistry
import lifecycle.AppContextProvider
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UnitModelLoader
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.snackbar.BaseTransientBottomBar
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/**
 * One object can be handed both to Glide registration and to a Task chain; the class has no
 * fields, so every instance behaves the same.
 */
class CommonUtils : SuccessContinuation<Bundle?, Bundle?>, ModelLoaderFactory<Any, Any> {
    constructor()

    constructor(context: Context) {
        // Database and preference file names; the lists are not kept.
        listOf("COLESAPPDB.db", "coles-database", "evernote_jobs.db")
        listOf("coles-prefs.xml", "OL_PREFERENCES_KEY.xml", "evernote_jobs.xml")
    }

    /**
     * Ignores the input and always returns the same shared UnitModelLoader.
     */
    override fun build(input: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return UnitModelLoader.getInstance()
    }

    /**
     * build returns a shared singleton rather than creating anything, so there is nothing to
     * release here.
     */
    override fun teardown() {}

    /**
     * Returns false without throwing in three cases: no current activity, a null or blank URL, or
     * any exception while starting the view intent. True only means startActivity returned.
     */
    fun openUrl(url: String?): Boolean {
        val activity: Activity? = (ServiceRegistry.instance.getAppContextService() as AppContextProvider).getCurrentActivity()
        // The activity is checked before the URL, so with no activity even a blank URL logs the
        // activity message.
        if (activity == null) {
            Logger2.debug(
                String.format("%s (current activity), could not open URL %s", "Unexpected Null Value", url),
            )
            return false
        }
        // trim() makes a whitespace-only URL such as "   " count as missing.
        if (url == null || url.trim().isEmpty()) {
            Logger2.debug("Could not open URL - URL was not provided")
            return false
        }
        try {
            // The VIEW action with the parsed URI lets the system pick a handler; the exception
            // thrown when none exists is caught below and turned into false.
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(url)
            activity.startActivity(intent)
            return true
        } catch (e: Exception) {
            Logger2.debug("Could not open an Intent with URL")
            return false
        }
    }

    /**
     * A bundle containing the "google.messenger" key is replaced by a null result, and any other
     * bundle, including null, passes through unchanged. Both results are already completed Tasks,
     * so the chain does not wait.
     */
    override fun then(input: Bundle?): Task<Bundle?> {
        val bundle = input as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) Tasks.forResult(null) else Tasks.forResult(bundle)
    }

    companion object {
        const val NONE: Int = 0

        /**
         * These five named instances are separate objects with identical behavior.
         */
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
         * Wraps each parameter descriptor as a constructor signature with a void return, keeping
         * order and duplicates. For example, "I" and "Ljava/lang/String;" give "<init>(I)V" and
         * "<init>(Ljava/lang/String;)V"; no arguments gives an empty array.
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
        fun parseType(representation: String): JvmType {
            // An empty string throws here. Primitives are matched first by the first character of
            // their descriptor desc.
            val firstChar = representation[0]
            // The first enum constant whose desc starts with this character wins. Only the first
            // character is read, so "I" and "Ixyz" both parse as the int primitive.
            val primitives = JvmPrimitiveType.values()
            var primitive: JvmPrimitiveType? = null
            for (candidate in primitives) {
                if (candidate.desc[0] == firstChar) {
                    primitive = candidate
                    break
                }
            }
            if (primitive != null) {
                return JvmType.Primitive(primitive)
            }
            // 'V' becomes Primitive(null), which toDescriptor writes back as "V".
            return if (firstChar == 'V') {
                JvmType.Primitive(null)
            } else if (firstChar == '[') {
                // Arrays recurse once per '[', so "[[I" becomes Array(Array(Primitive(int))).
                JvmType.Array(parseType(representation.substring(1)))
            } else {
                if (firstChar == 'L') {
                    representation.endsWith(';')
                }
                // Any other first character is treated as an object descriptor by dropping the
                // first and last characters, so "Ljava/lang/String;" gives "java/lang/String". A
                // one-character input such as "X" calls substring(1, 0) and throws.
                JvmType.Object(representation.substring(1, representation.length - 1))
            }
        }

        /**
         * No descriptor parsing is done: the name is stored as given and must not carry the
         * leading L or trailing semicolon.
         */
        @JvmStatic
        fun objectTypeOf(internalName: String): JvmType.Object {
            return JvmType.Object(internalName)
        }

        /**
         * Starts from every ProductSortOrder in enum order and only removes entries, so the items
         * keep declaration order. A null config never equals INSTORE, so BEST_SELLER survives the
         * first filter.
         */
        @JvmStatic
        fun buildSortModeItems(config: BrateNixType?, sortModeScreenContext: ProductListMode): ArrayList<SortOptionItem> {
            val sortOrders = ProductSortOrder.values().toMutableList()
            // In store drops BEST_SELLER; both brand orderings are always dropped.
            sortOrders.removeIf { config === BrateNixType.INSTORE && it == ProductSortOrder.BEST_SELLER }
            sortOrders.removeIf { it == ProductSortOrder.BRAND_A_TO_Z || it == ProductSortOrder.BRAND_Z_TO_A }
            // The removals add up. INSTORE with BROWSE_BY_CATEGORY loses BEST_SELLER, both brand
            // orders, RELEVANCE and FREQUENTLY_PURCHASED. Removing an order that is already gone
            // is a no-op, and modes not listed here keep whatever the filters above left.
            when (sortModeScreenContext) {
                ProductListMode.SEARCH -> {
                    sortOrders.removeAll(listOf(ProductSortOrder.BEST_SELLER, ProductSortOrder.FREQUENTLY_PURCHASED))
                }
                ProductListMode.BROWSE_BY_CATEGORY -> {
                    sortOrders.removeAll(listOf(ProductSortOrder.RELEVANCE, ProductSortOrder.FREQUENTLY_PURCHASED))
                }
                ProductListMode.BOUGHT_BEFORE -> {
                    sortOrders.removeAll(listOf(ProductSortOrder.RELEVANCE, ProductSortOrder.BEST_SELLER))
                }
                else -> {}
            }
            val items = ArrayList<SortOptionItem>(sortOrders.size)
            for (order in sortOrders) {
                items.add(SortOptionItem(order as ProductSortOrder))
            }
            return items
        }

        /**
         * Prefixes each signature with the owner's internal name and a dot, so
         * ("java/lang/String", "length()I") gives "java/lang/String.length()I". The LinkedHashSet
         * keeps first-seen order and drops repeated signatures.
         */
        @JvmStatic
        fun qualifiedSignatures(internalName: String, vararg signatures: String): LinkedHashSet<String> {
            val set = LinkedHashSet<String>()
            val length = signatures.size
            for (i in 0 until length) {
                set.add(internalName + "." + signatures[i])
            }
            return set
        }

        /**
         * ("Object", "hashCode()I") yields "java/lang/Object.hashCode()I"; javaUtilSignatures
         * below works the same with the java/util prefix.
         */
        @JvmStatic
        fun javaLangSignatures(name: String, vararg signatures: String): LinkedHashSet<String> {
            return qualifiedSignatures(javaLangName(name), *signatures)
        }

        @JvmStatic
        fun javaUtilSignatures(name: String, vararg signatures: String): LinkedHashSet<String> {
            return qualifiedSignatures(javaUtilName(name), *signatures)
        }

        /**
         * These helpers build slash-separated internal names, not dotted class names, and do no
         * checking of name, so "a.b" gives "java/util/function/a.b".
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

        /**
         * Finds a parent to host the bar, inflates the snackbar layout, fills it from details, and
         * wraps it in a holder with the default behavior and the given anchor. Details that are
         * neither ProductListState nor SimpleState, including null, leave the layout exactly as
         * inflated.
         */
        @JvmStatic
        fun createSnackBar(
            view: View,
            details: k1_2?,
            anchorView: View?,
            onIncrement: Function0<Any?>?,
            onDecrement: Function0<Any?>?,
        ): TransparentSnackBarHolder {
            // Walk up to a CoordinatorLayout or the content frame, remembering the outermost FrameLayout.
            var group: ViewGroup? = null
            var current: View? = view
            while (current != null) {
                if (current is CoordinatorLayout) {
                    group = current
                    break
                }
                // A FrameLayout other than the content frame is only a fallback. The walk keeps
                // going, so a CoordinatorLayout or content frame found higher up still replaces
                // it.
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        group = current
                        break
                    }
                    group = current
                }
                val parent = current.parent
                // The walk stops when the parent is not a View, as at the top of a window's
                // hierarchy.
                current = if (parent is View) parent else null
            }
            // Thrown only when neither view itself nor any View ancestor is a CoordinatorLayout or
            // a FrameLayout.
            if (group == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            // group is passed only so the inflated root gets matching layout params; attachToRoot
            // is false, so the view is not added to group here.
            val snackBarView = LayoutInflater.from(view.context).inflate(R.layout.layout_snackbar_coles, group, false) as ColesSnackBarView
            val placeholder: Int? = R.drawable.ic_no_products
            val productImage = snackBarView.productImage
            val countText = snackBarView.countText
            val messageText = snackBarView.messageText
            val addButton = snackBarView.addButton
            val subtractButton = snackBarView.subtractButton
            if (details is ProductListState) {
                val imageUrl = details.imageUrl
                if (imageUrl != null) {
                    productImage.setVisible(true)
                    productImage.loadImage(imageUrl, placeholder)
                }
                val listName = details.listName
                val count = details.count
                val minCount = details.minCount
                // With minCount 0 and maxCount 5: count 0 shows the removed message and a disabled
                // delete icon, count 1 shows the active delete icon, count 5 disables add, and
                // counts 2 to 4 only set the saved message. The branches are exclusive, so with
                // maxCount 1 a count of 1 takes the second branch and add stays enabled.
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
                // This runs after the branches above, so the decrement description overwrites the
                // delete description set there. When steppers are not allowed, no click listeners
                // are set at all.
                if (details.isStepperAllowed) {
                    countText.text = count.toString()
                    subtractButton.contentDescription = snackBarView.context.getString(R.string.accessibility_snackbar_decrement)
                    addButton.contentDescription = snackBarView.context.getString(R.string.accessibility_snackbar_increment)
                    addButton.setOnClickListener(CallbackClickListener(8, onIncrement))
                    subtractButton.setOnClickListener(CallbackClickListener(9, onDecrement))
                } else {
                    addButton.setVisible(false)
                    subtractButton.setVisible(false)
                    countText.setVisible(false)
                }
            } else if (details is SimpleState) {
                addButton.setVisible(false)
                subtractButton.setVisible(false)
                countText.setVisible(false)
                messageText.text = details.description
                val imageUrl = details.imageUrl
                if (imageUrl != null) {
                    productImage.setVisible(true)
                    productImage.loadImage(imageUrl, placeholder)
                }
            }
            val holder = TransparentSnackBarHolder(group, snackBarView)
            // The default BaseTransientBottomBar.Behavior is a swipe-dismiss behavior, which
            // applies when the parent is a CoordinatorLayout. The anchor may be null.
            holder.behavior = BaseTransientBottomBar.Behavior()
            holder.setAnchorView(anchorView)
            return holder
        }

        // Builds the JVM descriptor of a parsed type.
        @JvmStatic
        fun toDescriptor(type: JvmType): String {
            // This is the inverse of parseType. Array(Object("java/lang/String")) gives
            // "[Ljava/lang/String;".
            return if (type is JvmType.Array) {
                "[" + toDescriptor(type.elementType)
            } else if (type is JvmType.Primitive) {
                type.jvmPrimitiveType?.desc ?: "V"
            } else if (type is JvmType.Object) {
                "L" + type.internalName + ';'
            } else {
                // Any JvmType other than these three subclasses throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
