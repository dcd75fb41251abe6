/*
 * Holds the rating prompt's state and one-off events. A MutableStateFlow is exposed as the state
 * LiveData, and a channel is exposed as the events flow. The three feedback methods each run a
 * FeedbackModalActionHandler with their own code, submitRating launches FeedbackSubmitJob, and
 * openPlayStore launches RatingPromptCompletionEmitter. Each helper receives this view model, with
 * analytics and ratingUseCase kept as fields.
 */
package app.rating;

import androidx.lifecycle.ViewModel;

import analytics.AppAnalytics;

import app.crashlytics.report.BannerContentKt;

import channels.ChannelFactory;

import app.checkout5.CheckoutType;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.Continuation;

import app.task.MissingFieldThrower;

import app.rating2.RatingUseCase;

public final class RatingViewModel extends ViewModel {
    public final AppAnalytics analytics;
    /**
     * Read only through the events flow that the constructor builds from this channel.
     */
    public final Channel eventChannel;
    public final kotlinx.coroutines.flow.Flow events;
    public final RatingUseCase ratingUseCase;
    public final androidx.lifecycle.LiveData state;
    public final MutableStateFlow mutableState;

    public RatingViewModel(AppAnalytics ratingAnalytics, RatingUseCase ratingUseCase) {
        super();
        z0_2.r("ratingAnalytics", ratingAnalytics);
        z0_2.r("ratingUseCase", ratingUseCase);
        this.analytics = ratingAnalytics;
        this.ratingUseCase = ratingUseCase;
        this.mutableState = r4_2.b(null);
        this.state = r4_2.s(kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState), e0_2.k0(this).getCoroutineContext(), 2);
        this.eventChannel = ChannelFactory.newChannel(0, null, 7);
        this.events = MissingFieldThrower.receiveAsFlow(eventChannel);
    }

    /**
     * Static, and takes the view model as an argument. getClass() on a null argument throws
     * NullPointerException before any job is launched.
     */
    public static final void submitRating(RatingViewModel viewModel, CheckoutType checkoutType) {
        viewModel.getClass();
        BannerContentKt.launch(e0_2.k0(viewModel), null, null, new FeedbackSubmitJob(viewModel, checkoutType), 3);
    }

    /**
     * The three feedback methods differ only in the code given to FeedbackModalActionHandler: 0
     * for positive, 1 for negative and 2 for cancelled. invoke runs straight away on the calling
     * thread.
     */
    public final void onPositiveFeedback(CheckoutType origin) {
        new FeedbackModalActionHandler(this, origin, 0).invoke();
    }

    public final void onNegativeFeedback(CheckoutType origin) {
        new FeedbackModalActionHandler(this, origin, 1).invoke();
    }

    public final void onFeedbackCancelled(CheckoutType origin) {
        new FeedbackModalActionHandler(this, origin, 2).invoke();
    }

    /**
     * Ends the prompt with DISMISS, which the host reports as the store listing choice.
     */
    public final void openPlayStore() {
        BannerContentKt.launch(e0_2.k0(this), null, null, (scope, continuation) -> new RatingPromptCompletionEmitter(this).emit((Continuation) continuation), 3);
    }
}
