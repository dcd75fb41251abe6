package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * A title with its description text; neither field is nullable.
 */
data class ParagraphDto(
    @c_2("title") val title: String,
    @c_2("description") val description: String,
)
