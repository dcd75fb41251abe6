/*
 * Bundles several unrelated callback and plug-in roles into one class whose int type field picks
 * the behaviour: a Glide file opener, loader factory, transcoder, encoder and disk cache, a
 * Facebook SDK feature callback, a Play services task continuation, and a Dynamite module version
 * policy. The same instance answers every interface. Methods such as onCompleted, build,
 * loadMetadataSource and selectModule switch on type, so an object built for one role follows the
 * default branches in the others. The static helpers at the end turn unit symbols into words,
 * build Typefaces and test for the main thread, and they read no instance state.
 */
package app.oblanex;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import au.com.melmeren.point.net.engine.k1_2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.compose.ui.text.font.FontWeight;

import app.text.StringUtils;

import app.persistence.SdkInitializer;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import ixbetor.SharedHelpers;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.facebook.FacebookSdk;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.ml.ModelManagerAccess;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;

import app.checkout3.CheckoutMappingLambda;

public final class CompositeHandler implements Encoder, FileLoader.FileOpener, ModelLoaderFactory, ResourceTranscoder, DiskCache, FeatureManager.Callback, Continuation, DynamiteModule.VersionPolicy
{
    /**
     * These are shared instances. Because type is public and mutable, changing it on one of them
     * changes the behaviour for every caller that holds it.
     */
    public static final CompositeHandler ZERO_TYPE = new CompositeHandler(0);
    public static final CompositeHandler FOUR_TYPE = new CompositeHandler(4);
    public static final CompositeHandler EIGHT_TYPE = new CompositeHandler(8);
    /**
     * Selects the branch taken in each switch below. A value that matches no case takes the
     * default branch of that method.
     */
    public int type;

    /**
     * Keeps any value as given, unlike the two-argument constructor, so this is the way to get
     * types such as 11, 15 or 17 that the other constructor resets to 0.
     */
    public CompositeHandler(final int type2)
    {
        this.type = type2;
    }

    /**
     * The second argument is not read. Only types 0 to 4 and 18 to 29 are kept; for example, type
     * 15 or 30 becomes 0, which then takes the default branch wherever a switch has no case 0.
     */
    public CompositeHandler(int type, int ignored) {
        this.type = type;
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                switch (type) {
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                        return;
                    default:
                        // Any other type falls back to type 0
                        this.type = 0;
                }
        }
    }

    /**
     * Always sets type 27, which no switch here names, so every method takes its default branch.
     */
    public CompositeHandler(Object source) {
        this.type = 27;
    }

    /**
     * Type 13 selects the AssetFileDescriptor branch in loadMetadataSource; every other switch
     * treats it as the default.
     */
    public CompositeHandler() {
        this.type = 13;
    }

    public void onSetup(Object api) {
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (type) {
            case 15:
                if (enabled) {
                    // Checks the crash and error report features; an enabled error report uploads
                    // stored error reports.
                    InstrumentManager.start();
                }
                return;
            case 17:
                if (enabled) {
                    ModelManager.enable();
                }
                return;
            case 18:
                // Needs a "SUGGEST_EVENT" task handler; without one, setOnPostExecute is called on
                // null and throws NullPointerException.
                if (enabled) {
                    ModelManagerAccess.taskHandlers().get("SUGGEST_EVENT").setOnPostExecute(SuggestedEventsManager::enable);
                }
                return;
            default:
                // In the default branch, error reports are sent only when the feature is enabled
                // and automatic app event logging is also on.
                if (enabled) {
                    Set sdkFlags = FacebookSdk.getLoggingBehaviors();
                    if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                        ErrorReportHandler.sendErrorReports();
                    }
                }
        }
    }

    @Override
    public Class getDataClass() {
        // Reported for every type, which matches the InputStream that close casts its argument to.
        return InputStream.class;
    }

    public void loadMetadataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        switch (type) {
            // An asset descriptor can point at a slice inside a larger file, so its start offset
            // and length are passed to read only that range. Any other type expects a
            // ParcelFileDescriptor and reads the whole descriptor. Passing the other kind of
            // object throws ClassCastException.
            case 13:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) object;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) object).getFileDescriptor());
                break;
        }
    }

    @Override
    public void clear() {

    }

    @Override
    public File get(Key key) {
        return null;
    }

    @Override
    public void put(Key key, DiskCache.Writer listEntry) {

    }

    @Override
    public void delete(Key key) {
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream(file);
        // Whatever k1_2.E returns must be an InputStream, because close casts it back to one.
        return k1_2.E(fileInputStream, file);
    }

    @Override
    public void close(Object o) throws IOException {
        ((InputStream) o).close();
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Type 11 builds a String loader backed by the registry's Uri to ParcelFileDescriptor
        // loader. All other types wrap the GlideUrl to InputStream loader for URIs.
        switch (type) {
            case 11:
                return new StringLoader(registry.build(Uri.class, ParcelFileDescriptor.class));
        }
        return new UrlUriLoader(registry.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }

    @Override
    public Object then(Task task) throws ApiException {
        // getResult throws if the task failed, and a null result fails on unboxing. A false result
        // is turned into an ApiException so the continuation chain fails, while true yields null.
        if (!((Boolean) task.getResult())) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }

    @Override
    public Resource transcode(final Resource onboardingStepMapping, final Options options) {
        // Expects a resource holding a GifDrawable, whose raw GIF buffer is turned into a byte
        // array so the bytes can be handed on without the drawable.
        final ByteBuffer asReadOnlyBuffer = ((GifDrawable) onboardingStepMapping.get()).getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(asReadOnlyBuffer));
    }

    @Override
    public boolean encode(final Object o, final File file, final Options options) {
        final ByteBuffer buffer = (ByteBuffer) o;
        // Stays false when writing fails. The IOException is swallowed, so only the returned flag
        // tells Glide that the encode did not succeed.
        boolean b = false;
        try {
            ByteBufferUtil.toFile(buffer, file);
            b = true;
        }
        catch (IOException ex) {}
        return b;
    }

    @Override
    public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String applicationId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        switch (type) {
            // Type 22 prefers the local version: any nonzero localVersion gives selection -1
            // without querying remote. Only when local is 0 is remote queried with true, and
            // selection becomes 1 if that is nonzero; otherwise it is left at its default.
            case 22:
                DynamiteModule.VersionPolicy.SelectionResult localFirst = new DynamiteModule.VersionPolicy.SelectionResult();
                localFirst.localVersion = versions.zza(context, applicationId);
                if (localFirst.localVersion != 0) {
                    localFirst.selection = -1;
                } else {
                    localFirst.remoteVersion = versions.zzb(context, applicationId, true);
                    if (localFirst.remoteVersion != 0) {
                        localFirst.selection = 1;
                    }
                }
                return localFirst;
            case 23:
                // Type 23 never looks at local. It reports selection 1 when a remote version
                // exists and 0 when it does not.
                DynamiteModule.VersionPolicy.SelectionResult remoteOnly = new DynamiteModule.VersionPolicy.SelectionResult();
                remoteOnly.remoteVersion = versions.zzb(context, applicationId, false);
                if (remoteOnly.remoteVersion == 0) {
                    remoteOnly.selection = 0;
                } else {
                    remoteOnly.selection = 1;
                }
                return remoteOnly;
        }
        // Under the default policy, the remote query's flag is false when a local version exists
        // and true otherwise, and then the higher version wins, with ties going to remote. For
        // example, local 3 and remote 5 gives 1, local 5 and remote 3 gives -1, and both 0 gives
        // 0.
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, applicationId);
        if (result.localVersion != 0) {
            result.remoteVersion = versions.zzb(context, applicationId, false);
        } else {
            result.remoteVersion = versions.zzb(context, applicationId, true);
        }

        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else if (result.remoteVersion >= result.localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }

    public static String extractQuantities(String unit) {
        // Null or blank input returns an empty string, not the input.
        if (unit != null && !StringUtils.isBlank(unit)) {
            // Matches an optional number and an optional single whitespace character, then a unit:
            // g, L or J with an optional m or k prefix, or Cal, or ea, each ending at a word
            // boundary. The pattern is compiled again on every call.
            final Pattern compile = Pattern.compile("(\\d*\\.?\\d*)?\\s?([mk]?[gLJ]\\b|Cal\\b|ea\\b)");
            z0_2.q("pattern", compile);

            kotlin.text.Regex textPattern = new kotlin.text.Regex(compile);
            // Each match is replaced by what CheckoutMappingLambda.instance22 returns for it, and
            // the text between matches is kept.
            return textPattern.replace(unit, (kotlin.jvm.functions.Function1) CheckoutMappingLambda.instance22);
        }
        return "";
    }

    /**
     * Spells out a unit symbol: the first character picks a prefix, m for milli and k for kilo,
     * and the rest must be one of the known units. For example, kg with 2.0 gives kilograms, mL
     * with 1.0 gives millilitre, and ea gives each.
     */
    public static String expandUnitSymbol(final Double n, String symbol) {
        z0_2.r("symbol", symbol);
        if (StringUtils.isBlank(symbol)) {
            return symbol;
        }

        if (symbol.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }

        final String value = String.valueOf(symbol.charAt(0));
        final String value2 = z0_2.g(value, "m") ? "milli" : (z0_2.g(value, "k") ? "kilo" : "");
        final String value3 = StringUtils.isBlank(value2) ^ true ? kotlin.text.StringsKt.drop(symbol, 1) : symbol;
        // A bare prefix such as m returns just milli.
        if (StringUtils.isBlank(value3) && !StringUtils.isBlank(value2)) {
            return value2;
        }
        // Singular only when n is exactly 1.0; a null n counts as plural.
        final boolean plural = ((n != null && n == 1.0) ^ true);

        final String unitName;
        switch (value3) {
            case "J":
                unitName = plural ? "joules" : "joule";
                break;
            case "L":
                unitName = plural ? "litres" : "litre";
                break;
            case "g":
                unitName = plural ? "grams" : "gram";
                break;
            case "ea":
                unitName = "each";
                break;
            case "Cal":
                unitName = plural ? "calories" : "calorie";
                break;
            default:
                // An unknown remainder, for example kx, returns the original symbol unchanged,
                // prefix included.
                return symbol;
        }
        return value2.concat(unitName);
    }

    /**
     * Returns Typeface.DEFAULT only in the plain case of n 0, normal weight and no family.
     * Otherwise weight and n are folded into one style by SharedHelpers.computeFontStyle, which is
     * applied to the default family when the name is null or empty and to the named family
     * otherwise.
     */
    public static Typeface resolveTypeface(String familyName, final FontWeight fontWeight, final int n) {
        if (n == 0 && z0_2.g(fontWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {

            Typeface defaultTypeface = Typeface.DEFAULT;
            z0_2.q("DEFAULT", defaultTypeface);
            return defaultTypeface;
        }
        final int computeFontStyle = SharedHelpers.computeFontStyle(fontWeight, n);
        if (familyName == null || familyName.length() == 0) {
            final Typeface defaultFromStyle = Typeface.defaultFromStyle(computeFontStyle);
            z0_2.q("{\n            Typeface.d\u2026le(targetStyle)\n        }", defaultFromStyle);
            return defaultFromStyle;
        }
        final Typeface create = Typeface.create(familyName, computeFontStyle);
        z0_2.q("{\n            Typeface.c\u2026y, targetStyle)\n        }", create);
        return create;
    }

    /**
     * Unlike resolveTypeface, keeps the exact numeric weight by using the Typeface.create overload
     * that takes a weight, which exists from API 28, and requests italic only when n is 1.
     */
    public static Typeface createTypeface(String familyName, final FontWeight fontWeight, final int n) {
        if (n == 0 && z0_2.g(fontWeight, FontWeight.Companion.getNormal()) && (familyName == null || familyName.length() == 0)) {
            final Typeface defaultTypeface = Typeface.DEFAULT;
            z0_2.q("DEFAULT", defaultTypeface);
            return defaultTypeface;
        }
        Typeface family;
        // A null name uses the default family as the base. A non-null name, even an empty one,
        // goes through Typeface.create with style 0.
        if (familyName == null) {
            family = Typeface.DEFAULT;
        }
        else {
            family = Typeface.create(familyName, 0);
        }
        final Typeface create = Typeface.create(family, fontWeight.getWeight(), n == 1);
        z0_2.q("create(\n            fami\u2026ontStyle.Italic\n        )", create);

        return create;
    }

    public static final boolean isMainThread() {
        // A thread without a Looper gets null from myLooper, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
