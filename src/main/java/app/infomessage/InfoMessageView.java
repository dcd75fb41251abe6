/*
 * A frame view that shows one info message. The constructor inflates info_message_view, finds the
 * message and title text views, and adds the inflated root as its only child. setLayout then fills
 * the view from an InfoMessageItem: it hides the title or message when the text is null or empty,
 * binds text and colour through BannerContentKt, and sets the root's background colour. setLayout
 * relies on the holder built in the constructor, reading its fourth slot as the title, second as
 * the message, and first and third as the root LinearLayout.
 */
package app.infomessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorredor.android.core_models.home.Background;
import com.dorredor.android.core_models.home.LayoutItem;
import com.dorredor.android.core_models.home.Message;
import com.dorredor.android.core_models.home.Title;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.crashlytics.report.BannerContentKt;
import app.holder.ComponentHolder;

public final class InfoMessageView extends FrameLayout {
    public final ComponentHolder viewBinding;

    public InfoMessageView(Context context) {
        super(context, null, 0);
        z0_2.r("context", context);

        // Inflated without a parent, so the root is attached by the addView call below.
        View view = LayoutInflater.from(context).inflate(R.layout.info_message_view, null, false);
        // missingId follows each lookup in turn, so if one returns null it still names that view
        // when the exception is built.
        int missingId = R.id.info_message;
        TextView infoMessage = (TextView) r4_2.L(view, R.id.info_message);
        if (infoMessage != null) {
            // The layout root is itself the LinearLayout, so it fills both root slots of the
            // holder.
            LinearLayout root = (LinearLayout) view;
            missingId = R.id.info_message_title;
            TextView infoMessageTitle = (TextView) r4_2.L(view, R.id.info_message_title);
            if (infoMessageTitle != null) {
                this.viewBinding = new ComponentHolder(root, infoMessage, root, infoMessageTitle, 12);
                addView((LinearLayout) this.viewBinding.first);
                return;
            }
        }
        // Reached only when one of the two text views was not found; the message carries that id's
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setLayout(InfoMessageItem item) {
        z0_2.r("item", item);
        LayoutItem layoutItem = item.content.layoutItem;
        ComponentHolder viewBinding = this.viewBinding;

        // Taken from the root view and used later to resolve the background colour.
        Context context = ((LinearLayout) viewBinding.first).getContext();

        // set title
        CharSequence titleText = layoutItem.title.title;
        // layoutItem.title is dereferenced without a check, so it must be non-null; only the text
        // inside it may be null or empty.
        if ((titleText == null || titleText.length() == 0) ? true : false) {
            ((TextView) viewBinding.fourth).setVisibility(View.GONE);
        } else {
            ((TextView) viewBinding.fourth).setVisibility(View.VISIBLE);
            TextView titleView = (TextView) viewBinding.fourth;
            z0_2.q("viewBinding.infoMessageTitle", titleView);
            Title title = layoutItem.title;
            BannerContentKt.bindTextView(titleView, title.title, title.textColor);
        }

        // set message
        Message message = layoutItem.message;
        // Unlike the title, the message object itself may be null, which hides the message view.
        CharSequence messageText = message != null ? message.title : null;
        if ((messageText == null || messageText.length() == 0) ? true : false) {
            ((TextView) viewBinding.second).setVisibility(View.GONE);
        } else {
            ((TextView) viewBinding.second).setVisibility(View.VISIBLE);
            // Always true on this branch, since a null message leaves messageText null and takes
            // the hidden branch above.
            if (message != null) {
                TextView messageView = (TextView) viewBinding.second;
                z0_2.q("viewBinding.infoMessage", messageView);
                BannerContentKt.bindTextView(messageView, message.title, message.textColor);
            }
        }

        // set background color
        View container = (LinearLayout) viewBinding.third;
        z0_2.q("context", context);
        Background background = layoutItem.background;
        // A missing background passes a null colour to resolveColor along with Dark100.
        container.setBackgroundColor(BannerContentKt.resolveColor(R.color.Dark100, context, background != null ? background.color : null));
    }
}
