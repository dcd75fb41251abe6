/*
 * Hosts the rating flow as a dialog fragment. onAttach builds a RatingViewModel scoped to this
 * fragment. onViewCreated stores a RatingDialog state once and tracks the feedback modal once,
 * then hands state changes and one-off events to RatingPromptEventHandler instances. The config
 * callbacks forward to the view model along with the origin read from the KEY_PROMPT_ORIGIN
 * argument. sendFeedbackFunnelingResult posts a result under a private request key and then
 * dismisses the host.
 */
package com.dorredor.android.rating.ui

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.room.migration.bundle.a_2
import app.checkout5.CheckoutType
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import flows.collectIn
import analytics.AppAnalytics
import app.rating.RatingDialog
import app.rating.RatingPromptEventHandler
import app.rating.RatingViewModel
import app.rating.RatingViewModelFactory

class RatingPromptHost : DialogFragment() {
    lateinit var viewModel: RatingViewModel

    /**
     * The cast is to a non-null type, so a missing argument or key makes the first access in
     * onViewCreated throw.
     */
    private val origin: CheckoutType by lazy {
        arguments?.get("KEY_PROMPT_ORIGIN") as CheckoutType
    }

    companion object {
        private const val REQUEST_FEEDBACK_FUNNELING_RESULT = "REQUEST_FEEDBACK_FUNNELING_RESULT"
        const val RESULT_FEEDBACK_FUNNELING_KEY = "RESULT_FEEDBACK_FUNNELING_KEY"

        @JvmStatic
        fun sendFeedbackFunnelingResult(from: RatingPromptHost, result: Int) {
            from.setFragmentResult(REQUEST_FEEDBACK_FUNNELING_RESULT,
                a_2.K0(RESULT_FEEDBACK_FUNNELING_KEY to result)
            )
            from.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent = CoreComponentHolder.coreComponent
        val factory = RatingViewModelFactory(
            appAnalytics = AppAnalytics(appComponent.cartStore()),
            addressService = appComponent.termsManager()
        )
        // Scoped to this fragment, so mutableState survives configuration changes; the null check
        // below depends on that.
        viewModel = androidx.lifecycle.ViewModelProvider(this, factory).get(RatingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.rating_dialog_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Copying into locals lets the config lambdas capture these values rather than the
        // fragment itself.
        val origin = origin
        val viewModel = viewModel
        viewModel.mutableState.run {
            // the dialog state is only created once
            if (value == null) {
                // Example: after a rotation, onViewCreated runs again but value is already set, so
                // neither the state nor the tracking event below is created a second time.
                value =
                    RatingDialog(
                        RatingDialogConfig(
                            origin = origin,
                            onPositiveFeedback = { viewModel.onPositiveFeedback(origin) },
                            onNegativeFeedback = { viewModel.onNegativeFeedback(origin) },
                            onCancel = { viewModel.onFeedbackCancelled(origin) },
                        )
                    )

                // Inside the null check, so the modal view is tracked once per view model, not
                // once per view.
                with(viewModel) {
                    analytics.tracker.trackEvent(
                        AnalyticsData(AnalyticsKind.STATE, "colesapp:trolley:feedback-modal", null),
                    )
                }
            }
        }

        // The state is observed with the view lifecycle through handler index 0, and events use
        // index 1, so both stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, RatingPromptEventHandler(this, 0))
        // Every prompt choice sets the funneling result and dismisses the host.
        viewModel.events.collectIn(viewLifecycleOwner, RatingPromptEventHandler(this, 1))
    }
}
