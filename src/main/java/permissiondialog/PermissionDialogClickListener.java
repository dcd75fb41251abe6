/*
 * Click handler for a PermissionRequestDialog's buttons, with action choosing the behaviour.
 * Action 0 first invokes the dialog's onPositiveButtonClicked callback. It then starts the
 * permission request with seven PermissionDialogAction objects indexed 0 to 6. Any other action
 * sends result 2 and then dismisses the dialog.
 */
package permissiondialog;

import android.view.View;

import com.dorredor.android.core_models.RequiredPermission;
import com.dorredor.android.core_ui.permissions.PermissionRequestDialog;
import com.google.android.play.core.assetpacks.z0_2;

import app.accessibility2.PermissionDialogs;

public final class PermissionDialogClickListener
implements View.OnClickListener
{
	public final int action;
	
	public final PermissionRequestDialog dialog;
	
	
	public PermissionDialogClickListener( PermissionRequestDialog dialog, int action )
	{
		this.action= action;
		this.dialog= dialog;
	}
	
	@Override
	public final void onClick( View view )
	{
		switch( this.action )
		{
			case 0:
			{
			    PermissionRequestDialog dialog= this.dialog;
			    
			    z0_2.r("this$0", dialog);
			    
			    dialog.onPositiveButtonClicked.invoke();
			    
			    // requiredPermission is read through getValue and cast, so it must hold a
			    // RequiredPermission when the button is clicked.
			    PermissionDialogs.requestPermission( dialog, (RequiredPermission)dialog.requiredPermission.getValue(), new PermissionDialogAction( dialog, 0 ), new PermissionDialogAction( dialog, 1 ), new PermissionDialogAction( dialog, 2 ), new PermissionDialogAction( dialog, 3 ), new PermissionDialogAction( dialog, 4 ), new PermissionDialogAction( dialog, 5 ), new PermissionDialogAction( dialog, 6 ), null, 514 );
			}
			
			break;
			
			default:
			{
				PermissionRequestDialog dialog= this.dialog;
				
				z0_2.r("this$0", dialog);
				
				dialog.sendResult(2);
				dialog.dismissDialog(false, false);
			}
			
			break;
		}
	}
}
