/*
 * Serializable holder for three string resource IDs used by the permission dialogs; each starts at
 * a default resource and can be overwritten through its public field.
 */
package permissions;

import com.dorredor.android.dortatia.R;

import java.io.Serializable;

public final class PermissionStrings
implements Serializable
{
	/**
	* Rationale dialog title
	*/
	public int titleRes;
	/**
	* Settings dialog title
	*/
	public int settingsTitleRes;
	/**
	* Settings dialog message
	*/
	public int settingsMessageRes;
	
	public PermissionStrings()
	{
		this.titleRes= R.string.permission_default_rationale_dialog_title;
		this.settingsTitleRes= R.string.permission_default_settings_dialog_title;
		this.settingsMessageRes= R.string.permission_default_settings_dialog_message;
	}
}
