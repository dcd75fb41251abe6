/*
 * A zero-argument function that looks up one view inside a catalogue card, chosen by viewIndex.
 * Each call runs findViewById again; the found view is not cached.
 */
package app.catalogue.ui2

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorredor.android.catalogue.product.ui.CatalogueCard
import com.dorredor.android.core_ui.trolley.AddToTrolleyButton
import com.dorredor.android.dortatia.R
import com.google.android.material.textview.MaterialTextView

class CardViewLookup(private val card: CatalogueCard, private val viewIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Indexes 0 to 4 each pick a fixed view. Any other index, including a negative one, falls
        // through to the product image view.
        return when (viewIndex) {
            0 -> card.findViewById<MaterialTextView>(R.id.add_to_list_button)
            1 -> card.findViewById<AddToTrolleyButton>(R.id.add_to_trolley_button)
            2 -> card.findViewById<ConstraintLayout>(R.id.skuCard)
            3 -> card.findViewById<ImageButton>(R.id.add_to_favourites_button)
            4 -> card.findViewById<TextView>(R.id.productDescription)
            else -> card.findViewById<ImageView>(R.id.product_card_image_view)
        }
    }
}
