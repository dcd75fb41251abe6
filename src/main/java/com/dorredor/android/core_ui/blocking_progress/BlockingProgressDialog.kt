/*
 * Shows a full-screen dialog that the user cannot dismiss, with a single title text read from the
 * "progress_frag_message" argument. onCreate sets the style and turns off cancelling, then
 * onCreateView inflates the data-bound layout and fills in the title.
 */
package com.dorredor.android.core_ui.blocking_progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dorredor.android.dortatia.R
import app.databinding3.ProgressTitleBindingBase
import androidx.databinding.adapters.TextViewBindingAdapter.setText

class BlockingProgressDialog : DialogFragment() {

    /**
     * Lazy, so the arguments are read on first use in onCreateView and not at construction;
     * requireArguments throws if the dialog was shown without a Bundle.
     */
    private val progressMessage: String? by lazy {
        requireArguments().getString("progress_frag_message")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.RocketAlertDialog_Fullscreen)
        isCancelable = false
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val viewBinding = DataBindingUtil.inflate<ProgressTitleBindingBase>(
                inflater, R.layout.progress_layout, container, false
        )
        // Ties any LiveData bindings in the layout to the view's lifecycle, not the fragment's, so
        // observers stop when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Load progress title from argument.
        val progressTitleTextView = viewBinding.progressTitleText
        setText(progressTitleTextView, progressMessage)

        return viewBinding.root
    }

    companion object {

        const val INITIAL_VALUE: Int = 0
    }
}
