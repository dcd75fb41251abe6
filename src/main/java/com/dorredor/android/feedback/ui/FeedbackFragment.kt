/*
 * In onAttach, the fragment builds the view model from the core component and the parcelled
 * feedbackType argument. In onViewCreated, it wires the form's listeners to the view model and
 * starts two view-lifecycle coroutines: one renders each state emission, the other runs
 * collectFeedbackState. Input goes into the view model through focus validators, comment edits and
 * the chips' state writes, and comes back out through render. handleFeedbackEvent turns the
 * outcome of a submit into a snackbar. It also asserts the binding, so it must only run while the
 * view exists.
 */
package com.dorredor.android.feedback.ui

import accessibility.applyAccessibilityState
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import app.feedback.AccessibilityHintLambda
import app.feedback.CheckChangeListener
import app.feedback.FeedbackClickListener
import app.feedback.FeedbackEvent
import app.feedback.FeedbackState
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewModelFactory
import app.feedback.FeedbackViewState
import app.feedback.FocusChangeHandler
import app.feedback.TouchInterceptListener
import app.feedback.ValidatorReference
import app.feedback.collectFeedbackState
import app.feedback.copy
import app.feedback.databinding.FeedbackBinding
import app.navigation3.FeedbackCategory
import com.dorredor.android.core_navigation.navitems.more.FeedbackNavigationItem
import com.dorredor.android.dortatia.R
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import core.coreComponent
import kotlinx.coroutines.launch

/**
 * The feedback form. The topic is picked from the chips, or comes checked with the navigation
 * arguments ("feedbackType"); the fields are stored in the view model when they lose focus, the
 * comments on every edit.
 */
class FeedbackFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var viewBinding: FeedbackBinding? = null

    /**
     * Set in onAttach, before any view callback reads it.
     */
    lateinit var viewModel: FeedbackViewModel

    companion object {
        const val defaultValue = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no arguments or no parcel under that key, the factory gets a null type, and no chip
        // starts checked.
        val bundle = arguments?.let {
            BundleCompat.getParcelable(it, "feedbackType", FeedbackNavigationItem.FeedbackBundle::class.java)
        }
        val component = coreComponent
        val factory = FeedbackViewModelFactory(
            component.dispatcherProvider(),
            component.trackingAnalytics(),
            bundle?.type,
            component.profileSyncManager(),
            component.feedbackSubmitter(),
            component.appConfiguration()
        )
        viewModel = ViewModelProvider(this, factory).get(FeedbackViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FeedbackBinding.inflate(inflater, container, false)
        // The binding was assigned on the line before, so the assertion cannot fail here.
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onViewCreated runs after onCreateView has set the binding.
        with(viewBinding!!) {
            toolbar.setupWithNavController(findNavController())
            // The three fields share handler kind 0 and differ only in their ValidatorReference
            // index, 0 to 2.
            firstNameInput.onFocusChangeListener = FocusChangeHandler(0, ValidatorReference(0, viewModel))
            lastNameInput.onFocusChangeListener = FocusChangeHandler(0, ValidatorReference(1, viewModel))
            emailInput.onFocusChangeListener = FocusChangeHandler(0, ValidatorReference(2, viewModel))
            // The keyboard goes once none of the four fields holds focus, as after a submit.
            commentsInput.onFocusChangeListener =
                FocusChangeHandler(1, arrayOf<EditText>(firstNameInput, lastNameInput, emailInput, commentsInput))
            // A null Editable is stored as an empty string.
            commentsInput.doAfterTextChanged { viewModel.updateComments(it?.toString() ?: "") }
            // Lets the comments scroll inside the form's scroll view.
            commentsInput.setOnTouchListener(TouchInterceptListener(0))
            responseRequired.setOnCheckedChangeListener(CheckChangeListener(0, this@FeedbackFragment))
            submitButton.setOnClickListener(FeedbackClickListener(this@FeedbackFragment, 0))
            // One chip a topic; the topic of the navigation arguments starts checked.
            val topics = resources.getStringArray(R.array.feedback_topics)
            // Chip labels are taken from the string array by enum ordinal. The array needs at
            // least as many entries as FeedbackCategory has values; otherwise this throws
            // ArrayIndexOutOfBoundsException.
            FeedbackCategory.values().forEachIndexed { index, topic ->
                feedbackTypes.addView(Chip(requireContext()).apply {
                    text = topics[index]
                    isCheckable = true
                    // The checked state is read once, when the view is created. Later state
                    // changes do not re-check the chips.
                    isChecked = viewModel.state.value.selectedFeedbackType == topic
                    // Only checking a chip writes the state; unchecking leaves the stored topic as
                    // it was. The same copy also clears showFeedbackIsInvalid, so the next render
                    // hides the topic error.
                    setOnCheckedChangeListener { _, checked ->
                        if (checked) viewModel.state.value =
                            viewModel.state.value.copy(selectedFeedbackType = topic, showFeedbackIsInvalid = false)
                    }
                })
            }
        }
        // A state flow's collect never returns, so the second collection below needs its own
        // coroutine. Both stop when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            collectFeedbackState()
        }
    }

    /**
     * Sent leaves the form with a message; Failure stays and offers to send again.
     */
    fun handleFeedbackEvent(event: FeedbackEvent) {
        val root = viewBinding!!.root
        when (event) {
            FeedbackEvent.Sent -> {
                // The snackbar is attached to the form's root before navigateUp leaves the form.
                Snackbar.make(root, R.string.feedback_sent_message, Snackbar.LENGTH_LONG).show()
                findNavController().navigateUp()
            }
            // The retry action uses listener kind 1, while the submit button uses kind 0.
            FeedbackEvent.Failure -> Snackbar.make(root, R.string.feedback_failed_message, Snackbar.LENGTH_LONG)
                .setAction(R.string.error_retry, FeedbackClickListener(this, 1))
                .show()
        }
    }

    private fun render(state: FeedbackViewState) {
        // A render arriving after onDestroyView finds no binding and does nothing.
        val binding = viewBinding ?: return
        // Submitting is blocked only while the state is Sending; any other state, including a
        // failure, enables the button.
        binding.submitButton.isEnabled = state.state != FeedbackState.Sending
        binding.feedbackTypeError.isVisible = state.showFeedbackIsInvalid
        // A field being typed in keeps its text; the others show the stored value (the profile's
        // names and email once they are loaded).
        showText(binding.firstNameInput, state.firstName)
        showText(binding.lastNameInput, state.lastName)
        showText(binding.emailInput, state.email)
        binding.firstNameLayout.error = if (state.isFirstNameValid) null else getString(R.string.feedback_first_name_error)
        binding.lastNameLayout.error = if (state.isLastNameValid) null else getString(R.string.feedback_last_name_error)
        binding.emailLayout.error = if (state.isEmailValid) null else getString(R.string.feedback_email_error)
        binding.commentsLayout.error = if (state.isCommentsValid) null else getString(R.string.feedback_comments_error)
        // The hint lambda gets 0 for valid comments and 1 for invalid ones.
        binding.commentsInput.applyAccessibilityState(
            AccessibilityHintLambda(this, binding.commentsLayout, if (state.isCommentsValid) 0 else 1)
        )
    }

    private fun showText(input: EditText, value: String) {
        // The text is replaced only when the field lacks focus and differs. For example, a stored
        // "Ann" against a field showing "Ann" makes no setText call, so no text watcher fires and
        // the cursor is left alone.
        if (!input.hasFocus() && input.text.toString() != value) {
            input.setText(value)
        }
    }
}
