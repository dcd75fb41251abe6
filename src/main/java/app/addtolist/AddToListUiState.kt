package app.addtolist

import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product

/** The add-to-list sheet: first the products to take, then the list to put them on, or a new list's name. */
data class AddToListUiState(
    val step: Step,
    val products: List<Product>,
    val checked: List<Boolean>,
    val lists: List<ShoppingList2> = emptyList(),
    val selectedListId: Long? = null,
    val newListName: String = "",
    val isLoading: Boolean = false,
) {
    enum class Step { SELECT_ITEMS, SELECT_LIST, CREATE_LIST }

    val allChecked: Boolean get() = checked.all { it }

    val selectedProducts: List<Product> get() = products.filterIndexed { index, _ -> checked[index] }
}
