/*
 * Dialog button listener whose behaviour is fixed by the action code given at construction. Code 0
 * sends the user from the invalid-method dialog to the change-shopping-method screen, and any
 * other code just dismisses the dialog. The clicked button index passed to onClick plays no part.
 */
package app.shopping3;

import android.content.DialogInterface;

import app.ui.cart.CtaUtils;

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationItem;
import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt;
import com.dorredor.android.dortatia.R;
import com.dorredor.android.bratenix.ui.InvalidBrateNixDialog;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.navigation.NavController;

public final class InvalidBrateNixDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final InvalidBrateNixDialog dialog;

    public InvalidBrateNixDialogClickListener(InvalidBrateNixDialog invalidBrateNixDialog, int action) {
        this.action = action;
        this.dialog = invalidBrateNixDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        InvalidBrateNixDialog invalidBrateNixDialog = this.dialog;
        switch (this.action) {
            case 0: {
                z0_2.r("this$0", invalidBrateNixDialog);
                NavController navController = CtaUtils.findNavController(invalidBrateNixDialog);
                ChangeBrateNixNavigationItem navigationItem = ChangeBrateNixNavigationKt.changeBrateNixNavigation(null, 3);
                // The current top back-stack entry is popped before navigating, so the new screen
                // is pushed in its place and going back from it does not return there.
                navController.popBackStack();
                navController.navigate(R.id.change_shopping_method_navigation, navigationItem.getExtras(), null);
                break;
            }
            // Every action other than 0, including negative codes, lands here.
            default: {
                z0_2.r("this$0", invalidBrateNixDialog);
                invalidBrateNixDialog.dismiss();
                break;
            }
        }
    }
}
