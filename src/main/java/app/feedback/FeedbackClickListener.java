/*
 * Handles clicks on the feedback screen, with kind picking the action. Kind 0 clears focus from
 * the first name, last name, email and comments inputs, then launches FeedbackSendCoroutine for
 * the view model. Any other kind launches the same coroutine without touching focus.
 */
package app.feedback;

import android.view.View;

import app.crashlytics.report.BannerContentKt;
import app.feedback.databinding.FeedbackBinding;

import com.dorredor.android.feedback.ui.FeedbackFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackClickListener(FeedbackFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FeedbackFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int defaultValue = FeedbackFragment.defaultValue;
                z0_2.r("this$0", fragment);
                FeedbackBinding binding = fragment.viewBinding;
                z0_2.n(binding);
                // Focus leaves all four inputs before the send coroutine is launched, not after
                // it.
                binding.firstNameInput.clearFocus();
                binding = fragment.viewBinding;
                z0_2.n(binding);
                binding.lastNameInput.clearFocus();
                binding = fragment.viewBinding;
                z0_2.n(binding);
                binding.emailInput.clearFocus();
                binding = fragment.viewBinding;
                z0_2.n(binding);
                binding.commentsInput.clearFocus();
                FeedbackViewModel viewModel = fragment.getViewModel();
                // Only the view model is handed to the coroutine; the fragment itself is not
                // passed in.
                BannerContentKt.launch(e0_2.k0(viewModel),null, null, new FeedbackSendCoroutine(viewModel,null),3);
                return;
            default:
                // Every kind other than 0 lands here, negative ones included, and skips the focus
                // clearing.
                defaultValue = FeedbackFragment.defaultValue;
                z0_2.r("this$0", fragment);
                viewModel = fragment.getViewModel();
                BannerContentKt.launch(e0_2.k0(viewModel),null,null,new FeedbackSendCoroutine(viewModel, null),3);
        }
    }
}
