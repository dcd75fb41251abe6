/*
 * Shows a product's nutrition panel: a header that opens and closes the body, serving lines, one
 * chip per nutrient breakdown, and rows for the selected breakdown's nutrients. setNutrient fills
 * everything and builds the chips. Checking a chip rebuilds the rows, subtitle and disclaimer, and
 * launches a nutrition analytics job if the body is open. selectedChipId is shared: setNutrient
 * resets it, and each chip listener skips all work when its chip is already the selected one.
 */
package com.dorredor.android.productdetails.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.product.Nutrition
import com.dorredor.android.dortatia.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import productdetails2.NutritionalDetailsAnalyticsJob
import productdetails2.ProductDetailsFragmentHolder
import details.ProductDetailsInteractionListener
import kotlinx.coroutines.launch
import app.crashlytics.report.setTextOrHide as setBindableText
import app.ui.helpers.setVisible

class ProductNutritionalInfoView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    lateinit var expandingLayout: LinearLayout
    lateinit var servingsPerPackage: TextView
    lateinit var servingsPerSize: TextView
    lateinit var nutrientTypes: ChipGroup
    lateinit var nutrientsTypeSubtitle: TextView
    lateinit var nutrientsDisclaimer: TextView
    lateinit var nutrientsTypeDetailsLayout: LinearLayout
    private var interactionListener: ProductDetailsInteractionListener? = null
    // -1 means that no chip has been selected yet
    private var selectedChipId: Int = -1
    private lateinit var parentLayout: LinearLayout
    private lateinit var header: TextView
    private lateinit var chevron: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.product_details_nutrition_layout, this, true)
        expandingLayout = findViewById(R.id.product_details_expanding_layout)
        servingsPerPackage =
            expandingLayout.findViewById(R.id.product_details_servings_per_package)
        servingsPerSize = expandingLayout.findViewById(R.id.product_details_servings_size)
        nutrientTypes = expandingLayout.findViewById(R.id.product_details_nutrients_types)
        nutrientsTypeSubtitle =
            expandingLayout.findViewById(R.id.product_details_nutrients_subtitle)
        nutrientsDisclaimer = expandingLayout.findViewById(R.id.product_details_nutrition_disclaimer)
        nutrientsTypeDetailsLayout =
            expandingLayout.findViewById(R.id.product_details_nutrients_type_detail_layout)
        parentLayout = findViewById(R.id.product_details_nutrition_header_layout)
        // The listener uses chevron and header, which are assigned below; this works because a
        // click can only run after init ends. Visibility is flipped first, so isExpanded() then
        // gives the new state: opening turns the chevron to 180, and closing turns it back to 0.
        parentLayout.setOnClickListener() {
            expandingLayout.setVisible(!isExpanded())
            chevron.animate().rotation(if (isExpanded()) 180f else 0f)
            updateHeaderDescription()
        }
        header = parentLayout.findViewById(R.id.product_list_info_header_tv)
        chevron = parentLayout.findViewById(R.id.expandable_list_chevron)
    }

    fun isExpanded(): Boolean {
        return expandingLayout.isVisible
    }

    /**
     * Joins the current header text with the expanded or collapsed word, so it must run again
     * whenever the header text or the open state changes.
     */
    fun updateHeaderDescription() {
        val expandString = context.getString(
            if (isExpanded())
                R.string.information_header_expanded
            else R.string.information_header_collapsed
        )
        header.contentDescription = "${header.text} $expandString"
    }

    fun setDividerVisibility(visible: Boolean) {
        expandingLayout.findViewById<View>(R.id.product_details_divider).setVisible(visible)
    }

    fun setInteractionListener(listener: ProductDetailsInteractionListener) {
        interactionListener = listener
    }

    /**
     * A null nutrition hides the whole view. A nutrition with a null breakdown is hidden too,
     * after the header and serving lines have already been filled; only a non-null breakdown list
     * reaches the early return.
     */
    fun setNutrient(nutrition: Nutrition?) {
        if (nutrition != null) {
            visibility = View.VISIBLE
            header.text = nutrition.title
            updateHeaderDescription()
            servingsPerSize.setBindableText(context.getString(R.string.servings_size, nutrition.servingSize))
            servingsPerPackage.setBindableText(context.getString(R.string.serving_per_package, nutrition.servingsPerPackage))
            // Old chips are dropped and selectedChipId is reset, so checking chip 0 below counts
            // as a new selection even if chip 0 was selected for the previous nutrition.
            nutrientTypes.removeAllViews()
            selectedChipId = -1

            val breakdowns = nutrition.breakdown
            if (breakdowns != null) {
                // The chip row shows only for two or more breakdowns. With one breakdown, its chip
                // is still created and checked, so its nutrients appear without a visible chip.
                nutrientTypes.setVisible(breakdowns.size > 1)
                breakdowns.forEachIndexed { index, breakdown ->
                    val nutrientChip = LayoutInflater.from(expandingLayout.context).inflate(
                        R.layout.inflate_product_details_nutrients_collection_title_item,
                        expandingLayout,
                        false
                    ) as Chip
                    nutrientChip.text = breakdown.title
                    // Chip ids are list indexes, which selectedChipId and INITIAL_CHIP_ID are
                    // compared against; with three breakdowns the ids are 0, 1 and 2.
                    nutrientChip.id = index
                    nutrientChip.setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            // Re-checking the already selected chip rebuilds nothing and sends no
                            // analytics. selectedChipId is reset by setNutrient.
                            if (selectedChipId != nutrientChip.id) {
                                selectedChipId = nutrientChip.id
                                nutrientsTypeDetailsLayout.removeAllViews()
                                setNutrientCollectionSubtitle(breakdown.subtitle)
                                // Rows are added at their index so they keep the breakdown's
                                // order. A null nutrients list leaves the details area empty after
                                // the clear above.
                                breakdown.nutrients?.forEachIndexed { nutrientIndex, nutrient ->
                                    val nutrientDetailsView = LayoutInflater.from(nutrientsTypeDetailsLayout.context).inflate(
                                        R.layout.inflate_product_details_nutrients_collection_layout_item,
                                        nutrientsTypeDetailsLayout,
                                        false
                                    )
                                    (nutrientDetailsView.findViewById<View>(R.id.nutrient_key) as TextView).text =
                                        nutrient.nutrient
                                    val value = nutrientDetailsView.findViewById<View>(R.id.nutrient_value) as TextView
                                    value.text = nutrient.value
                                    nutrientDetailsView.contentDescription = "${nutrient.nutrient} ${nutrient.value}"
                                    nutrientsTypeDetailsLayout.addView(nutrientDetailsView, nutrientIndex)
                                }
                                setNutrientDisclaimer(breakdown.disclaimer)
                                // Analytics is sent only while the body is open, so the automatic
                                // check of chip 0 sends none for a closed panel. The listener must
                                // be a ProductDetailsFragmentHolder or the cast throws, and the
                                // job runs in the view model's scope.
                                if(isExpanded()) {
                                    val listener = interactionListener
                                    if (listener != null) {
                                        val viewModel = (listener as ProductDetailsFragmentHolder).fragment.viewModel
                                        val product = viewModel.getCurrentProduct()
                                        if (product != null) {
                                            viewModel.viewModelScope.launch {
                                                NutritionalDetailsAnalyticsJob(viewModel, product, breakdown.title).run()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    nutrientTypes.addView(nutrientChip)
                }
                // Checking chip 0 fires its listener, which fills the subtitle, rows and
                // disclaimer for the first breakdown. An empty list checks nothing and leaves
                // those areas as they were.
                if (breakdowns.isNotEmpty()) {
                    nutrientTypes.check(INITIAL_CHIP_ID)
                }
                return
            }
        }
        visibility = View.GONE
    }

    private fun setNutrientCollectionSubtitle(subtitle: String) {
        nutrientsTypeSubtitle.setBindableText(subtitle)
    }

    private fun setNutrientDisclaimer(disclaimer: String?) {
        nutrientsDisclaimer.setBindableText(disclaimer)
    }


    companion object {
        private const val INITIAL_CHIP_ID = 0
    }
}
