package app.storesearch2

/**
 * A search around a point, such as the user's location; query is the text shown for it.
 */
class CoordinatesSearchInput(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val storeId: String?,
    @JvmField val query: String = "",
) : SearchInput()
