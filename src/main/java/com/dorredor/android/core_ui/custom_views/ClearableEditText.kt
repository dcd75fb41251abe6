/*
 * Builds a search field from an inflated layout holding an edit text, a clear button and a
 * separate hint label, and reports text, touch and search-key events to a SearchFieldCallbacks
 * listener. Every text change runs onAfter, which toggles the clear button and hint and forwards
 * the query. Focus changes drive the soft keyboard and the cursor. The listener is optional, so
 * until setOnQueryChangedListener is called, events only update the view itself.
 */
package com.dorredor.android.core_ui.custom_views

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import app.search.ui.RegexInputFilter
import app.search.ui.SearchAccessibilityDelegate
import app.search.ui.SearchFieldCallbacks
import app.ui.helpers.setVisible
import com.dorredor.android.dortatia.R

class ClearableEditText(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs), View.OnFocusChangeListener, TextView.OnEditorActionListener, View.OnTouchListener {

    private var queryChangedListener: SearchFieldCallbacks? = null

    /**
     * Children are looked up lazily, so the lookups happen only after init has inflated the layout
     * into this view.
     */
    private val editTextLazy = lazy { findViewById<AppCompatEditText>(R.id.editText) }
    val editText: AppCompatEditText by editTextLazy


    private val clearBtnLazy = lazy { findViewById<ImageButton>(R.id.clearBtn) }
    private val clearBtn by clearBtnLazy

    private val hintTextLazy = lazy { findViewById<TextView>(R.id.hintText) }
    private val hintText by hintTextLazy

    fun setHint(hint: String) {
        hintText.text = hint
    }
    fun setHint(textResId: Int) {
        hintText.text = context.getText(textResId)
    }

    private fun setClearIconVisible(visible: Boolean) {
        clearBtn.visibility = if (visible) VISIBLE else GONE
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.clearable_edit_text_layout, this, true)

        editText.accessibilityDelegate = SearchAccessibilityDelegate(0, context)
        editText.setOnTouchListener(this)

        clearBtn.setOnClickListener { editText.text?.clear() }
        editText.onFocusChangeListener = this
        editText.setOnEditorActionListener(this)

        setClearIconVisible(false)
        // If focus is granted here, onFocusChange runs with empty text: it shows the keyboard and
        // keeps the clear button hidden.
        editText.requestFocus()

        context.theme.obtainStyledAttributes(attrs, com.dorredor.android.dortatia.R.styleable.ClearableEditText, 0, 0).apply {
            try {
                // Hint text comes from styleable index 0; getText returns null when the attribute
                // is missing, which leaves the label empty.
                hintText.text = getText(0)
            } finally {
                recycle()
            }
        }

        editText.doAfterTextChanged { onAfter(it) }
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so it can read the private members of the
         * instance it is called on.
         */
        fun ClearableEditText.onAfter(e: CharSequence?) {
            val userInput = e.toString()

            // The clear button shows for any non-empty input, but the hint hides only for
            // non-blank input, so text made only of spaces shows both.
            setClearIconVisible(!TextUtils.isEmpty(userInput))
            queryChangedListener?.onQueryChanged(userInput)
            hintText.setVisible(userInput.isBlank())
        }
    }

    /**
     * Replaces all existing filters, so passing both nulls removes them. The length limit is added
     * before the regex filter and so runs first.
     */
    fun setInputFilters(nonAllowedRegex: CharSequence?, characterLimit: Int?) {
        val filters: MutableList<InputFilter> = mutableListOf()
        characterLimit?.let {
            filters.add(InputFilter.LengthFilter(it))
        }
        nonAllowedRegex?.let {
            filters.add(RegexInputFilter(this, it))
        }

        editText.filters = filters.toTypedArray()
    }

    fun getText() = editText.text.toString()

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard search action is consumed: it hides the keyboard and calls onClear.
        // Other actions return false and get default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            setImeVisibility(false)
            queryChangedListener?.onClear()
            return true
        }
        return false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        setImeVisibility(hasFocus)
        setClearIconVisible(!TextUtils.isEmpty(editText.text.toString()))
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        // Every touch event, including moves and releases, calls onSubmit. Returning false lets
        // the edit text still handle the touch.
        queryChangedListener?.onSubmit()

        return false
    }

    fun setFocus(isFocussed: Boolean) {
        // Clearing first means a later request produces a fresh focus gain, so the keyboard is
        // shown again even if the field already had focus.
        editText.clearFocus()
        if (isFocussed)
            editText.requestFocus()
    }

    fun setImeVisibility(isVisible: Boolean) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isVisible) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
        // The cursor is shown only while the keyboard is requested visible.
        editText.isCursorVisible = isVisible
    }

    fun setOnQueryChangedListener(queryChangedListener: SearchFieldCallbacks) {
        this.queryChangedListener = queryChangedListener
    }

    fun setText(searchText: String?) {
        // Null leaves the current text untouched. A non-null value passes through the input
        // filters and triggers onAfter.
        searchText?.let {
            editText.setText(searchText)
        }
    }
}
