package productdetails2

/**
 * What the product details image area shows: the roundel, the image URLs in order, the product
 * name line and the zoom URL of the first image.
 */
data class ProductImageState(
    val roundelRes: Int? = null,
    val imageUrls: List<String> = emptyList(),
    val productName: String = "",
    val zoomImageUrl: String? = null,
)
