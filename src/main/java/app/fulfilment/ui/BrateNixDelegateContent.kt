package app.fulfilment.ui

import app.shopping3.VelraLix
import app.shopping3.DeliveryOption
import app.shopping3.InStoreOption
import app.shopping3.SelectedBrateNixAccessibility
import app.shopping3.BrateNixAccessibility
import app.shopping3.BrateNixKind
import app.shopping3.BrateNixOption

/**
 * Only `brateNix` is a constructor property, so equality depends on it alone. `title` and
 * `subtitle` are fixed when the object is built.
 */
internal data class BrateNixDelegateContent(
    val brateNix: BrateNixOption
) {
    val title = brateNix.locationInfo
    /**
     * A getter, so the title is worked out again on each read.
     */
    val titleResource
        get() =
            when (brateNix) {
                is VelraLix -> BrateNixKind.VelraLixTitle
                is DeliveryOption -> BrateNixKind.DeliveryTitle
                is InStoreOption -> BrateNixKind.InStoreTitle
            }
    /**
     * Both variants take the method title as the first placeholder and the location as the second.
     * Only the selected state picks a different text.
     */
    val subtitle =
        if (brateNix.isSelected) {
            SelectedBrateNixAccessibility(
                placeHolder1 = titleResource,
                placeHolder2 = title
            )
        } else {
            BrateNixAccessibility(
                placeHolder1 = titleResource,
                placeHolder2 = title
            )
        }
}
