/*
 * Backs the feedback form with a state flow of immutable FeedbackViewState values. Each validator
 * checks one field, writes the text and its verdict back through FeedbackViewState.copy, and
 * returns the verdict. The same state is exposed as LiveData, and one-off FeedbackEvent values go
 * out through a shared flow. Construction seeds an editing state and launches the profile load.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;

import app.continuation.single.FeedbackSubmitter;
import app.crashlytics.report.BannerContentKt;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.navigation3.FeedbackCategory;
import app.session.ProfileUseCase;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import analytics2.TrackingAnalytics;

import com.google.android.play.core.assetpacks.z0_2;
import com.google.crypto.tink.internal.w_2;
import com.medallia.digital.mobilesdk.r4_2;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;

public final class FeedbackViewModel extends ViewModel {
    public static final Regex emailPattern;
    public static final Regex firstNamePattern;
    public static final Regex lastNamePattern;
    public static final Regex whitespacePattern;

    public final FeedbackSubmitter feedbackUseCase;
    public final ProfileUseCase userProfileUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final DeviceInfo2 appConfiguration;
    public final TrackingAnalytics trackingAnalytics;
    public final  MutableStateFlow<FeedbackViewState> state;
    public final  androidx.lifecycle.LiveData stateFlow;
    /**
     * Writes go to events, while observers get eventFlow, a read-only view of the same flow.
     */
    public final  MutableSharedFlow<FeedbackEvent> events = w_2.q(0, 0, null, 7);
    public final  SharedFlow<FeedbackEvent> eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(events);

    public FeedbackViewModel(DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, FeedbackCategory feedbackType, ProfileUseCase userProfileUseCase, FeedbackSubmitter feedbackUseCase, DeviceInfo2 appConfiguration) {
        z0_2.r("feedbackUseCase", feedbackUseCase);
        z0_2.r("userProfileUseCase", userProfileUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("appConfiguration", appConfiguration);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        this.feedbackUseCase = feedbackUseCase;
        this.userProfileUseCase = userProfileUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.appConfiguration = appConfiguration;
        this.trackingAnalytics = trackingAnalytics;
        // Starts in Editing with the given category, empty names, email and comments each flagged
        // valid, and responseRequired false, so no field reads as invalid before its validator
        // first runs.
        this.state = r4_2.b(new FeedbackViewState(FeedbackState.Editing, feedbackType, false, "", true, "", true, "", true, "", true, false));
        this.stateFlow = r4_2.s(this.state, e0_2.k0(this).getCoroutineContext(), 2);
        // The profile load starts as soon as the view model is built, with this view model passed
        // to loadProfile.
        BannerContentKt.launch(e0_2.k0(this),null,null,(scope, continuation) -> ProfileLoaderKt.loadProfile(this, (Continuation) continuation),3);
    }

    static {
        // The first character must be non-whitespace, followed by up to 49 more characters other
        // than line breaks, so 1 to 50 in all; "Ann" matches, " Ann" does not.
        lastNamePattern = new Regex("^[\\S].{0,49}$");
        firstNamePattern = new Regex("^[\\S].{0,49}$");
        emailPattern = new Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
        whitespacePattern = new Regex("\\s+");
    }

    public final boolean updateComments(String input) {
        z0_2.r("input", input);
        boolean valid = false;
        if (!StringsKt.isBlank(input)) {
            // Counts the whitespace-separated pieces of the comment; "Great app" gives 2.
            int size = whitespacePattern.split(input, 0).size();
            // A non-blank input always splits into at least one piece, so only the upper bound
            // matters: 3999 or more pieces is invalid.
            if (1 <= size && size < 3999) {
                valid = true;
            }
        }
        MutableStateFlow<FeedbackViewState> mutableStateFlow = state;
        // Mask 2559 sets every bit except 512 and 1024, so only comments and isCommentsValid are
        // replaced, and the text is stored even when invalid.
        mutableStateFlow.setValue(FeedbackViewState.copy((FeedbackViewState) mutableStateFlow.getValue(), null, null, false, null, false, null, false, null, false, input, valid, false, 2559));
        return valid;
    }

    public final boolean validateEmail(String input) {
        z0_2.r("input", input);
        boolean valid = false;
        if (!StringsKt.isBlank(input)) {
            valid = emailPattern.matches(input);
        }
        MutableStateFlow<FeedbackViewState> mutableStateFlow = this.state;
        // Mask 3711 clears only bits 128 and 256, replacing email and isEmailValid; the input is
        // stored whether or not it matched.
        mutableStateFlow.setValue(FeedbackViewState.copy((FeedbackViewState) mutableStateFlow.getValue(), null, null, false, null, false, null, false, input, valid, null, false, false, 3711));
        return valid;
    }

    public final boolean validateFirstName(String input) {
        z0_2.r("input", input);
        boolean valid = false;
        if (!StringsKt.isBlank(input)) {
            valid = firstNamePattern.matches(input);
        }
        MutableStateFlow<FeedbackViewState> mutableStateFlow = this.state;
        // Mask 4071 clears bits 8 and 16, replacing firstName and isFirstNameValid.
        mutableStateFlow.setValue(FeedbackViewState.copy((FeedbackViewState) mutableStateFlow.getValue(), null, null, false, input, valid, null, false, null, false, null, false, false, 4071));
        return valid;
    }

    public final boolean validateLastName(String input) {
        z0_2.r("input", input);
        boolean valid = false;
        if (!StringsKt.isBlank(input)) {
            valid = lastNamePattern.matches(input);
        }
        MutableStateFlow<FeedbackViewState> mutableStateFlow = this.state;
        // Mask 3999 clears bits 32 and 64, replacing lastName and isLastNameValid.
        mutableStateFlow.setValue(FeedbackViewState.copy((FeedbackViewState) mutableStateFlow.getValue(), null, null, false, null, false, input, valid, null, false, null, false, false, 3999));
        return valid;
    }
}
