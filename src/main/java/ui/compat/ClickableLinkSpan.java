/*
 * Makes one link in a SpannableTextView clickable and underlined. A click reads the view's click
 * listener and picks the URI at linkIndex. A tel URI becomes a DIAL intent, which starts only if
 * some activity can handle it. Any other URI opens the web navigation destination with a
 * privacy-policy bundle built from the URL. updateDrawState colours the link text, and its
 * underline on API 29 and later, with the Dark700 colour.
 */
package ui.compat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;

import app.ui.helpers.AppHelpersKt;

import com.dorredor.android.core_navigation.navitems.common.WebNavigationItem;
import com.dorredor.android.core_ui.custom_views.spannabletextview.SpannableTextView;
import com.dorredor.android.more.abandonedtrolley.ui.MoreAbandonedFragment;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import f70.q_2;

import more.legal.PrivacyPolicy;
import more.menu.MoreMenuItem;
import spannable.SpannableTextOnClickListener;

import java.net.URI;
import java.util.List;

public final class ClickableLinkSpan extends ClickableSpan {
    public final SpannableTextView textView;
    public final List<URI> links;
    /**
     * Position of this span's URI in links; it must be a valid index when the span is clicked.
     */
    public final int linkIndex;

    public ClickableLinkSpan(SpannableTextView textView, List<URI> links, int linkIndex) {
        this.textView = textView;
        this.links = links;
        this.linkIndex = linkIndex;
    }

    /**
     * The span's view must have a click listener set, and the listener is treated as a
     * MoreAbandonedFragment, which supplies the Context and the navigation host.
     */
    @Override
    public final void onClick(View view) {
        z0_2.r("p0", view);
        SpannableTextOnClickListener listener = this.textView.getClickListener();
        if (listener == null) {
            z0_2.n0("spannableTextOnClickListener");
            throw null;
        }
        // List.get throws IndexOutOfBoundsException if linkIndex falls outside links.
        URI uri = this.links.get(this.linkIndex);
        // Any listener type other than MoreAbandonedFragment makes this cast throw
        // ClassCastException.
        Fragment fragment = (MoreAbandonedFragment) listener;
        z0_2.r("uri", uri);
        Context context = fragment.getContext();
        // When the fragment is not attached to a context, the click does nothing.
        if (context != null) {
            if (z0_2.g(uri.getScheme(), "tel")) {
                String uriString = uri.toString();
                z0_2.q("uri.toString()", uriString);
                // Strip spaces from the number and make sure it keeps the tel scheme
                String number = q_2.d2(q_2.L1(uriString, " ", "", false)).toString();
                Uri telUri;
                if (q_2.T1(number, "tel", true)) {
                    telUri = Uri.parse(number);
                    z0_2.q("parse(this)", telUri);
                } else {
                    telUri = Uri.parse("tel".concat(number));
                    z0_2.q("parse(this)", telUri);
                }
                // telUri is turned back into a string and parsed again; the DIAL intent carries
                // that second Uri.
                Uri dialUri = Uri.parse(telUri.toString());
                Intent intent = new Intent("android.intent.action.DIAL", dialUri);
                // 65536 is the flag named in the message string below, so only activities that
                // match the default category are counted.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 65536);
                z0_2.q("packageManager.queryInte\u2026nager.MATCH_DEFAULT_ONLY)", activities);
                // Only dial when some app can handle the intent
                if (!activities.isEmpty()) {
                    context.startActivity(intent);
                }
            } else {
                // Every URI whose scheme is not tel takes this path, whatever its host or scheme.
                String url = uri.toString();
                z0_2.q("uri.toString()", url);
                PrivacyPolicy policy = PrivacyPolicy.INSTANCE;
                MoreMenuItem menuItem = MoreMenuItem.PRIVACY;
                // The bundle always carries PrivacyPolicy.INSTANCE and MoreMenuItem.PRIVACY,
                // whichever URL was clicked.
                WebNavigationItem.WebBundle bundle = new WebNavigationItem.WebBundle(url, policy, null, true, menuItem);
                AppHelpersKt.navigate(fragment, R.id.web_navigation, new WebNavigationItem(bundle).getExtras(), (NavOptions) null);
            }
        }
    }

    /**
     * Sets the text colour and turns on underlining for the span each time it is drawn. The colour
     * comes from R.color.Dark700, resolved against the text view's context.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        z0_2.r("ds", ds);
        Context context = this.textView.getContext();
        Object ignored = f3.g_2.a;
        int color = g3.c_2.a(context, R.color.Dark700);
        ds.setColor(color);
        // The underline colour is set only on API 29 and later, which ApiHelper requires; on older
        // versions the underline keeps the paint's default colour.
        if (Build.VERSION.SDK_INT >= 29) {
            ApiHelper.setUnderlineColor(ds, color);
        }

        ds.setUnderlineText(true);
    }
}
