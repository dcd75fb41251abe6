/*
 * A dropdown control that inflates a spinner, a border layout and an error text, then switches all
 * three between normal and error styling. The child views are found through SpinnerViewLookup
 * keyed 0 to 2 and cast on each access, so the inflate in init must run before any method here.
 * setErrorMessage works out the error state from whether the message is blank, then writes the
 * text. Entries, the listener and the selection go straight to the inner spinner.
 */
package com.android.rocket.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import app.spinner.SpinnerEntryAdapter
import app.spinner.SpinnerViewLookup
import app.text.StringUtils
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.z0_2

class RocketSpinner(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val spinnerBorderLazy = k1_2.E0(SpinnerViewLookup(this, 2))

    private val spinnerLazy = k1_2.E0(SpinnerViewLookup(this, 1))

    private val errorLazy = k1_2.E0(SpinnerViewLookup(this, 0))

    /**
     * Read from the spinner on each access, so it reflects the latest selection, whether it was
     * set in code or by the user.
     */
    val selectedItemPosition: Int
        get() = spinner.selectedItemPosition

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_spinner, this, true)
    }

    private val spinner: Spinner
        get() = spinnerLazy.value as Spinner

    private val spinnerBorder: LinearLayout
        get() = spinnerBorderLazy.value as LinearLayout

    private val error: TextView
        get() = errorLazy.value as TextView

    /**
     * Turning on the error state shows the error text, tints the spinner background from the error
     * stroke attribute and swaps in the error border. Turning it off reverses all three and hides
     * the text with GONE, so it takes up no space.
     */
    fun updateErrorState(isError: Boolean) {
        error.visibility = if (isError) {
            VISIBLE
        } else {
            GONE
        }
        val spinnerView = spinner
        val colorStateList: ColorStateList
        colorStateList = if (isError) {
            val context = getContext()
            ColorStateList.valueOf(z0_2.N(context, R.attr.spinnerBoundaryErrorStrokeColor))
        } else {
            val context = getContext()
            ColorStateList.valueOf(z0_2.N(context, R.attr.spinnerBoundaryStrokeColor))
        }
        spinnerView.backgroundTintList= colorStateList
        spinnerBorder.setBackgroundResource(if (isError) R.drawable.bg_curved_border_error else R.drawable.bg_curved_border)
    }

    fun setEntries(array: Array<String>) {
        // Each call builds a new adapter that replaces the previous one.
        val adapter = SpinnerEntryAdapter(context, array)
        spinner.adapter = adapter
    }

    fun setErrorMessage(errorMessage: String) {
        // When isBlank reports true, the error state is cleared, but the message is still written
        // into the now hidden text view.
        updateErrorState(!StringUtils.isBlank(errorMessage))
        error.text = errorMessage
    }

    fun setItemSelectedListener(listener: AdapterView.OnItemSelectedListener) {
        spinner.onItemSelectedListener = listener
    }

    fun setSelectedPosition(selectedItemPosition: Int) {
        spinner.setSelection(selectedItemPosition)
    }
}
