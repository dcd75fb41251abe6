package app.listsync

/** Turns a stored product image path into the URL that the app loads. */
fun interface ProductImageUrlFunction {
    fun invoke(url: String): String
}
