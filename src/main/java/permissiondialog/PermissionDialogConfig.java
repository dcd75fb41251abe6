/*
 * Immutable value object that pairs a RequiredPermission with eight no-argument callbacks for the
 * stages of a permission dialog. Its equals, hashCode and toString cover all nine fields in
 * declaration order. Equal configs therefore need equal permissions and matching callbacks. The
 * class itself never invokes any callback.
 */
package permissiondialog;

import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;

public final class PermissionDialogConfig 
{
	public final RequiredPermission requiredPermissions;
	
	/**
	 * The eight Function0 fields are callbacks that take no arguments; this class only stores,
	 * compares, hashes and prints them.
	 */
	public final Function0 onDismissAction;
	
	public final Function0 onDeferredAction;
	
	public final Function0 onPositiveButtonAction;
	
	public final Function0 onAllowPermission;
	
	public final Function0 onDenyPermission;
	
	public final Function0 onLocationSettingsDialogShown;
	
	public final Function0 onLocationSettingsOpen;
	
	public final Function0 onLocationSettingsCancel;
	
	
	/**
	 * Each callback is kept as the Function0 field it fills.
	 */
	public PermissionDialogConfig( RequiredPermission requiredPermissions
								   , Function0 onDismissAction
								   , Function0 onDeferredAction
								   , Function0 onPositiveButtonAction
								   , Function0 onAllowPermission
								   , Function0 onDenyPermission
								   , Function0 onLocationSettingsDialogShown
								   , Function0 onLocationSettingsOpen
								   , Function0 onLocationSettingsCancel )
	{
		z0_2.r( "requiredPermissions", requiredPermissions);
		
		this.requiredPermissions= requiredPermissions;
		this.onDismissAction= onDismissAction;
		this.onDeferredAction= onDeferredAction;
		this.onPositiveButtonAction= onPositiveButtonAction;
		this.onAllowPermission= onAllowPermission;
		this.onDenyPermission= onDenyPermission;
		this.onLocationSettingsDialogShown= onLocationSettingsDialogShown;
		this.onLocationSettingsOpen= onLocationSettingsOpen;
		this.onLocationSettingsCancel= onLocationSettingsCancel;
	}
	
	@Override
	public final boolean equals( Object other )
	{
		// The same instance is equal at once, with no field comparisons made.
		if( this == other ) {
			return true;
		}
		
		if( !(other instanceof PermissionDialogConfig) ) {
			return false;
		}
		
		PermissionDialogConfig config= (PermissionDialogConfig)other;
		
		// Each field pair is handed to z0_2.g in declaration order, and the first pair it rejects
		// makes equals return false without checking later fields.
		if( !z0_2.g( this.requiredPermissions, config.requiredPermissions ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onDismissAction, config.onDismissAction ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onDeferredAction, config.onDeferredAction ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onPositiveButtonAction, config.onPositiveButtonAction ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onAllowPermission, config.onAllowPermission ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onDenyPermission, config.onDenyPermission ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onLocationSettingsDialogShown, config.onLocationSettingsDialogShown) ) {
			return false;
		}
		
		if( !z0_2.g( this.onLocationSettingsOpen, config.onLocationSettingsOpen ) ) {
			return false;
		}
		
		if( !z0_2.g( this.onLocationSettingsCancel, config.onLocationSettingsCancel ) ) {
			return false;
		}
		
		// Reached only when all nine field pairs passed.
		return true;
	}
	
	@Override
	public final int hashCode()
	{
		// Folds the nine field hashes with the usual multiply-by-31 scheme in int arithmetic,
		// which wraps on overflow. For example, hashes 2 and 3 for the first two fields give
		// 2*31+3 = 65, which is multiplied by 31 before the third is added. hashCode is called on
		// every field directly, so all callbacks must be non-null here.
		return (((((((this.requiredPermissions.hashCode() * 31 + this.onDismissAction.hashCode()) * 31 + this.onDeferredAction.hashCode()) * 31 + this.onPositiveButtonAction.hashCode()) * 31 + this.onAllowPermission.hashCode()) * 31 + this.onDenyPermission.hashCode()) * 31 + this.onLocationSettingsDialogShown.hashCode()) * 31 + this.onLocationSettingsOpen.hashCode()) * 31 + this.onLocationSettingsCancel.hashCode();
	}
	
	@Override
	public final String toString()
	{
		// Produces PermissionDialogConfig(requiredPermissions=..., onDismissAction=..., ...) with
		// the fields in declaration order.
		return new StringBuilder().append("PermissionDialogConfig(requiredPermissions=").append(this.requiredPermissions).append(", onDismissAction=").append(this.onDismissAction).append(", onDeferredAction=").append(this.onDeferredAction).append(", onPositiveButtonAction=").append(this.onPositiveButtonAction).append(", onAllowPermission=").append(this.onAllowPermission).append(", onDenyPermission=").append(this.onDenyPermission).append(", onLocationSettingsDialogShown=").append(this.onLocationSettingsDialogShown).append(", onLocationSettingsOpen=").append(this.onLocationSettingsOpen).append(", onLocationSettingsCancel=").append(this.onLocationSettingsCancel).append(")").toString();
	}
}
