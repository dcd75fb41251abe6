/*
 * Turns a shopping-method text value into a display string. A location comes back as stored, and a
 * delivery address fills one format with its line, suburb, state and postcode. The two
 * accessibility values each resolve their two placeholders with this same function, then join
 * type, location and an active or not-active phrase with ", ". The fixed kinds map one to one onto
 * string resources.
 */
package app.shopping3

import android.content.res.Resources
import com.dorredor.android.dortatia.R

/**
 * Resolves a shopping-method text (a location, a delivery address, one of the shared kinds or an
 * accessibility line) against the given resources.
 */
fun kotlin.jvm.internal.j_2.resolve(resources: Resources): String =
    when (this) {
        is LocationInfo -> location
        is DeliveryAddressInfo -> resources.getString(R.string.delivery_address_address, address, suburb, state, postcode)
        is BrateNixAccessibility -> listOf(
            resources.getString(R.string.accessibility_shopping_method_type, placeHolder1.resolve(resources)),
            resources.getString(R.string.accessibility_shopping_method_location, placeHolder2.resolve(resources)),
            resources.getString(R.string.accessibility_shopping_method_not_active)
        ).joinToString(", ")
        is SelectedBrateNixAccessibility -> listOf(
            resources.getString(R.string.accessibility_shopping_method_type, placeHolder1.resolve(resources)),
            resources.getString(R.string.accessibility_shopping_method_location, placeHolder2.resolve(resources)),
            resources.getString(R.string.accessibility_shopping_method_active)
        ).joinToString(", ")
        // Example: a BrateNixAccessibility whose placeHolder1 is DeliveryTitle resolves that title
        // through this line first, and the delivery label then fills the type phrase of its first
        // part.
        BrateNixKind.VelraLixTitle -> resources.getString(R.string.cnc_shopping_method_label)
        BrateNixKind.DeliveryTitle -> resources.getString(R.string.delivery_shopping_method_label)
        BrateNixKind.InStoreTitle -> resources.getString(R.string.store_shopping_method_label)
        // The add and edit kinds come in pairs for each method, and each kind picks its own
        // string.
        BrateNixKind.AddVelraLixDescription -> resources.getString(R.string.add_cnc_accessibility_text)
        BrateNixKind.EditVelraLixDescription -> resources.getString(R.string.edit_cnc_accessibility_text)
        BrateNixKind.AddDeliveryDescription -> resources.getString(R.string.add_delivery_accessibility_text)
        BrateNixKind.EditDeliveryDescription -> resources.getString(R.string.edit_delivery_accessibility_text)
        BrateNixKind.AddInStoreDescription -> resources.getString(R.string.add_store_accessibility_text)
        BrateNixKind.EditInStoreDescription -> resources.getString(R.string.edit_store_label_text)
        // The selected label reuses the phrase that ends the selected accessibility line.
        BrateNixKind.SelectedStateLabel -> resources.getString(R.string.accessibility_shopping_method_active)
        // Any value not matched above, including kinds not listed here, resolves to an empty
        // string.
        BrateNixKind.UnselectedStateLabel -> resources.getString(R.string.radio_button_click_label)
        else -> ""
    }
