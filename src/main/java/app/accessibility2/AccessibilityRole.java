/*
 * Lists three roles a view can claim to accessibility services, each tied to a platform widget's
 * fully qualified class name, which setRole writes as the node's class name.
 */
package app.accessibility2;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

public enum AccessibilityRole {
    Button(Button.class.getName()),
    Checkbox(CheckBox.class.getName()),
    RadioButton(RadioButton.class.getName());

    private final String classNameOverride;

    private AccessibilityRole(String str) {
        this.classNameOverride = str;
    }

    public final String getClassNameOverride() {
        return this.classNameOverride;
    }
}
