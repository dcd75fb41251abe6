/*
 * Click listener bound to a CncOrderView and a type code. Code 0 sends the current order content's
 * id to onPrimaryClick, and any other code sends it to onSecondaryClick.
 */
package app.lordania;

import android.view.View;

import com.google.android.play.core.assetpacks.z0_2;

public final class OrderViewClickListener implements View.OnClickListener {
    public final int clickType;
    public final CncOrderView orderView;

    public OrderViewClickListener(CncOrderView cncOrderView, int clickType) {
        this.clickType = clickType;
        this.orderView = cncOrderView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.clickType) {
            case 0:
                z0_2.r("this$0", this.orderView);
                CnCOrderContentItem cnCOrderContentItem = this.orderView.state;
                // While no state is set, the click is dropped, since there is no id to report.
                if (cnCOrderContentItem != null) {
                    this.orderView.onPrimaryClick.invoke(cnCOrderContentItem.content.id);
                }
                break;
            default:
                z0_2.r("this$0", this.orderView);
                CnCOrderContentItem cnCOrderContentItem2 = this.orderView.state;
                if (cnCOrderContentItem2 != null) {
                    this.orderView.onSecondaryClick.invoke(cnCOrderContentItem2.content.id);
                }
                break;
        }
    }
}
