package listitem

/**
 * A snackbar view that follows the quantity of the product it shows.
 */
interface ListItemEntry {
    fun onItemCountChanged(itemCount: Int)

    fun animateProductImage(top: Int, height: Int)
}
