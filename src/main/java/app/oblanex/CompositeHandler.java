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

import app.font.FontWeight;
import app.font.TypefaceProvider;

import app.text.StringOps;
import app.text.StringUtils;
import app.text.TextPattern;

import app.persistence.SdkInitializer;

import app.engine.ListItemEntry;
import app.engine.OnboardingStepMapping;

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
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import ixbetor.SharedHelpers;

import app.loader.BagCountLabel;
import app.loader.BaggingLinkFunction;
import app.loader.FileStreamOpener;
import app.loader.ImageUrl;
import app.loader.LoadProductsContinuation;
import app.loader.LoaderRegistry;

import org.json.JSONArray;

import app.decode.CheckoutSlotTagKind;
import app.decode.DeviceInfo2;

import app.async.PendingTask;
import app.async.TaskContinuation;
import app.buffers.ArraySlice;
import app.buffers.BufferUtils;
import app.checkout3.CheckoutMappingLambda;
import app.encode.DataEncoder;
import app.gif.AnimatedImage;
import app.gifdecoder.GifFrameDecoder;
import app.image.FileDecoder;
import app.image.Key;
import app.image.Options;
import app.init2.FacebookSdkBridge;
import app.glide.loader.UriSchemeLoader;
import app.modules.ModuleSelection;
import app.modules.ModuleVersionPolicy;
import app.modules.ModuleVersions;
import app.pool.PoolResetter;
import app.push2.ModelEntry;
import app.push2.ModelStore;
import app.push2.TaggedTask;
import app.reports.PendingEvent2;
import app.task.MissingFieldThrower;
import ops.transform.FieldTransform;
import app.ui.compose3.FileComparator;
import app.ui.support2.CrashFileFilter;
import app.ui.support2.FeatureCallback;
import app.ui.support2.SdkFeature;
import app.util.ReleaseCallback;
import crashreport.DeleteSentFilesCallback;

/**
 * One class serves many roles. Most methods branch on type, and any type not listed in a switch
 * takes that method's default branch.
 */
public final class CompositeHandler implements DataEncoder, FileDecoder, FileStreamOpener, LoadProductsContinuation, DeviceInfo2, FieldTransform, PoolResetter, ReleaseCallback, TypefaceProvider, FeatureCallback, TaskContinuation, ModuleVersionPolicy
{
    public static final CompositeHandler ZERO_TYPE = new CompositeHandler(0);
    public static final CompositeHandler FOUR_TYPE = new CompositeHandler(4);
    public static final CompositeHandler EIGHT_TYPE = new CompositeHandler(8);
    public int type;

    public CompositeHandler(final int type2)
    {
        this.type = type2;
    }

    /**
     * Only types 0 to 4 and 18 to 29 are kept, and the second argument is never read. For example,
     * (13, x) ends with type 0, while new CompositeHandler(13) keeps 13.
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
     * The argument is not read; the result always has type 27.
     */
    public CompositeHandler(Object source) {
        this.type = 27;
    }

    /**
     * Type 13 makes loadMetadataSource expect an AssetFileDescriptor.
     */
    public CompositeHandler() {
        this.type = 13;
    }

    @Override
    public void onSetup(Object api) {
    }

    @Override
    public void onSettingChanged(boolean enabled) {
        switch (type) {
            case 15:
                if (enabled) {
                    HashSet sdkFlags = com.facebook.h_2.a;
                    if (com.facebook.v_2.a()) {
                        // The ErrorReport callback is a type 19 handler. It takes the default
                        // branch here, so enabling it uploads stored error reports.
                        k1_2.x(new FacebookSdkBridge(19), SdkFeature.CrashReport);
                        k1_2.x(new CompositeHandler(19), SdkFeature.ErrorReport);
                    }
                }
                return;
            case 17:
                if (enabled) {
                    ConcurrentHashMap models = ModelStore.models;
                    HashSet sdkFlags = com.facebook.h_2.a;
                    SdkInitializer.ensureInitialized();
                    // Preferences are assigned before the runnable is queued, so work run on the
                    // executor sees them.
                    ModelStore.preferences = com.facebook.h_2.h.getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                    final Runnable runnable = new androidx.emoji2.text.q_2(7);
                    // Failures to get the executor or queue the runnable are swallowed, and the
                    // preferences stay assigned.
                    try {
                        Executor executor = com.facebook.h_2.a();
                        executor.execute(runnable);
                    }
                    catch (Exception ignored) {}
                }
                return;
            case 18:
                // Needs a "SUGGEST_EVENT" entry in ModelStore.models; without one, addTask is
                // called on null and throws NullPointerException.
                if (enabled) {
                    ((ModelEntry) ModelStore.models.get("SUGGEST_EVENT")).addTask(new TaggedTask(0, this));
                }
                return;
            default:
                if (enabled) {
                    HashSet sdkFlags = com.facebook.h_2.a;
                    if (com.facebook.v_2.a()) {
                        File reportDirectory = MissingFieldThrower.getReportsDirectory();
                        File[] reportFiles;
                        // A null directory gives no files, so sendReports still runs with an empty
                        // JSONArray.
                        if (reportDirectory == null) {
                            reportFiles = new File[0];
                        }
                        else {
                            CrashFileFilter filter = new CrashFileFilter(2);
                            reportFiles = reportDirectory.listFiles(filter);
                        }
                        final ArrayList arrayList = new ArrayList();
                        final int length = reportFiles.length;
                        int count = 0;
                        for (int index = 0; index < length; ++index) {
                            final File reportFile = reportFiles[index];
                            final PendingEvent2 report = new PendingEvent2(reportFile);
                            // Files whose parsed message or timestamp is null are dropped and
                            // never reach the send or the delete callback.
                            final boolean valid = report.message != null && report.timestamp != null;
                            if (valid) {
                                arrayList.add(report);
                            }
                        }
                        // Sorting happens before the cap, so FileComparator(23) decides which
                        // reports fill the first 1000 slots.
                        Collections.sort(arrayList, new FileComparator(23));
                        // Send at most 1000 reports at once
                        final JSONArray jsonArray = new JSONArray();
                        while (count < arrayList.size() && count < 1000) {
                            jsonArray.put(arrayList.get(count));
                            ++count;
                        }
                        MissingFieldThrower.sendReports("error_reports", jsonArray, new DeleteSentFilesCallback(1, arrayList));
                    }
                }
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void loadMetadataSource(MediaMetadataRetriever mediaMetadataRetriever, Object object) {
        // Type 13 passes the start offset and length, so only the asset's slice of its file is
        // read. Other types read the whole ParcelFileDescriptor. Passing the other descriptor kind
        // throws ClassCastException.
        switch (type) {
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
    public File getCacheFile(Key key) {
        return null;
    }

    @Override
    public void onEncode(Key key, ListItemEntry listEntry) {

    }

    @Override
    public Object openFileStream(File file) throws FileNotFoundException {
        FileInputStream fileInputStream = new FileInputStream(file);
        return k1_2.E(fileInputStream, file);
    }

    @Override
    public void closeStream(Object o) throws IOException {
        ((InputStream) o).close();
    }

    @Override
    public BaggingLinkFunction createLoader(LoaderRegistry registry) {
        // Type 11 loads Uri to ParcelFileDescriptor; every other type loads ImageUrl to
        // InputStream.
        switch (type) {
            case 11:
                return new BagCountLabel(registry.build(Uri.class, ParcelFileDescriptor.class), 0);
        }
        return new UriSchemeLoader(registry.build(ImageUrl.class, InputStream.class));
    }

    @Override
    public Object checkListenerActive(PendingTask task) throws ApiException {
        if (!((Boolean) task.getResult())) {
            throw new ApiException(new Status(13, "listener already unregistered", 0));
        }
        return null;
    }

    @Override
    public OnboardingStepMapping transform(final OnboardingStepMapping onboardingStepMapping, final Options options) {
        final ByteBuffer asReadOnlyBuffer = ((GifFrameDecoder) ((AnimatedImage) onboardingStepMapping.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        final int bufferSize = BufferUtils.BUFFER_SIZE;
        // Reuse the backing array only when it exactly covers the buffer
        final ArraySlice slice;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            slice = new ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(), asReadOnlyBuffer.limit());
        } else {
            slice = null;
        }
        final byte[] array;
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            array = asReadOnlyBuffer.array();
        } else {
            // A separate view keeps the position change off the first view. The Buffer cast binds
            // the call to Buffer.position, which older runtimes also have. A limit of 500 yields a
            // 500-byte copy starting at index 0.
            final ByteBuffer copy = asReadOnlyBuffer.asReadOnlyBuffer();
            array = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(array);
        }
        return new CheckoutSlotTagKind(array);
    }

    @Override
    public boolean handles(final Object o, final File file, final Options options) {
        final ByteBuffer buffer = (ByteBuffer) o;
        boolean b = false;
        try {
            BufferUtils.writeToFile(buffer, file);
            b = true;
        }
        catch (IOException ex) {}
        return b;
    }

    @Override
    public ModuleSelection resolveVersionStatus(Context context, String applicationId, ModuleVersions versions) {
        switch (type) {
            case 22:
                ModuleSelection localFirst = new ModuleSelection();
                localFirst.localVersion = versions.getLocalVersion(context, applicationId);
                if (localFirst.localVersion != 0) {
                    localFirst.selection = -1;
                } else {
                    localFirst.remoteVersion = versions.getRemoteVersion(context, applicationId, true);
                    if (localFirst.remoteVersion != 0) {
                        localFirst.selection = 1;
                    }
                }
                return localFirst;
            case 23:
                ModuleSelection remoteOnly = new ModuleSelection();
                remoteOnly.remoteVersion = versions.getRemoteVersion(context, applicationId, false);
                if (remoteOnly.remoteVersion == 0) {
                    remoteOnly.selection = 0;
                } else {
                    remoteOnly.selection = 1;
                }
                return remoteOnly;
        }
        // The default compares both versions, and ties go to remote. Local 3 with remote 3 gives
        // 1, local 5 with remote 2 gives -1, and both 0 gives 0. The third getRemoteVersion
        // argument is true only when there is no local version.
        ModuleSelection result = new ModuleSelection();
        result.localVersion = versions.getLocalVersion(context, applicationId);
        if (result.localVersion != 0) {
            result.remoteVersion = versions.getRemoteVersion(context, applicationId, false);
        } else {
            result.remoteVersion = versions.getRemoteVersion(context, applicationId, true);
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

    /**
     * Null or blank input yields "". The pattern matches an optional number and at most one
     * whitespace, then g, L or J with an optional m or k prefix, or Cal, or ea, each ending at a
     * word boundary, as in "500 mL" or "2kJ".
     */
    public static String extractQuantities(String unit) {
        if (unit != null && !StringUtils.isBlank(unit)) {
            final Pattern compile = Pattern.compile("(\\d*\\.?\\d*)?\\s?([mk]?[gLJ]\\b|Cal\\b|ea\\b)");
            z0_2.q("pattern", compile);

            TextPattern textPattern = new TextPattern(compile);
            return textPattern.replace(unit, CheckoutMappingLambda.unitReplacer);
        }
        return "";
    }

    /**
     * Turns a unit symbol into words: ("mL", 2.0) gives "millilitres", ("kJ", 1.0) gives
     * "kilojoule", and "ea" gives "each" for any count. Unknown units such as "kW" come back
     * unchanged.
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
        // The first character is dropped only when it was a recognised m or k prefix.
        final String value3 = StringUtils.isBlank(value2) ^ true ? StringOps.drop(1, symbol) : symbol;
        if (StringUtils.isBlank(value3) && !StringUtils.isBlank(value2)) {
            return value2;
        }
        // Only exactly 1.0 is singular; null and values like 1.5 count as plural.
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
                return symbol;
        }
        return value2.concat(unitName);
    }

    /**
     * n goes with the weight into SharedHelpers.computeFontStyle. n 0 with normal weight and no
     * family returns Typeface.DEFAULT; no family otherwise gives the default typeface in the
     * computed style.
     */
    public static Typeface resolveTypeface(String familyName, final FontWeight fontWeight, final int n) {
        if (n == 0 && z0_2.g(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {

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
     * Unlike resolveTypeface, this keeps the numeric weight and sets italic only when n is 1. The
     * three-argument Typeface.create needs API level 28 or later.
     */
    public static Typeface createTypeface(String familyName, final FontWeight fontWeight, final int n) {
        if (n == 0 && z0_2.g(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            final Typeface defaultTypeface = Typeface.DEFAULT;
            z0_2.q("DEFAULT", defaultTypeface);
            return defaultTypeface;
        }
        Typeface family;
        if (familyName == null) {
            family = Typeface.DEFAULT;
        }
        else {
            family = Typeface.create(familyName, 0);
        }
        final Typeface create = Typeface.create(family, fontWeight.weight, n == 1);
        z0_2.q("create(\n            fami\u2026ontStyle.Italic\n        )", create);

        return create;
    }

    /**
     * A thread without a Looper gets null from myLooper, so this returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
