/*
 * Routes values from a lifecycle Observer to a UI target, where kind picks both the value type and
 * the target type. Kind 2 passes an Int state to a BottomSheetBehavior. Kinds 0 and 1 hand a list
 * to renderItems. Any other kind takes a store resource and wires the map fragment's store popup
 * button and its accessibility text. Target and value are cast unchecked, so a kind paired with
 * the wrong target or value throws ClassCastException inside onChanged.
 */
package app.store.ui

import androidx.lifecycle.Observer
import androidx.room.migration.bundle.a_2
import com.dorredor.android.appversioning.ui.AppVersioningActivity
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.dortatia.R
import com.dorredor.android.store.search.result.list.ui.StoreResultListFragment
import com.dorredor.android.store.search.result.map.ui.StoreResultMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.velralix.search.ClickHandler
import app.shoppinglist.dao.AccessibilityUtils
import app.ui.actions.ClickActionListener
import resource.StoreResource
import theme.ThemeContext
import ui.binding.BaseItemBinding
import ui.button.ButtonContent
import ui.button.StyledButton
import ui.button.TextButtonContent

class RenderObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // For kind 2 the target must be a BottomSheetBehavior, and the value is cast to Int
            // with no null check.
            2 -> {
                val newState = value as Int
                (target as BottomSheetBehavior<*>).C(newState)
            }
            0, 1 -> {
                renderItems(value as List<*>)
            }
            else -> {
                // A null resource is ignored. Otherwise the resource content must be a Store and
                // the target a StoreResultMapFragment.
                val storeResource = value as StoreResource<*>?
                storeResource?.let {
                    val target = target as StoreResultMapFragment
                    (it.getContent() as Store).run {
                        // The popup's view store button gets a ClickActionListener built from the
                        // fragment, the code 20 and this store.
                        target.viewBinding.storeInfoPopupLayout.viewStoreButton.setOnClickListener(
                            ClickActionListener(target, 20, this)
                        )
                        // Builds the spoken store description from the name, the address, a
                        // further value derived from the store, and the active label. The active
                        // label is used only for active stores and is an empty string otherwise.
                        // The result is null when the fragment has no context.
                        val storeInfo = target.context?.getString(
                            R.string.store_search_result_store_information_accessibility, storeName, address, a_2.a1(this),
                            if (isActive) target.context?.getString(R.string.store_search_result_list_accessibility_active_Store) else ""
                        )
                        val storeButtonInfo =
                            target.context?.getString(R.string.store_search_result_list_item_talkback)
                        // Accessibility info is set and the focus event is sent only when both
                        // strings resolved to non-blank text, so a fragment without a context
                        // skips this step.
                        if (!storeInfo.isNullOrBlank() && !storeButtonInfo.isNullOrBlank()) {
                            AccessibilityUtils.setAccessibilityInfo(target.viewBinding.storeInfoPopupLayout.storeInfoContainer, storeInfo, storeButtonInfo)
                            // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED
                            target.viewBinding.storeInfoPopupLayout.viewStoreButton.sendAccessibilityEvent(8)
                        }
                    }
                }
            }
        }
    }

    /**
     * For kind 0 this adds one styled button per ButtonContent to an AppVersioningActivity. For
     * any other kind it submits the list to a StoreResultListFragment's adapter. onChanged calls
     * it for kinds 0 and 1.
     */
    fun renderItems(list: List<*>) {
        when (kind) {
            0 -> {
                val target = target as AppVersioningActivity
                (list as List<ButtonContent>).forEach {
                    when (it) {
                        is TextButtonContent -> {
                            // A TextButtonContent supplies its own style attribute, and all other
                            // content falls back to the Material button style. Both are built on
                            // the application context wrapped with the activity's theme.
                            StyledButton(
                                ThemeContext(
                                    target.applicationContext,
                                    target.theme
                                ), it.styleAttr
                            )
                        }
                        else -> {
                            StyledButton(
                                ThemeContext(
                                    target.applicationContext,
                                    target.theme
                                ), R.attr.materialButtonStyle
                            )
                        }
                    }.apply {
                        contentDescription = it.contentDescription
                        text = it.text
                        // Each button gets a ClickHandler tagged 7 with its content, then is
                        // appended to the binding's buttonContainer in list order.
                        setOnClickListener(ClickHandler(7, it))
                        (target.viewBinding as BaseItemBinding).buttonContainer.addView(this)
                    }
                }
            }
            else -> {
                val target = target as StoreResultListFragment
                // The cast to List<Nothing> only satisfies the adapter's type; the elements are
                // passed on as they are.
                target.storeResultListAdapter.submitList(list as List<Nothing>)
            }
        }
    }
}
