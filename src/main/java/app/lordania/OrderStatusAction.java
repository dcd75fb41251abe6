package app.lordania;

import android.content.res.Resources;

import com.dorredor.android.dortatia.R;

import content.IntOffsets;

/**
 * Four shared action instances, each referenced by its static field.
 */
public final class OrderStatusAction extends IntOffsets {
    public static final OrderStatusAction retryAction = new OrderStatusAction();
    public static final OrderStatusAction dismissAction = new OrderStatusAction();
    public static final OrderStatusAction refreshAction = new OrderStatusAction();
    public static final OrderStatusAction openSettingsAction = new OrderStatusAction();

    /**
     * The status text under the stage (inferred from the mapper's use): ready to collect, the
     * order number to bring while on the way, on its way once arrived, thanks once collected.
     */
    @Override
    public String resolve(Resources resources) {
        if (this == retryAction) {
            return resources.getString(R.string.cnc_widget_stage_ready_for_collection_description_v2);
        }
        if (this == dismissAction) {
            return resources.getString(R.string.cnc_widget_desc_info);
        }
        if (this == refreshAction) {
            return resources.getString(R.string.cnc_widget_stage_order_on_the_way_description_v2);
        }
        return resources.getString(R.string.cnc_widget_thanks_for_shopping);
    }
}
