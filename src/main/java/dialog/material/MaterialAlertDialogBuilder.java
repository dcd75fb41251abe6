/*
 * Builds Material-styled alert dialogs on top of the AppCompat builder. Before the base builder
 * sees the context, the context is wrapped with the Material alert dialog style and any
 * materialAlertDialogTheme overlay, and the theme id is resolved from the same attribute. The
 * constructor reads background insets and swaps start and end for right-to-left layouts. It then
 * builds a surface-coloured shape drawable with the platform corner radius where available. create
 * sets that drawable, inset, as the window background and installs an OutsideTouchListener so taps
 * in the inset margin act as outside taps. The remaining methods forward to the base builder.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.dorredor.android.dortatia.R;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import app.accessibility2.ClickCallbackListener;


public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public final Rect insets;
    public final MaterialShapeDrawable backgroundDrawable;

    /**
     * Returns a context whose theme layers the Material alert dialog style under an optional
     * overlay theme.
     */
    private static Context wrapContext(Context ctx) {
        TypedValue themeOverlay = MaterialAttributes.resolve(ctx, R.attr.materialAlertDialogTheme);

        // A missing attribute resolves to zero, which means no overlay is applied.
        int overlayThemeResId = 0;
        if (themeOverlay == null) {
            overlayThemeResId = 0;
        } else {
            overlayThemeResId = themeOverlay.data;
        }

        // Wrap with AlertDialog style
        Context ctx1 = MaterialThemeOverlay.wrap(
                ctx,
                null,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents
        );

        // Apply theme overlay if it exists
        if (overlayThemeResId != 0) {
            // Applied last, so the overlay's values win over the base alert dialog style.
            ctx1 = new ContextThemeWrapper(ctx1, overlayThemeResId);
        }

        return ctx1;
    }


    /**
     * A nonzero theme from the caller wins; zero falls back to the materialAlertDialogTheme
     * attribute, and stays zero if that is unset.
     */
    private static int resolveTheme(Context ctx, int dialogTheme) {
        int theme = dialogTheme;
        if (dialogTheme == 0) {
            TypedValue value = MaterialAttributes.resolve(ctx, R.attr.materialAlertDialogTheme);
            theme = value == null ? 0 : value.data;
        }

        return theme;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        // Copying the decor view's elevation lets the drawable's elevation overlay tint the
        // surface colour to match the window's elevation.
        MaterialShapeDrawable background = this.backgroundDrawable;
        if (background instanceof MaterialShapeDrawable) {
            background.setElevation(ViewCompat.getElevation(decorView));
        }
        Rect insetsRect;

        // The inset leaves a transparent margin around the drawn background, so the window is
        // larger than the visible card.
        window.setBackgroundDrawable(new InsetDrawable(background, (insetsRect = this.insets).left, insetsRect.top, insetsRect.right, insetsRect.bottom));
        // The listener gets the same rectangle, so its content area matches the drawn inset.
        decorView.setOnTouchListener(new OutsideTouchListener(dialog, insetsRect));
        return dialog;
    }

    public MaterialAlertDialogBuilder(Context context, int dialogTheme) {
        // Both helpers receive the caller's original context, so the theme attribute is read
        // before any wrapping.
        super(wrapContext(context), resolveTheme(context, dialogTheme));

        // getContext returns the wrapped context, so the attributes below come from the Material
        // style and overlay.
        Context ctx = getContext(); // builder context
        Resources.Theme theme = ctx.getTheme();
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(ctx, null, R.styleable.MaterialAlertDialog, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // Theme values win, and the mtrl dimens supply defaults when the style leaves an inset
        // unset.
        int backgroundInsetStart = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetStart, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int backgroundInsetTop = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetTop, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int backgroundInsetEnd = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetEnd, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int backgroundInsetBottom = a.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetBottom, ctx.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled as soon as the four values are read; the array must not be used after this.
        a.recycle();
        // 1 is the right-to-left layout direction. Rect takes left, top, right and bottom, so
        // start and end must be mapped to physical sides. Example: start 24 and end 16 in
        // right-to-left give left 16 and right 24.
        if (ctx.getResources().getConfiguration().getLayoutDirection() == 1) {
            int temp = backgroundInsetEnd;
            backgroundInsetEnd = backgroundInsetStart;
            backgroundInsetStart = temp;
        }

        this.insets = new Rect(backgroundInsetStart, backgroundInsetTop, backgroundInsetEnd, backgroundInsetBottom);
        // Throws if the theme has no colorSurface, naming this class in the message.
        TypedValue colorSurfaceValue = MaterialAttributes.resolveTypedValueOrThrow(ctx, R.attr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
        int resourceId = colorSurfaceValue.resourceId;
        int colorSurface;
        // A resource reference is resolved through ContextCompat, while an inline colour is taken
        // from data as is.
        if (resourceId != 0) {
            colorSurface = ContextCompat.getColor(ctx, resourceId);
        } else {
            colorSurface = colorSurfaceValue.data;
        }
        MaterialShapeDrawable background = new MaterialShapeDrawable(ctx, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        background.initializeElevationOverlay(ctx);
        background.setFillColor(ColorStateList.valueOf(colorSurface));
        // dialogCornerRadius is read only from API 28, where the platform defines it; older
        // versions keep the style's shape.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue cornerRadiusAttr = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, cornerRadiusAttr, true);
            float dimension = cornerRadiusAttr.getDimension(getContext().getResources().getDisplayMetrics());
            // Only a dimension value of zero or more replaces the corner size; any other type
            // leaves the style's shape unchanged.
            if (cornerRadiusAttr.type == TypedValue.TYPE_DIMENSION && dimension >= 0.0F) {
                background.setShapeAppearanceModel(background.getShapeAppearanceModel().withCornerSize(dimension));
            }
        }

        // Shared with create, so every dialog from this builder uses this one drawable.
        this.backgroundDrawable = background;
    }


    /**
     * This method and those below only forward to the base builder and return nothing, so calls
     * through them cannot be chained.
     */
    public void setCancelableState(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setMessageResource(int messageRes) {
        setMessage(messageRes);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }

    public void setPositiveButtonResource(int textRes, DialogInterface.OnClickListener listener) {
        setPositiveButton(textRes, listener);
    }



    public void setNeutralButton(String text, ClickCallbackListener callback) {
        // The callback must also implement DialogInterface.OnClickListener, or this cast throws
        // ClassCastException.
        super.setNeutralButton(text, (DialogInterface.OnClickListener) callback);
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        setOnCancelListener(listener);
    }

    public void setNegativeButtonResource(int textRes, DialogInterface.OnClickListener listener) {
        setNegativeButton(textRes, listener);
    }

    public void setNegativeButtonText(String text, DialogInterface.OnClickListener listener) {
        setNegativeButton(text, listener);
    }

    public void setMessageText(CharSequence message) {
        setMessage(message);
    }

    public void setPositiveButtonText(String text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
    }

    public void setTitleResource(int titleRes) {
        setTitle(titleRes);
    }
}
