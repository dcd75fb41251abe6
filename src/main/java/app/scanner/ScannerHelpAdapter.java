/*
 * List adapter that shows one row per ScannerHelpTip in the given array, each row an icon and a
 * text taken from the tip's resource ids. Positions index the array directly, so getCount, getItem
 * and getItemId agree on the same range. getView reuses a row passed in, or inflates a new one
 * from product_scan_help_info_item, and then fills it.
 */
package app.scanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class ScannerHelpAdapter extends BaseAdapter {
    public final ScannerHelpTip[] tips;

    public ScannerHelpAdapter(ScannerHelpTip[] informationList) {
        z0_2.r("informationList", informationList);
        this.tips = informationList;
    }

    @Override
    public final int getCount() {
        return this.tips.length;
    }

    @Override
    public final Object getItem(int position) {
        return tips[position];
    }

    @Override
    public final long getItemId(int position) {
        // The position is returned as the id, so position 2 has id 2.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        z0_2.r("parent", parent);
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_scan_help_info_item, parent, false);
            z0_2.q("from(parent.context)\n   \u2026info_item, parent, false)", view);
        } else {
            view = convertView;
        }
        // getText holds a string resource id, which is resolved through the parent's context
        // before it is set on the text view.
        ScannerHelpTip item = tips[position];
        ((ImageView) view.findViewById(R.id.product_scan_info_img)).setImageResource(item.getIcon());
        ((TextView) view.findViewById(R.id.product_scan_info_txt)).setText(parent.getContext().getString(item.getText()));
        return view;
    }
}
