package app.feedback;

import android.widget.CompoundButton;

import com.dorredor.android.feedback.ui.FeedbackFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 expects a FeedbackFragment as the target, and a mismatched target fails at the cast;
 * other kinds do nothing.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {//view onChecked listener

    public final int kind;
    public final Object target;
    public CheckChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                FeedbackFragment fragment = (FeedbackFragment) target;
                int feedbackFragmentId = FeedbackFragment.defaultValue;
                z0_2.r("this$0", fragment);
                // Mask 2047 keeps every field except bit 2048, so only responseRequired takes
                // isChecked.
                MutableStateFlow mutableStateFlow = fragment.getViewModel().state;
                mutableStateFlow.setValue(FeedbackViewState.copy((FeedbackViewState) mutableStateFlow.getValue(), null, null, false, null, false, null, false, null, false, null, false, isChecked, 2047));
                return;
            default:
                // The other kinds were the chip group's own check tracking (library internals
                // merged into this class); the chips keep their own, and nothing here creates them.
                return;
        }
    }
}
