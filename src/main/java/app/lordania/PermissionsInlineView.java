/*
 * Standalone FrameLayout that inflates the same permission layout OrderPermissionsDelegate uses
 * and exposes its binding for callers to fill.
 */
package app.lordania;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.databinding3.PermissionItemBindingBase;

public final class PermissionsInlineView extends FrameLayout {
    public final PermissionItemBindingBase binding;

    public PermissionsInlineView(Context context) {
        // The only constructor takes a Context and passes a null AttributeSet and no default
        // style, so the view is built in code and takes no XML attributes.
        super(context, (AttributeSet) null, 0);
        z0_2.r("context", context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no parent leaves the root without layout params, so addView assigns
        // FrameLayout defaults.
        PermissionItemBindingBase b = (PermissionItemBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.cnc_order_permissions_view, null, false, null);
        z0_2.q("inflate(LayoutInflater.from(context))", b);
        this.binding = b;
        this.addView(b.getRoot());
    }
}
