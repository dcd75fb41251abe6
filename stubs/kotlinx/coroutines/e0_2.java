// Host of static helpers under an obfuscated merged-class name (Kotlin collections, coroutine and view-model scope helpers, foundation BasicText by its compiled names); each member hands on to the library. Also the base of a few marker singletons (R8 merged their base class into it).
package kotlinx.coroutines;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.google.android.material.snackbar.Snackbar;
import dagger.internal.Preconditions;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;

public class e0_2 {
    protected e0_2() {
    }

    public static Cursor X0(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static void T(androidx.sqlite.db.SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    public static void g1(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** A long snackbar on the view, with the action when one is given and above the anchor when one is given. */
    public static Snackbar E0(View view, CharSequence message, CharSequence action, View.OnClickListener listener, View anchor,
            int defaults) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        if (action != null && listener != null) {
            snackbar.setAction(action, listener);
        }
        if (anchor != null) {
            snackbar.setAnchorView(anchor);
        }
        return snackbar;
    }

    public static NavController X(View view) {
        return Navigation.findNavController(view);
    }

    public static void b(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1<?, ?> onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composehost.Compiled.call(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-4YKlhWE", text, modifier, style, onTextLayout, overflow,
                softWrap, maxLines, minLines, composer, changed, defaults);
    }

    public static void c(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style,
            kotlin.jvm.functions.Function1<?, ?> onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Map<?, ?> inlineContent, Object color,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composehost.Compiled.call(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-RWo7tUw", text, modifier, style, onTextLayout, overflow,
                softWrap, maxLines, minLines, inlineContent, color, composer, changed, defaults);
    }

    public static void d(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function1<?, ?> onTextLayout,
            int overflow, boolean softWrap, int maxLines, int minLines, Object color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composehost.Compiled.call(androidx.compose.foundation.text.BasicTextKt.class, "BasicText-VhcvRP8", text, modifier, style, onTextLayout, overflow,
                softWrap, maxLines, minLines, color, composer, changed, defaults);
    }

    public static CoroutineScope k0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <T> T E(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T F(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> void B(Class<T> type, T requirement) {
        Preconditions.checkBuilderRequirement(requirement, type);
    }

    public static <K, V> Map<K, V> G0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    // buildMap's last step: the filled map is the result.
    public static <K, V> Map<K, V> y(Map<K, V> builder) {
        // The map comes back as it went in and stays writable. The stdlib's buildMap instead seals
        // its builder in build(), so any later write to the result throws
        // UnsupportedOperationException.
        return builder;
    }

    public static int F0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> Continuation<T> r0(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Class<?> g0(Type type) {
        return RetrofitTypes.rawType(type);
    }

    public static Type e0(int index, ParameterizedType type) {
        return RetrofitTypes.upperBound(index, type);
    }

    private abstract static class RetrofitTypes extends CallAdapter.Factory {
        static Class<?> rawType(Type type) {
            return getRawType(type);
        }

        static Type upperBound(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }
    }

    public static <T> java.util.Iterator<T> x1(androidx.collection.SparseArrayCompat<T> array) {
        return androidx.collection.SparseArrayKt.valueIterator(array);
    }

    /** The request with its UserAuthorization header set to the bearer token. */
    public static okhttp3.Request R0(okhttp3.Request request, String token) {
        return request.newBuilder().header("UserAuthorization", "Bearer " + token).build();
    }
}
