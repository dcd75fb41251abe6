/*
 * Button handler for a PermissionsActivity's permission dialogs, with action choosing the
 * behaviour. Action 0 asks again for the denied permissions. Action 1 notifies the static callback
 * if one is set, then opens the app's settings page. Any other action reports the denial.
 */
package permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dorredor.android.core_permissions.PermissionsActivity;
import com.google.android.play.core.assetpacks.p0_2;

public final class PermissionClickListener
implements DialogInterface.OnClickListener
{
	public final PermissionsActivity activity;
	
	public final int action;
	
	
	public PermissionClickListener( PermissionsActivity activity, int action )
	{
		this.action= action;		
		this.activity= activity;
	}
	
	@Override
	public final void onClick( DialogInterface dialog, int which )
	{
		switch( this.action )
		{
			// Rationale dialog: ask again on the positive button, otherwise report the denial
			case 0:
			{
				if( which == DialogInterface.BUTTON_POSITIVE )
				{
					// Request code 2002 marks this request when the permission results come back
					// to the activity.
					activity.requestPermissions( PermissionsActivity.toStringArray(activity.deniedPermissions), 2002 );
				}
				
				else
				{
					activity.reportDenied();
				}
			}
			
			break;
			
			// Settings dialog: open the app's details page in the system settings
			case 1:
			{
				p0_2 callback= PermissionsActivity.callback;
				
				// The static callback may be null; the settings page still opens either way.
				if( callback != null )
				{
					callback.X();
				}
				
				Intent intent= new Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts( "package", activity.getPackageName(), null ) );
				// Request code 2001 lets the activity tell the return from settings apart from
				// other results.
				activity.startActivityForResult( intent, 2001 );
			}
			
			break;
			
			default:
			{
				activity.reportDenied();
			}
			
			break;
		}
	}
}
