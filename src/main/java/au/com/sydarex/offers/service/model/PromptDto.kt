package au.com.sydarex.offers.service.model

import f20.c_2

/**
 * Both title and description are required, non-null String fields.
 */
data class PromptDto(
    @c_2("title") val title: String,
    @c_2("description") val description: String,
)
