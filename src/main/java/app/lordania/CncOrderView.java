/*
 * Frame view for a CnC order card. It inflates its layout through data binding and adds the root
 * as a child. It then wires the close button, the root and the three action buttons to listener
 * objects that hold this view. The listeners read the public state and callback fields only when
 * clicked, so callers may replace those fields after construction.
 */
package app.lordania;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding3.CncOrderBindingBase;

import com.dorredor.android.core_ui.compose.component.ComponentActionLambda2;
import com.dorredor.android.core_ui.compose.component.ComposableSlots;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class CncOrderView extends FrameLayout {
    public final CncOrderBindingBase binding;
    public CnCOrderContentItem state;
    public kotlin.jvm.functions.Function2 onStatusClick = ComposableSlots.noOpSlot;
    public kotlin.jvm.functions.Function1 onPrimaryClick = ComponentActionLambda2.IGNORE_TEXT;
    public kotlin.jvm.functions.Function1 onSecondaryClick = ComponentActionLambda2.IGNORE_TEXT_SECOND;

    public CncOrderView(Context context) {
        super(context, null, 0);
        z0_2.r("context", context);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        // The binding is inflated with no parent, then added by the addView call below; without
        // that call the card would show nothing.
        CncOrderBindingBase cncOrderBindingBase = (CncOrderBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, R.layout.cnc_order_view, null, false, null);
        z0_2.q("inflate(LayoutInflater.from(context))", cncOrderBindingBase);
        this.binding = cncOrderBindingBase;
        View root = cncOrderBindingBase.getRoot();
        addView(root);
        // Index 0 makes the close button fire onPrimaryClick, and index 1 makes a tap on the root
        // fire onSecondaryClick. Neither fires while state is null.
        this.binding.closeButton.setOnClickListener(new OrderViewClickListener(this, 0));
        root.setOnClickListener(new OrderViewClickListener(this, 1));
        this.binding.tertiaryButton.setClickHandlers(new WidgetActionLambda(this, 0));
        this.binding.secondaryButton.setClickHandlers(new WidgetActionLambda(this, 1));
        this.binding.retryButton.setClickHandlers(new WidgetActionLambda(this, 2));
    }
}
