// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
package com.google.crypto.tink.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dorredor.android.dortatia.R;
import android.database.Cursor;
import java.util.Map;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import com.adobe.marketing.mobile.util.DataReaderException;
import com.dorredor.android.core_models.upfront_slot.ReservedSlotDetail;
import net.openid.appauth.AuthState;
import org.json.JSONException;

public final class w_2 {
    private w_2() {
    }

    /** The reserved slot as the shopping-method header shows it: its day label, then its time. */
    public static String u1(ReservedSlotDetail slot) {
        return slot.getLabel() + ", " + slot.getTime();
    }

    public static int J0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int I0(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static <T> MediatorLiveData<T> B0(LiveData<T> source) {
        MediatorLiveData<T> result = new MediatorLiveData<>();
        boolean[] first = {true};
        result.addSource(source, value -> {
            T previous = result.getValue();
            if (first[0] || (previous == null && value != null) || (previous != null && !previous.equals(value))) {
                first[0] = false;
                result.setValue(value);
            }
        });
        return result;
    }

    public static Drawable M0(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static long h(int width, int height) {
        return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height);
    }

    public static int E1(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String v1(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String w1(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static WindowSizeClass K(Activity activity, Composer composer) {
        return AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(activity, composer, 0);
    }

    public static String o1(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static void k(Object key, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void l(Object[] keys, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block,
            Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void e(Object key, Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect,
            Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static CoroutineScope P(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static AuthState y1(String json) {
        try {
            return AuthState.jsonDeserialize(json);
        } catch (JSONException exception) {
            return null;
        }
    }

    public static <T> MutableSharedFlow<T> q(int replay, int extraBufferCapacity, BufferOverflow overflow, int defaults) {
        return SharedFlowKt.MutableSharedFlow((defaults & 1) != 0 ? 0 : replay, (defaults & 2) != 0 ? 0 : extraBufferCapacity,
                (defaults & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }

    public static String l1(String key, String fallback, Map<?, ?> map) {
        Object value = map != null ? map.get(key) : null;
        return value instanceof String ? (String) value : fallback;
    }

    /** The int under key (any number, narrowed), or fallback when it is missing or not a number. */
    public static int j1(int fallback, String key, Map<?, ?> map) {
        Object value = map != null ? map.get(key) : null;
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    public static String Q0(String key, Map<String, ?> map) throws DataReaderException {
        if (map == null || !map.containsKey(key)) {
            throw new DataReaderException("No value for " + key);
        }
        Object value = map.get(key);
        if (value != null && !(value instanceof String)) {
            throw new DataReaderException("Value of " + key + " is not a String");
        }
        return (String) value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> n1(Class<T> type, Map<String, ?> map, String key, Map<String, T> fallback) {
        Object value = map != null ? map.get(key) : null;
        if (!(value instanceof Map)) {
            return fallback;
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            if (!(entry.getKey() instanceof String) || !type.isInstance(entry.getValue())) {
                return fallback;
            }
        }
        return (Map<String, T>) value;
    }

    public static String R0(app.featureflags.FeatureFlag flag) {
        return flag.getKey();
    }

    /** Reads a list quantity that a snackbar icon changed out to screen readers ("Quantity 3"). */
    public static void H(Fragment fragment, int quantity, Context context) {
        View view = fragment.getView();
        if (view != null) {
            view.announceForAccessibility(context.getString(R.string.accessibility_quantity, quantity));
        }
    }
}
