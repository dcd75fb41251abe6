/*
 * Maps ImageDetails to the design system's ImageInfo.Url, copying the URL and label unchanged.
 */
package au.com.sydarex.offers.repository.model

import au.com.sydarex.designsystem.components.ImageInfo

internal fun ImageDetails.toImageInfo() = ImageInfo.Url(
    url = url,
    accessibilityLabel = accessibilityLabel,
)
