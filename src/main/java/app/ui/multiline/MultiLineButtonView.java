/*
 * Custom FrameLayout that inflates multi_line_button_view, finds its background, icon, message and
 * title views, and adds the card root as its child. The lookups are nested, so each one runs only
 * when the previous view was found. On the first missing view, the id held in i names the resource
 * in the NullPointerException thrown at the end. The found views go to a ViewHelper, and that
 * helper's getCardView result is what gets added.
 */
package app.ui.multiline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.ui.support2.ViewHelper;

public final class MultiLineButtonView extends FrameLayout {

    public static final int DEFAULT_STYLE = 0;

    public final ViewHelper binding;

    public MultiLineButtonView(Context context) {
        // Passes no attribute set and style 0.
        super(context, null, 0);
        z0_2.r("context", context);
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with no parent, so the card stays detached until addView below.
        View inflate = from.inflate(R.layout.multi_line_button_view, (ViewGroup) null, false);
        int i = R.id.multi_line_button_background;
        // Each lookup gets the root and an id, and a null result leads to the error path.
        RelativeLayout relativeLayout = (RelativeLayout) r4_2.L(inflate, i);
        if (relativeLayout != null) {
            // The inflated root must itself be a MaterialCardView, or this cast throws
            // ClassCastException.
            MaterialCardView materialCardView = (MaterialCardView) inflate;
            int i2 = R.id.multi_line_button_icon;
            ImageView imageView = (ImageView) r4_2.L(inflate, i2);
            if (imageView != null) {
                int i3 = R.id.multi_line_button_message;
                TextView textView = (TextView) r4_2.L(inflate, i3);
                if (textView != null) {
                    int i4 = R.id.multi_line_button_title;
                    TextView textView2 = (TextView) r4_2.L(inflate, i4);
                    if (textView2 != null) {
                        // The root card is passed as both the first and the third argument, with 6
                        // last.
                        ViewHelper  multiLineButtonViewBinding = new ViewHelper(materialCardView, relativeLayout, materialCardView, imageView, textView, textView2, 6);
                        this.binding = multiLineButtonViewBinding;
                        addView(multiLineButtonViewBinding.getCardView());
                        // Returning here skips the throw. Every other path leaves the constructor
                        // through the exception, so binding is never left unset.
                        return;
                    }
                    // Records which lookup failed; for example, a missing title view makes the
                    // message end with the resource name for multi_line_button_title.
                    i = i4;
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // If the background view is the one missing, i still holds its id from the first
        // assignment.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
