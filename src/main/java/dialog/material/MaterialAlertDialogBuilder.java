package dialog.material;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.d_2;
import androidx.appcompat.app.h_2;

import com.dorredor.android.dortatia.R;

import shapes.ShapeBackgroundDrawable;

import colors.ColorResolver;

import colorres.ColorResourcesHolder;

import themes.ThemeContext;

import java.util.WeakHashMap;

import attrs.AppLog;

import overlays.ThemeOverlayHelpers;

import app.accessibility2.ClickCallbackListener;

import viewcompat.ViewElevationHelper;
import viewcompat.AccessibilityUtils;

import app.resources.StyleableAttrs;

import app.task.MissingFieldThrower;

import alerts.BaseAlertDialogBuilder;

/**
 * Builds alert dialogs with a shape background inset from the window edges. The insets and
 * background are fixed at construction and reused by every create().
 */
public final class MaterialAlertDialogBuilder extends BaseAlertDialogBuilder {
    public final Rect insets;
    public final ShapeBackgroundDrawable backgroundDrawable;

    /**
     * Applies the alert dialog style first, then layers the materialAlertDialogTheme overlay only
     * when that attribute resolves to non-zero.
     */
    private static Context wrapContext(Context ctx) {
        TypedValue themeOverlay = AppLog.resolveAttribute(ctx, R.attr.materialAlertDialogTheme);

        int overlayThemeResId = 0;
        if (themeOverlay == null) {
            overlayThemeResId = 0;
        } else {
            overlayThemeResId = themeOverlay.data;
        }

        // Wrap with AlertDialog style
        Context ctx1 = ThemeOverlayHelpers.wrapWithThemeOverlay(
                ctx,
                null,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents
        );

        // Apply theme overlay if it exists
        if (overlayThemeResId != 0) {
            ctx1 = new ThemeContext(ctx1, overlayThemeResId);
        }

        return ctx1;
    }


    /**
     * A non-zero dialogTheme wins. Otherwise it falls back to the theme attribute, or to 0 when
     * that is unresolved.
     */
    private static int resolveTheme(Context ctx, int dialogTheme) {
        int theme = dialogTheme;
        if (dialogTheme == 0) {
            TypedValue value = AppLog.resolveAttribute(ctx, R.attr.materialAlertDialogTheme);
            theme = value == null ? 0 : value.data;
        }

        return theme;
    }

    @Override
    public final h_2 create() {
        h_2 dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable background = this.backgroundDrawable;
        // Elevation is read from each new decor view, so the background matches the window of the
        // dialog being built.
        if (background instanceof ShapeBackgroundDrawable) {
            WeakHashMap viewStates = AccessibilityUtils.viewStates;
            background.setElevation(ViewElevationHelper.getElevation(decorView));
        }
        Rect insetsRect;

        // The inset rectangle here is the same one the touch listener receives. Touches in the
        // transparent margin therefore count as outside touches.
        window.setBackgroundDrawable(new InsetDrawable(background, (insetsRect = this.insets).left, insetsRect.top, insetsRect.right, insetsRect.bottom));
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, insetsRect));
        return dialog;
    }

    public MaterialAlertDialogBuilder(Context context, int dialogTheme) {
        super(wrapContext(context), resolveTheme(context, dialogTheme));

        // Everything below reads from the builder's wrapped context, not the context passed in.
        Context ctx = ((d_2) this.params).a; // builder context
        Resources.Theme theme = ctx.getTheme();
        // Array indices map as 2 start, 3 top, 1 end and 0 bottom. Each falls back to its dimen
        // resource when unset.
        TypedArray a = MissingFieldThrower.obtainStyledAttributes(ctx, null, StyleableAttrs.pagerAttrIds, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int backgroundInsetStart = a.getDimensionPixelSize(2, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int backgroundInsetTop = a.getDimensionPixelSize(3, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int backgroundInsetEnd = a.getDimensionPixelSize(1, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int backgroundInsetBottom = a.getDimensionPixelSize(0, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        a.recycle();
        // In RTL layout (direction 1) start and end swap, so the Rect holds screen left and right.
        // For example, start 24 and end 16 give left 16 and right 24.
        if (ctx.getResources().getConfiguration().getLayoutDirection() == 1) {
            int temp = backgroundInsetEnd;
            backgroundInsetEnd = backgroundInsetStart;
            backgroundInsetStart = temp;
        }

        this.insets = new Rect(backgroundInsetStart, backgroundInsetTop, backgroundInsetEnd, backgroundInsetBottom);
        // colorSurface must resolve or this throws. A resource id is looked up as a color,
        // otherwise the inline data is the color itself.
        TypedValue colorSurfaceValue = AppLog.resolveAttributeOrThrow(R.attr.colorSurface, ctx, MaterialAlertDialogBuilder.class.getCanonicalName());
        int resourceId = colorSurfaceValue.resourceId;
        int colorSurface;
        if (resourceId != 0) {
            Object lock = ColorResourcesHolder.lock;
            colorSurface = ColorResolver.getColor(ctx, resourceId);
        } else {
            colorSurface = colorSurfaceValue.data;
        }
        ShapeBackgroundDrawable background = new ShapeBackgroundDrawable(ctx, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        background.initializeElevationOverlay(ctx);
        background.setFillColor(ColorStateList.valueOf(colorSurface));
        // From API 28, a dialogCornerRadius of dimension type and at least 0 sets the corner size.
        // Other types or negative values keep the style's shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerRadiusAttr = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadiusAttr, true);
            float dimension = cornerRadiusAttr.getDimension(((d_2) this.params).a.getResources().getDisplayMetrics());
            if (cornerRadiusAttr.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0F) {
                background.setShapeAppearanceModel(background.drawableState.shapeAppearanceModel.withCornerSize(dimension));
            }
        }

        this.backgroundDrawable = background;
    }


    /**
     * These setters write straight into the builder params, and the last call for each field wins.
     */
    public void setCancelableState(boolean cancelable) {
        ((d_2) params).m = cancelable;
    }

    /**
     * Text resources are resolved now from the builder's context, not when the dialog is shown.
     */
    public void setMessageResource(int messageRes) {
        d_2 alertParams = (d_2) params;
        alertParams.f = alertParams.a.getText(messageRes);
    }

    public void setTitleText(CharSequence title) {
        ((d_2) params).d = title;
    }

    public void setPositiveButtonResource(int textRes, DialogInterface.OnClickListener listener) {
        d_2 alertParams = (d_2) params;
        alertParams.i = alertParams.a.getText(textRes);
        ((d_2) params).j = listener;
    }



    /**
     * Text and callback are stored as a pair, so a later call replaces both.
     */
    public void setNeutralButton(String text, ClickCallbackListener callback) {
        d_2 alertParams = (d_2) params;
        alertParams.k = text;
        alertParams.l = callback;
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        ((d_2) params).n = listener;
    }

    public void setNegativeButtonResource(int textRes, DialogInterface.OnClickListener listener) {
        d_2 alertParams = (d_2) params;
        alertParams.g = alertParams.a.getText(textRes);
        ((d_2) params).h = listener;
    }

    public void setNegativeButtonText(String text, DialogInterface.OnClickListener listener) {
        d_2 alertParams = (d_2) params;
        alertParams.g = text;
        alertParams.h = listener;
    }

    public void setMessageText(CharSequence message) {
        ((d_2) params).f = message;
    }

    public void setPositiveButtonText(String text, DialogInterface.OnClickListener listener) {
        d_2 alertParams = (d_2) params;
        alertParams.i = text;
        alertParams.j = listener;
    }

    public void setTitleResource(int titleRes) {
        d_2 alertParams = (d_2) params;
        alertParams.d = alertParams.a.getText(titleRes);
    }
}
