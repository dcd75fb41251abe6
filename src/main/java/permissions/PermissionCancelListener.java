/*
 * Dialog cancel listener that calls reportDenied on its PermissionsActivity whenever the dialog is
 * cancelled; the action value is stored, but onCancel ignores it.
 */
package permissions;

import android.content.DialogInterface;

import com.dorredor.android.core_permissions.PermissionsActivity;

public final class PermissionCancelListener
implements DialogInterface.OnCancelListener
{
	public final PermissionsActivity activity;
	
	public final int action;
	
	
	public PermissionCancelListener( PermissionsActivity activity, int action )
	{
		this.action= action;
		this.activity= activity;
	}
	
	@Override
	public final void onCancel( DialogInterface dialog )
	{
		this.activity.reportDenied();
	}
}
