package app.callbacks;

import app.survey.bridge.MedalliaFormManager;

import com.medallia.digital.mobilesdk.n0_2;
import com.medallia.digital.mobilesdk.q0_2;
import com.medallia.digital.mobilesdk.u8_2;

import feedback.FeedbackInitException;

import ixbetor.SharedHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Hears how a feedback SDK call ended. Kind 0 hears the SDK's start: a start marks the survey as ready, an error is
 * logged. Any other kind resumes the call waiting in target: with success, or with FeedbackInitException.
 */
public final class SurveyInitCallback implements q0_2 {
    public final int id;
    public final Object target;

    public SurveyInitCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void onSuccess() {
        if (this.id == 0) {
            ((MedalliaFormManager) this.target).initialized = true;
        } else {
            ((Continuation<Object>) this.target).resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void d(n0_2 error) {
        if (this.id == 0) {
            u8_2.k(error.a());
        } else {
            ((Continuation<Object>) this.target).resumeWith(SharedHelpers.wrapFailure(new FeedbackInitException()));
        }
    }
}
