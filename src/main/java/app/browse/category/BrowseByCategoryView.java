/*
 * A FrameLayout that inflates a layout whose root is a ComposeView, wraps that view in a
 * ComposeViewPair binding and adds it as its single child. The list and callback fields are public
 * and mutable, and each callback starts with a default lambda.
 */
package app.browse.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.address.ComposableLambdaSlot;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.functions.CallbackFunction;
import kotlin.jvm.functions.Function1;
import app.screen.EmptyLambda;
import app.screen.FilterComposables;
import app.screen.SemanticsLambda;
import app.ui.carousel.ComposeViewPair;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.List;

public final class BrowseByCategoryView extends FrameLayout {
    /**
     * No value is set here, so it stays null until assigned.
     */
    public List items;
    public final ComposeViewPair binding;
    public Function2 onCategoryClick = FilterComposables.bannerSlot;
    public CallbackFunction onCloseClick = EmptyLambda.VARIANT_26;
    public Function3 onRetryClick = ComposableLambdaSlot.ctaFilterCallback;
    public Function1 onViewAllClick = SemanticsLambda.VARIANT_11;

    public BrowseByCategoryView(Context context) {
        super(context, null, 0);
        z0_2.r("context", context);
        // Inflated with no parent and attachToRoot false, so the view joins the hierarchy only
        // through the addView call below.
        View view = LayoutInflater.from(context).inflate(R.layout.browse_by_category_view, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast assumes the layout's root element is a ComposeView; any other root type throws
        // ClassCastException.
        ComposeView composeView = (ComposeView) view;
        this.binding = new ComposeViewPair(composeView, composeView, 0);
        addView(composeView);
    }
}
