package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * categories is a non-null list, though it may be empty.
 */
data class OffersDto(
    @c_2("categories") val categories: List<CategoryDto>,
)
