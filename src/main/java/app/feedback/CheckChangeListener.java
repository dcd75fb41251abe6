package app.feedback;

import android.widget.CompoundButton;

import app.widget.KeyMaterialSpec;

import com.dorredor.android.feedback.ui.FeedbackFragment;
import com.google.android.material.chip.Chip;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The kind picks the target's type: 0 expects a FeedbackFragment, anything else a Chip. A
 * mismatched target fails at the cast.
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
                Chip chip = (Chip) target;
                com.google.android.material.internal.g_2 tracker = chip.j;
                // The tracker is updated before the chip's own listener runs, so that listener
                // already sees the group's new state.
                if (tracker != null) {
                    KeyMaterialSpec spec = (KeyMaterialSpec) tracker;
                    if (isChecked) {
                        if (((com.google.android.material.internal.a_2) spec.owner).a(chip)) {
                            ((com.google.android.material.internal.a_2) spec.owner).i();
                        }
                    } else {
                        com.google.android.material.internal.a_2 group = (com.google.android.material.internal.a_2) spec.owner;
                        if (group.k(chip, group.b)) {
                            ((com.google.android.material.internal.a_2) spec.owner).i();
                        }
                    }
                }
                // Forwarded only when the chip has a listener; otherwise the change ends here.
                CompoundButton.OnCheckedChangeListener listener = chip.i;
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                    return;
                }
                return;
        }
    }
}
