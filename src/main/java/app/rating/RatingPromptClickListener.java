/*
 * Click handler for a RatingPromptDialog. Each click turns the listener's fixed choice code into a
 * result code, passes that result to the dialog and then closes the dialog.
 */
package app.rating;

import android.view.View;

import com.dorredor.android.rating.ui.RatingPromptDialog;
import com.google.android.play.core.assetpacks.z0_2;

public final class RatingPromptClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so every click on one instance sends the same result. Negative values
     * also take the default branch.
     */
    public final int choice;
    public final RatingPromptDialog dialog;

    /**
     * The dialog comes first and the choice second, the reverse of the field order, so calls must
     * pass the arguments in this order.
     */
    public RatingPromptClickListener(RatingPromptDialog ratingPromptDialog, int i) {
        this.choice = i;
        this.dialog = ratingPromptDialog;
    }

    @Override
    public final void onClick(View view) {
        // Choice 0 sends result 1, choice 1 sends result 0, and any other choice sends -1. Each
        // branch sends its result before dismissing the dialog.
        switch (this.choice) {
            case 0: {
                RatingPromptDialog dialog = this.dialog;
                z0_2.r("this$0", dialog);
                dialog.sendResult(1);
                dialog.dismiss();
                return;
            }
            case 1: {
                RatingPromptDialog dialog = this.dialog;
                z0_2.r("this$0", dialog);
                dialog.sendResult(0);
                dialog.dismiss();
                return;
            }
            default: {
                RatingPromptDialog dialog = this.dialog;
                z0_2.r("this$0", dialog);
                dialog.sendResult(-1);
                dialog.dismiss();
                return;
            }
        }
    }
}
