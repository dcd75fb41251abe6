package app.rating;

import android.view.View;

import com.dorredor.android.rating.ui.RatingPromptDialog;
import com.google.android.play.core.assetpacks.z0_2;

public final class RatingPromptClickListener implements View.OnClickListener {
    public final int choice;
    public final RatingPromptDialog dialog;

    public RatingPromptClickListener(RatingPromptDialog ratingPromptDialog, int i) {
        this.choice = i;
        this.dialog = ratingPromptDialog;
    }

    @Override
    public final void onClick(View view) {
        // Choice 0 sends result 1, choice 1 sends result 0, and any other choice sends -1. Each
        // branch sends its result before closing the dialog with both flags false.
        switch (this.choice) {
            case 0: {
                RatingPromptDialog dialog = this.dialog;
                int defaultValue = RatingPromptDialog.DEFAULT_VALUE;
                z0_2.r("this$0", dialog);
                dialog.sendResult(1);
                dialog.closeDialog(false, false);
                return;
            }
            case 1: {
                RatingPromptDialog dialog = this.dialog;
                int defaultValue = RatingPromptDialog.DEFAULT_VALUE;
                z0_2.r("this$0", dialog);
                dialog.sendResult(0);
                dialog.closeDialog(false, false);
                return;
            }
            default: {
                RatingPromptDialog dialog = this.dialog;
                int defaultValue = RatingPromptDialog.DEFAULT_VALUE;
                z0_2.r("this$0", dialog);
                dialog.sendResult(-1);
                dialog.closeDialog(false, false);
                return;
            }
        }
    }
}
