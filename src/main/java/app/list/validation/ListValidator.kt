package app.list.validation

/**
 * Tells whether a list has reached the size the app config allows.
 */
interface ListValidator {
    suspend fun isLimitReached(listItemId: String): Boolean
}
