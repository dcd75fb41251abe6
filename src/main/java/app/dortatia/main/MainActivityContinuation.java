/*
 * Carries the suspended state of MainActivity.fetchAuthorization: the completion to resume, the
 * last result, a state label and an activity slot. On resume it calls back into that method with
 * itself.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import com.dorredor.android.dortatia.ui.main.MainActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityContinuation extends ContinuationImpl {

    public final MainActivity activity;
    public Object result;
    public int continuationLabel;
    public MainActivity activityRef;

    public MainActivityContinuation(MainActivity activityRef, Continuation completion) {
        super(completion);
        this.activity = activityRef;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit, keeping its lower bits, before handing this object back to
        // fetchAuthorization.
        this.continuationLabel |= Integer.MIN_VALUE;
        return activity.fetchAuthorization(null, this);
    }
}
