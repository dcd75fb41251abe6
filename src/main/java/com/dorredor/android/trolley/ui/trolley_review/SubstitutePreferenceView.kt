/*
 * Shows two selectable cards, one allowing substitutes and one not, and marks which
 * SubstitutionPolicy is chosen. Construction inflates the layout and adds it as a child. It then
 * gathers the child views into a binding, and gives each card a SubstituteCheckboxClickListener
 * and an accessibility description. Each measure pass sets both card containers to the taller
 * card's height. setSelected checks one card's views and tints its icon while clearing the other
 * card. onSelectedListener is a no-op until a caller replaces it, and setSelected itself never
 * calls it.
 */
package com.dorredor.android.trolley.ui.trolley_review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import bindings.SubstitutePreferenceViewBinding
import com.dorredor.android.dortatia.R
import com.google.android.material.card.MaterialCardView
import com.medallia.digital.mobilesdk.r4_2
import app.trolley.review.SubstituteCheckboxClickListener
import app.ordering.model.SubstitutionPolicy

class SubstitutePreferenceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Tint for the chosen option's icon, resolved once from the colour resource when the view is
     * built.
     */
    @ColorInt
    private val selectedColor: Int = context.getColor(R.color.White)

    /**
     * Starts as a no-op, so selections go nowhere until a caller assigns it; setSelected does not
     * invoke it.
     */
    var onSelectedListener: (SubstitutionPolicy) -> Unit = {}

    /**
     * The layout is inflated without being attached and is then added with addView, so every
     * lookup below runs against that inflated root.
     */
    private val binding: SubstitutePreferenceViewBinding =
        LayoutInflater.from(context).inflate(R.layout.substitute_preference_view, this, false).let { view ->
            addView(view)
            // Looks up every child view; the id of the first missing one is reported.
            var missingId = R.id.allow_description
            // missingId is moved to each id just before its lookup, so a null result that exits
            // through return@findViews leaves it naming the absent view; a full set of lookups
            // leaves the whole let through return@let and never reaches the throw.
            run findViews@{
                val allowDescription =
                    r4_2.L(view, R.id.allow_description) as CheckedTextView? ?: return@findViews
                missingId = R.id.allow_label
                val allowLabel = r4_2.L(view, R.id.allow_label) as CheckedTextView? ?: return@findViews
                missingId = R.id.allow_substitute
                val allowSubstitute =
                    r4_2.L(view, R.id.allow_substitute) as MaterialCardView? ?: return@findViews
                missingId = R.id.allow_substitute_container
                val allowSubstituteContainer =
                    r4_2.L(view, R.id.allow_substitute_container) as ConstraintLayout? ?: return@findViews
                missingId = R.id.allow_substitute_icon
                val allowSubstituteIcon =
                    r4_2.L(view, R.id.allow_substitute_icon) as ImageView? ?: return@findViews
                missingId = R.id.not_allow_description
                val notAllowDescription =
                    r4_2.L(view, R.id.not_allow_description) as CheckedTextView? ?: return@findViews
                missingId = R.id.not_allow_label
                val notAllowLabel = r4_2.L(view, R.id.not_allow_label) as CheckedTextView? ?: return@findViews
                missingId = R.id.not_allow_substitute
                val notAllowSubstitute =
                    r4_2.L(view, R.id.not_allow_substitute) as MaterialCardView? ?: return@findViews
                missingId = R.id.not_allow_substitute_container
                val notAllowSubstituteContainer =
                    r4_2.L(view, R.id.not_allow_substitute_container) as ConstraintLayout? ?: return@findViews
                missingId = R.id.not_allow_substitute_icon
                val notAllowSubstituteIcon =
                    r4_2.L(view, R.id.not_allow_substitute_icon) as ImageView? ?: return@findViews
                // The inflated root itself must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                val root = view as ConstraintLayout
                return@let SubstitutePreferenceViewBinding(
                    root,
                    allowDescription,
                    allowLabel,
                    allowSubstitute,
                    allowSubstituteContainer,
                    allowSubstituteIcon,
                    notAllowDescription,
                    notAllowLabel,
                    notAllowSubstitute,
                    notAllowSubstituteContainer,
                    notAllowSubstituteIcon,
                    root
                )
            }
            // Reached only when a lookup came back null. For example, if not_allow_label is
            // absent, missingId was set to it just before, so its resource name appears in the
            // message.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }.apply {
            // The allow card's listener gets DEFAULT_STATE (0) and the not-allow card's gets 1;
            // both also receive this view and the binding.
            allowSubstitute.setOnClickListener(
                SubstituteCheckboxClickListener(
                    this@SubstitutePreferenceView,
                    this,
                    DEFAULT_STATE
                )
            )
            // Built once from the label and description texts as they are at construction, so
            // later changes to those texts do not reach what accessibility services read.
            allowSubstitute.contentDescription =
                "${allowLabel.text}, ${allowDescription.text}"
            notAllowSubstitute.setOnClickListener(
                SubstituteCheckboxClickListener(
                    this@SubstitutePreferenceView,
                    this,
                    1
                )
            )
            notAllowSubstitute.contentDescription =
                "${notAllowLabel.text}, ${notAllowDescription.text}"
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // super.onMeasure runs first so both cards have measured heights to compare; for example,
        // cards measured at 120 and 150 pixels give both containers a height of 150.
        val optionHeight = maxOf(
            binding.allowSubstitute.measuredHeight,
            binding.notAllowSubstitute.measuredHeight
        )

        with(binding) {
            // updateLayoutParams writes the params back through setLayoutParams, which requests a
            // new layout, so the shared height takes effect on a following pass rather than this
            // one.
            allowSubstituteContainer.updateLayoutParams {
                height = optionHeight
            }
            notAllowSubstituteContainer.updateLayoutParams {
                height = optionHeight
            }
        }
    }

    /**
     * For SUBSTITUTE_ALL the allow card, label and description are checked and its icon gets
     * selectedColor, while the not-allow views are unchecked and their icon filter removed.
     * SUBSTITUTE_NONE does the reverse, so either call leaves exactly one option marked.
     */
    fun setSelected(option: SubstitutionPolicy) {
        when (option) {
            SubstitutionPolicy.SUBSTITUTE_ALL -> {
                binding.run {
                    allowSubstitute.isChecked = true
                    allowLabel.isChecked = true
                    allowDescription.isChecked = true
                    allowSubstituteIcon.setColorFilter(selectedColor)
                    notAllowSubstitute.isChecked = false
                    notAllowLabel.isChecked = false
                    notAllowDescription.isChecked = false
                    notAllowSubstituteIcon.colorFilter = null
                }
            }
            SubstitutionPolicy.SUBSTITUTE_NONE -> {
                binding.run {
                    allowSubstitute.isChecked = false
                    allowLabel.isChecked = false
                    allowDescription.isChecked = false
                    allowSubstituteIcon.colorFilter = null
                    notAllowSubstitute.isChecked = true
                    notAllowLabel.isChecked = true
                    notAllowDescription.isChecked = true
                    notAllowSubstituteIcon.setColorFilter(selectedColor)
                }
            }
            // An unknown policy leaves both options as they are.
            SubstitutionPolicy.UNKNOWN -> {}
        }
    }

    companion object {
        /**
         * Passed to the allow card's click listener; the not-allow card's listener gets the
         * literal 1 instead.
         */
        const val DEFAULT_STATE = 0
    }
}
