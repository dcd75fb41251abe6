package app.home;

import android.content.DialogInterface;

import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Cancel handler for the sydarex dialog; cancelling hides it in the view model.
 */
public final class HomeCancelListener implements DialogInterface.OnCancelListener {
    public final int id;
    public final HomeFragment this$0;

    public HomeCancelListener(HomeFragment homeFragment, int i) {
        this.id = i;
        this.this$0 = homeFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Id 0 and every other id do the same thing: they push IdleState into the view model's
        // orderStateFlow, which hides the dialog.
        switch (this.id) {
            case 0:
                IdleState sydarexDialogStateHidden = IdleState.INSTANCE;
                HomeFragment homeFragment = this.this$0;
                int i = HomeFragment.DEFAULT_FLAG;
                z0_2.r("this$0", homeFragment);
                homeFragment.getViewModel().getOrderStateFlow().setValue(sydarexDialogStateHidden);
                return;
            default:
                IdleState sydarexDialogStateHidden2 = IdleState.INSTANCE;
                HomeFragment homeFragment2 = this.this$0;
                int i2 = HomeFragment.DEFAULT_FLAG;
                z0_2.r("this$0", homeFragment2);
                homeFragment2.getViewModel().getOrderStateFlow().setValue(sydarexDialogStateHidden2);
                return;
        }
    }
}
