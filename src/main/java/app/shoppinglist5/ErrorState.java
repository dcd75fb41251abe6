/*
 * Clickable error state whose message is always the estimated-pill error string, with a
 * caller-chosen button label and the LoadTrigger for clicks. Equality checks the message, the
 * label, and the click action by reference.
 */
package app.shoppinglist5;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class ErrorState implements ClickableState
{
    public final LoadTrigger clickAction;
    public final int buttonLabelResId;
    public final int messageResId;
    
    public ErrorState(final int buttonLabelResId, final LoadTrigger clickAction) {
        z0_2.r("clickAction", (Object)clickAction);
        // The message ignores the caller; every ErrorState shows this one string, so only the
        // label and the action tell instances apart.
        this.messageResId = R.string.list_estimated_pill_error;
        this.buttonLabelResId = buttonLabelResId;
        this.clickAction = clickAction;
    }
    
    @Override
    public LoadTrigger getClickAction() {
        return this.clickAction;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        final ErrorState errorState = (ErrorState)o;
        // clickAction is compared with ==, so two distinct but equal-looking triggers make the
        // states unequal.
        return this.messageResId == errorState.messageResId && this.buttonLabelResId == errorState.buttonLabelResId && this.clickAction == errorState.clickAction;
    }
    
    @Override
    public int hashCode() {
        return this.clickAction.hashCode() + a0_2.c(this.buttonLabelResId, Integer.hashCode(this.messageResId) * 31, 31);
    }
    
    @Override
    public String toString() {
        return "Error(messageResId=" + this.messageResId + ", buttonLabelResId=" + this.buttonLabelResId + ", clickAction=" + this.clickAction + ")";
    }
}
