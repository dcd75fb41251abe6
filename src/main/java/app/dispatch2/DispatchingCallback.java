/*
 * Bundles many unrelated callback and factory implementations into one class. The kind field picks
 * the behaviour in the methods that switch on it, and target holds the single object each
 * behaviour acts on, cast to whatever type that method expects. Each constructor fixes kind and
 * target once. Methods that do not switch use target directly, so an instance only works for
 * methods whose cast matches what it was built with; any other call fails with ClassCastException.
 * Behaviours include result and failure forwarding, cipher lookup across named providers,
 * Reed-Solomon error correction, JSON writing, reflective construction and crash-report queuing.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.location.Location;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.dorredor.android.dortatia.R;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzc;
import com.google.android.gms.internal.clearcut.j1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.play.core.assetpacks.i0_2;
import com.google.android.play.core.assetpacks.p_2;
import com.google.android.play.core.assetpacks.x1_2;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.medallia.digital.mobilesdk.a5_2;
import com.medallia.digital.mobilesdk.a6_2;
import com.medallia.digital.mobilesdk.b3_2;
import com.medallia.digital.mobilesdk.c_2;
import com.medallia.digital.mobilesdk.d_2;
import com.medallia.digital.mobilesdk.d8_2;
import com.medallia.digital.mobilesdk.e8_2;
import com.medallia.digital.mobilesdk.i2_2;
import com.medallia.digital.mobilesdk.j5_2;
import com.medallia.digital.mobilesdk.k_2;
import com.medallia.digital.mobilesdk.n_2;
import com.medallia.digital.mobilesdk.r3_2;
import com.medallia.digital.mobilesdk.r4_2;
import com.medallia.digital.mobilesdk.s2_2;
import com.medallia.digital.mobilesdk.u8_2;
import com.medallia.digital.mobilesdk.u_2;
import com.medallia.digital.mobilesdk.w5_2;
import com.medallia.digital.mobilesdk.w7_2;
import com.medallia.digital.mobilesdk.y5;
import com.medallia.digital.mobilesdk.z6_2;

import auth.ExceptionFormatter;

import binder.ServiceBinder;

import camera.PreviewDetector;

import channel.ChannelFactory;

import clients.LocationClient;

import app.pending.Encodable;

import common.Holder;

import config.ConfigListener;
import app.config.Preconditions;

import crashlytics.CrashReporter;
import app.crashlytics.report.FatalExceptionTask;
import app.crashlytics.report.SerialTaskQueue;
import crashlytics.TaskAwaiter;

import crypto.CipherFactories;
import crypto.CipherFactory;
import crypto.TaskListener;

import ecc.GaloisField;
import ecc.Poly;

import app.ui.lambda.MessageFormatter;

import geometry.Dimensions;

import handle.Handle;

import holder.ComponentBuilder;
import app.holder.ComponentHolder;

import insets.Insets;
import insets.StateListener;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import javax.crypto.NoSuchPaddingException;

import json.JsonConfig;
import json.JsonWriter;

import keys.KeyMaterialSpec;

import location.ParcelHelper;
import location.Scheduler;
import location.Session;
import location.SessionHolder;

import logging.AppLog;

import app.navigation.delegates.TaggedHolder;

import network.Response;

import org.json.JSONException;
import org.json.JSONObject;

import partner.PartnerSdkCallback;

import result.Result;

import rpc.ResponseCallback;
import rpc.RpcCallback;
import rpc.RpcResult;
import rpc.Task;

import app.screens.ViewHelpers;

import service.Request;
import service.ServiceHolder;

import session.SessionManager;

import sheet.SheetCallback;
import sheet.SheetDialog;

import sizing.SizedSource;

import snackbar.SnackBarBase;

import app.task.FailureListener;
import app.task.MissingFieldThrower;
import task.ResultCallback;

import upload.Envelope;

public final class DispatchingCallback
        implements Encodable, ConfigListener, StateListener, SizedSource,
                   PartnerSdkCallback, ResultCallback, FailureListener,
                   TaskListener, ResponseCallback, ObjectConstructor,
                   a6_2, e8_2, w7_2 {

    /**
     * Selects the branch in b, f, h, construct and cleanOldFiles. The values tested there are 10,
     * 19, 24, 25, 26 and 28, and any other value falls to that switch's default branch.
     */
    public int kind;
    /**
     * The one object every method acts on; its runtime type must match the cast in whichever
     * method is called, or a ClassCastException is thrown.
     */
    public Object target;

    public DispatchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1, with the handle passed through MissingFieldThrower.checkNotNull before it is stored
     * as target.
     */
    public DispatchingCallback(Handle handle) {
        this.kind = 1;
        MissingFieldThrower.checkNotNull(handle);
        this.target = handle;
    }

    /**
     * The argument is ignored; the latch starts at count 1, so a single onFailure call or
     * default-branch cleanOldFiles call drops it to zero.
     */
    public DispatchingCallback(Object unused) {
        this.kind = 11;
        this.target = new CountDownLatch(1);
    }

    /**
     * Delegates to the int constructor with 18, which leaves target null; the formatter is not
     * kept.
     */
    public DispatchingCallback(MessageFormatter formatter) {
        this(18);
    }

    public DispatchingCallback(CipherFactory factory) {
        this(13, factory);
    }

    /**
     * Kind 18 leaves target null, kind 22 uses Holder.DEFAULT, and every other kind gets a fresh
     * ComponentHolder, which requireImageData and setImageData later read and fill.
     */
    public DispatchingCallback(int kind) {
        this.kind = kind;
        if (kind != 18) {
            if (kind != 22) {
                this.target = new ComponentHolder((ComponentBuilder) null);
                return;
            }
            this.target = Holder.DEFAULT;
        }
    }

    /**
     * Kind 14, with a Class object as target.
     */
    public DispatchingCallback() {
        this(14, ComponentDiscoveryService.class);
    }

    /**
     * Width and height both return the collapsed size, so the reported shape is square.
     */
    @Override
    public final int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    /**
     * Kind 24 first calls r4_2.w with the request's d value and then starts the session. It starts
     * with no expiration when the request's c string equals the upload constant's name, and
     * otherwise with the expiration read through the request's e wrapper. Every other kind ignores
     * the result and calls c() on target.
     */
    @Override
    public final void b(Object resultObj) {
        switch (kind) {
            case 24: {
                w5_2 response = (w5_2) resultObj;
                k_2 request = (k_2) target;
                if (((String) request.c).equals(d8_2.upload.toString())) {
                    r4_2.w((String) ((k_2) target).d);
                    SessionManager sessionManager = SessionManager.getInstance();
                    // The activity is the base context behind the wrapper held by u_2.L(), so that
                    // wrapper must currently wrap an Activity or the cast fails.
                    Activity activity = (Activity) ((MutableContextWrapper) u_2.L().c).getBaseContext();
                    sessionManager.getClass();
                    SessionManager.start(activity);
                } else {
                    r4_2.w((String) ((k_2) target).d);
                    SessionManager sessionManager = SessionManager.getInstance();
                    Activity activity = (Activity) ((MutableContextWrapper) u_2.L().c).getBaseContext();
                    i2_2 wrapper = (i2_2) ((k_2) target).e;
                    int sessionExpiration = ((n_2) wrapper.d).i.b;
                    sessionManager.getClass();
                    SessionManager.startWith(activity, sessionExpiration);
                }
                return;
            }
            default: {
                Void v = (Void) resultObj;
                ((y5) target).c();
                return;
            }
        }
    }

    @Override
    public final int getCollapsedHeight() {
        return ((ExtendedFloatingActionButton) target).getCollapsedSize();
    }

    /**
     * Reads a context from target, which must be an x1_2, and builds the returned client from it.
     */
    @Override
    public final Object createAssetPackClient() {
        Context context = ((x1_2) (PartnerSdkCallback) target).a();
        return new i0_2(context);
    }

    /**
     * Releases the latch made by the kind-11 constructor; the exception itself is not inspected.
     */
    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Success path. Kinds 25 and 26 log and then notify their own optional callback with null.
     * Kind 28 forwards the result unchanged to the envelope's callback, and the default passes the
     * body string to target's d.
     */
    @Override
    public final void f(Result result) {
        switch (kind) {
            case 25: {
                // The message is picked by target's h flag.
                u8_2.l(((a5_2) target).h ? "Analytics V2 was submitted successfully"
                        : "Analytics was submitted successfully");
                w7_2 callback = ((a5_2) target).d;
                if (callback != null) {
                    callback.b(null);
                }
                return;
            }
            // Deletes the stored feedback if there is one, then records a success with the current
            // time and the uuid taken from the response body.
            case 26: {
                u8_2.l("Submit Feedback - success " + ((String) result.body));
                b3_2 feedback = ((j5_2) target).g;
                if (feedback != null) {
                    r3_2.a().f(feedback);
                    u8_2.j("Feedback deleted");
                }
                // The uuid stays empty when the body is null, has no uuid key, holds JSON null
                // there, or fails to parse; for a body of {"uuid":"a1"} it becomes a1.
                String uuid = "";
                if (((String) result.body) != null) {
                    try {
                        JSONObject json = new JSONObject((String) result.body);
                        if (json.has("uuid") && !json.isNull("uuid")) {
                            uuid = json.getString("uuid");
                        }
                    } catch (JSONException e) {
                        u8_2.k(e.getMessage());
                        uuid = "";
                    }
                }
                ((j5_2) target).getClass();
                d_2.b().y(
                        ((j5_2) target).g,
                        System.currentTimeMillis(),
                        c_2.success,
                        uuid);
                w7_2 callback = ((j5_2) target).d;
                if (callback != null) {
                    callback.b(null);
                }
                return;
            }
            case 28: {
                e8_2 callback = (e8_2) ((Envelope) target).callback;
                if (callback != null) {
                    callback.f(result);
                }
                return;
            }
            default:
                u8_2.j("LivingLens UploadMediaClient - success");
                ((z6_2) target).d.b((String) result.body);
        }
    }

    /**
     * Requires either second or fourth to be set. When both are null it first calls failIfNonNull
     * on third, then throws IllegalStateException.
     */
    public final ComponentHolder requireImageData() {
        ComponentHolder holder = (ComponentHolder) target;
        if (holder.second == null && holder.fourth == null) {
            ViewHelpers.failIfNonNull(holder.third);
            throw new IllegalStateException(
                    "Missing image data.  Call either setBitmap or setImageData to specify the image");
        }
        return (ComponentHolder) target;
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) target).getCollapsedPadding();
    }

    /**
     * Failure path, mirroring f. Kind 25 hands the response to target, and kind 26 first stores
     * the feedback with timestamp 0 and no uuid. Kind 28 forwards to the envelope's callback if
     * present, and the default passes the response to target's d.
     */
    @Override
    public final void h(Response response) {
        switch (kind) {
            case 25:
                ((a5_2) target).d(response);
                return;
            case 26: {
                j5_2 client = (j5_2) target;
                client.getClass();
                b3_2 content = client.g;
                d_2 database;
                c_2 status;
                // The stored status is pending when client.h is set and failure otherwise.
                if (client.h) {
                    database = d_2.b();
                    status = c_2.pending;
                } else {
                    database = d_2.b();
                    status = c_2.failure;
                }
                database.y(content, 0L, status, null);
                ((j5_2) target).d(response);
                return;
            }
            case 28: {
                e8_2 callback = (e8_2) ((Envelope) target).callback;
                if (callback != null) {
                    callback.h(response);
                }
                return;
            }
            default:
                ((z6_2) target).d(response);
        }
    }

    /**
     * Asks the bound service for a location over a raw binder transaction and hands it to the
     * callback. Only when the session's advertised features include the location feature is the
     * request tag written and transaction code 80 used; otherwise code 7 is sent without the tag.
     * Any throwable, checked or not, is rethrown unchanged through rethrow.
     */
    @Override
    public final void requestLocation(Request request, Object listener) {
        try {
            LocationClient client = (j1_2) target;
            Session session = (Session) request;
            RpcCallback callback = (RpcCallback) listener;
            client.getClass();
            zzc info = session.clientInfo;
            Feature[] available = info == null ? null : info.b;
            Feature locationFeature = ExceptionFormatter.locationFeature;
            // A null clientInfo or feature array counts as zero features, so the second branch is
            // taken.
            int count = available != null ? available.length : 0;
            int found = -1;
            for (int i = 0; i < count; i++) {
                if (ChannelFactory.matches(available[i], locationFeature)) {
                    found = i;
                    break;
                }
            }
            boolean supported = found >= 0;
            SessionHolder holder = session.holder;
            Location location;
            if (supported) {
                Scheduler scheduler = holder.scheduler;
                scheduler.connection.checkConnected();
                ServiceBinder service = scheduler.getBinder();
                Parcel data = service.obtainParcel();
                data.writeString(client.requestTag);
                Parcel reply = Parcel.obtain();
                // On a RuntimeException the reply is recycled before rethrowing, while data is
                // recycled in every case by finally. On success the reply stays open until the
                // location has been read from it.
                try {
                    service.remote.transact(80, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException exception) {
                    reply.recycle();
                    throw exception;
                } finally {
                    data.recycle();
                }
                // Parcel.readException has already thrown for any remote exception, so only a
                // normal reply reaches this read.
                location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
                reply.recycle();
            } else {
                Scheduler scheduler = holder.scheduler;
                scheduler.connection.checkConnected();
                ServiceBinder service = scheduler.getBinder();
                Parcel data = service.obtainParcel();
                Parcel reply = Parcel.obtain();
                try {
                    service.remote.transact(7, data, reply, 0);
                    reply.readException();
                } catch (RuntimeException exception) {
                    reply.recycle();
                    throw exception;
                } finally {
                    data.recycle();
                }
                location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
                reply.recycle();
            }
            callback.setResult(location);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void logEvent(String message, int eventId, Throwable error, byte[] data, Map params) {
        ((Preconditions) target).record(message, eventId, error, data, params);
    }

    /**
     * Replaces the dialog's sheet callback with one built from the new insets. The old callback is
     * first removed from the behavior's list so repeated inset passes do not leave it registered,
     * and the new one is added only if absent. The insets are returned unchanged.
     */
    @Override
    public final Insets applyWindowInsets(View view, Insets insets) {
        SheetDialog dialog = (SheetDialog) target;
        SheetCallback existing = dialog.callback;
        if (existing != null) {
            dialog.behavior.W.remove(existing);
        }
        SheetDialog dialogRef = (SheetDialog) target;
        dialogRef.callback = new SheetCallback(dialogRef.context, insets);
        SheetDialog dialogRef2 = (SheetDialog) target;
        dialogRef2.callback.applyToWindow(dialogRef2.getWindow());
        SheetDialog dialogRef3 = (SheetDialog) target;
        BottomSheetBehavior behavior = dialogRef3.behavior;
        SheetCallback newCallback = dialogRef3.callback;
        java.util.ArrayList callbacks = behavior.W;
        if (!callbacks.contains(newCallback)) {
            callbacks.add(newCallback);
        }
        return insets;
    }

    @Override
    public final void l(s2_2 listener) {
        ((y5) target).d.l(listener);
    }

    /**
     * Tries the named providers in order, skipping any that are not installed, and returns the
     * first cipher the factory creates; a provider whose creation throws is passed over.
     */
    @Override
    public final Object getCipherInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        String[] providerNames = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL"};
        CipherFactories singleton = CipherFactories.INSTANCE;
        ArrayList providers = new ArrayList();
        // The bound of 2 matches the length of providerNames.
        for (int i = 0; i < 2; i++) {
            String name = providerNames[i];
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }
        java.util.Iterator iterator = providers.iterator();
        Exception error = null;
        while (iterator.hasNext()) {
            Provider provider = (Provider) iterator.next();
            try {
                return ((CipherFactory) target).create(algorithm, provider);
            } catch (Exception e) {
                if (error == null) {
                    error = e;
                }
            }
        }
        // Fall back to the default provider when none of the preferred ones works.
        return ((CipherFactory) target).create(algorithm, null);
    }

    /**
     * Both dimensions come from the collapsed size.
     */
    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(getCollapsedHeight(), getCollapsedWidth());
    }

    /**
     * Corrects received in place by Reed-Solomon decoding. It computes the syndromes, runs the
     * extended Euclidean algorithm to get the error locator and evaluator, and finds the locator's
     * roots by trying every nonzero field element. It then computes each magnitude with Forney's
     * formula and XORs it into the matching position. Decoding failures surface as
     * ReedSolomonException.
     */
    public final void decodeErrors(int[] received, int numECCodewords) throws ReedSolomonException {
        Poly poly = new Poly((GaloisField) target, received);
        int[] syndromeCoefficients = new int[numECCodewords];
        boolean noError = true;
        // Syndrome i is received evaluated at expTable[generatorBase + i], stored in reverse array
        // order; with 4 check symbols, syndrome 0 lands at index 3.
        for (int i = 0; i < numECCodewords; i++) {
            int eval = poly.evaluateAt(
                    ((GaloisField) target).expTable[((GaloisField) target).generatorBase + i]);
            int reversedIndex = (numECCodewords - 1) - i;
            syndromeCoefficients[reversedIndex] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        // All syndromes zero means no error is detected, so received is left untouched.
        if (noError) {
            return;
        }
        Poly r1 = new Poly((GaloisField) target, syndromeCoefficients);
        // r0 starts as the monomial of degree numECCodewords; the swap keeps the higher-degree
        // polynomial in r0 before dividing.
        Poly r0 = ((GaloisField) target).buildMonomial(numECCodewords, 1);
        if (r0.coefficients.length - 1 < r1.coefficients.length - 1) {
            Poly temp = r0;
            r0 = r1;
            r1 = temp;
        }
        GaloisField field = (GaloisField) target;
        Poly t0 = field.zero;
        Poly t1 = field.one;
        // Each pass divides r0 by r1, keeps the remainder, and updates t as q*t1 combined with t0
        // through addOrSubtract. It stops once r1's degree drops below numECCodewords / 2, for
        // example below 2 with 4 check symbols.
        while (r1.coefficients.length - 1 >= numECCodewords / 2) {
            if (r1.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            Poly q = ((GaloisField) target).zero;
            int[] numer = r1.coefficients;
            int leadingCoef = r1.getCoefficient(numer.length - 1);
            int leadingInverse = ((GaloisField) target).inverse(leadingCoef);
            int[] den;
            // Long division: each step cancels r0's leading term with a scaled, shifted r1 and
            // records that monomial in q, until r0's degree falls below r1's or r0 becomes zero.
            while (true) {
                den = r0.coefficients;
                if (den.length - 1 < numer.length - 1 || r0.isZero()) {
                    break;
                }
                int degreeDiff = den.length - 1 - (numer.length - 1);
                int scale = ((GaloisField) target).multiply(r0.getCoefficient(den.length - 1), leadingInverse);
                q = q.addOrSubtract(((GaloisField) target).buildMonomial(degreeDiff, scale));
                r0 = r0.addOrSubtract(r1.multiplyByMonomial(degreeDiff, scale));
            }
            Poly t = q.multiply(t1).addOrSubtract(t0);
            // After a completed division the remainder's degree must be below the divisor's; this
            // check enforces that.
            if (den.length - 1 >= numer.length - 1) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            Poly temp = r0;
            r0 = r1;
            r1 = temp;
            t0 = t1;
            t1 = t;
        }
        // Dividing by t1's constant term makes sigma(0) equal 1, and omega is scaled by the same
        // factor so the pair stays consistent.
        int sigmaTildeAtZero = t1.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = ((GaloisField) target).inverse(sigmaTildeAtZero);
        Poly sigma = t1.multiplyByScalar(inverse);
        Poly omega = r1.multiplyByScalar(inverse);
        int sigmaDegree = sigma.coefficients.length - 1;
        int[] errorLoc;
        // A degree-1 locator 1 + a*x has a as its single error locator, so the root search is
        // skipped.
        if (sigmaDegree == 1) {
            errorLoc = new int[1];
            errorLoc[0] = sigma.getCoefficient(1);
        } else {
            errorLoc = new int[sigmaDegree];
            int found = 0;
            // Tries each nonzero element j, and a root j gives the locator inverse(j). Finding
            // fewer roots than the degree throws, since the locator does not split into distinct
            // errors.
            for (int j = 1; j < ((GaloisField) target).size && found < sigmaDegree; j++) {
                if (sigma.evaluateAt(j) == 0) {
                    errorLoc[found] = ((GaloisField) target).inverse(j);
                    found++;
                }
            }
            if (found != sigmaDegree) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int numErrors = errorLoc.length;
        int[] errorMagnitudes = new int[numErrors];
        // Forney's formula: the magnitude is omega at the inverse locator divided by the product,
        // over the other locators, of (1 + Xj/Xi). A nonzero generatorBase adds an extra factor of
        // the inverse locator.
        for (int i = 0; i < numErrors; i++) {
            int xInverse = ((GaloisField) target).inverse(errorLoc[i]);
            int denominator = 1;
            for (int j = 0; j < numErrors; j++) {
                if (i != j) {
                    int term = ((GaloisField) target).multiply(errorLoc[j], xInverse);
                    // Flipping bit 0 is XOR with 1, forming the (1 + Xj/Xi) factor.
                    if ((term & 1) == 0) {
                        term |= 1;
                    } else {
                        term &= ~1;
                    }
                    denominator = ((GaloisField) target).multiply(denominator, term);
                }
            }
            int magnitude = omega.evaluateAt(xInverse);
            errorMagnitudes[i] = ((GaloisField) target).multiply(
                    magnitude, ((GaloisField) target).inverse(denominator));
            int generatorBase = ((GaloisField) target).generatorBase;
            if (generatorBase != 0) {
                errorMagnitudes[i] = ((GaloisField) target).multiply(errorMagnitudes[i], xInverse);
            }
        }
        // A locator's log counts back from the last symbol: with 10 received symbols and log 3,
        // position 6 is XORed with its magnitude.
        for (int i = 0; i < errorLoc.length; i++) {
            int codewordPos = received.length - 1;
            int loc = errorLoc[i];
            // Zero has no logarithm, so a zero locator is rejected before logTable is indexed.
            if (loc == 0) {
                ((GaloisField) target).getClass();
                throw new IllegalArgumentException();
            }
            int position = codewordPos - ((GaloisField) target).logTable[loc];
            // A negative position means the locator does not fit this codeword length.
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            int current = received[position];
            received[position] = current ^ errorMagnitudes[i];
        }
    }

    /**
     * Builds a JsonWriter from target's encoder maps, fallback encoder and null-skipping flag,
     * writes value, ends the document and flushes; no close call is made on the caller's writer.
     */
    public final void writeJson(Writer writer, Object value) throws IOException {
        JsonConfig config = (JsonConfig) target;
        JsonWriter jsonWriter = new JsonWriter(
                writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
        jsonWriter.write(value);
        jsonWriter.endDocument();
        jsonWriter.out.flush();
    }

    /**
     * Kind 19 builds an empty EnumSet from a parameterized type; for example EnumSet<Color> gives
     * EnumSet.noneOf(Color.class). A raw type, or an argument that is not a Class such as a
     * wildcard, throws JsonIOException. Other kinds invoke the stored no-arg constructor and wrap
     * each reflective failure in RuntimeException.
     */
    @Override
    public final Object construct() {
        switch (kind) {
            case 19: {
                Type type = (Type) target;
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException(
                            "Invalid EnumSet type: " + ((Type) target).toString());
                }
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
                throw new JsonIOException(
                        "Invalid EnumSet type: " + ((Type) target).toString());
            }
            default:
                try {
                    Constructor ctor = (Constructor) target;
                    Object instance = ctor.newInstance();
                    return instance;
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke " + ((Constructor) target) + " with no args", e);
                } catch (InvocationTargetException e) {
                    // The exception thrown inside the constructor is passed on as the cause, not
                    // the reflective wrapper.
                    throw new RuntimeException(
                            "Failed to invoke " + ((Constructor) target) + " with no args",
                            e.getTargetException());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.9.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly."
                                    + " If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    /**
     * Copies the outcome onto the callback: the value when successful, otherwise the exception.
     * Always returns null.
     */
    @Override
    public final Object onTaskComplete(RpcResult result) {
        if (result.isSuccessful()) {
            ((RpcCallback) target).trySetResult(result.getResult());
        } else {
            ((RpcCallback) target).setException(result.getException());
        }
        return null;
    }

    public final void hideView(View view) {
        if (view.getParent() != null) {
            // Only an attached view is hidden, but the state resets in every case.
            view.setVisibility(View.GONE);
        }
        ((SnackBarBase) target).setState(0);
    }

    /**
     * Sends the preview-failed message only while the detector is running, holding the detector's
     * lock for both the check and the send.
     */
    public final void notifyPreviewFailed() {
        PreviewDetector detector = (PreviewDetector) target;
        synchronized (detector.lock) {
            PreviewDetector p = (PreviewDetector) target;
            if (p.running) {
                PreviewDetector q = (PreviewDetector) target;
                q.handler.obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * Kind 10 deletes each stored file whose name is not in keepList and whose p_2.b value differs
     * from storage.b.a(); passing either test keeps the file. Every other kind ignores the
     * argument and counts down the latch from the kind-11 constructor.
     */
    public final void cleanOldFiles(Object keepList) {
        switch (kind) {
            case 10: {
                p_2 storage = (p_2) target;
                List keep = (List) keepList;
                int currentVersion = storage.b.a();
                ArrayList files = (ArrayList) storage.e();
                java.util.Iterator it = files.iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    if (!keep.contains(file.getName())
                            && p_2.b(file, true) != currentVersion) {
                        p_2.g(file);
                    }
                }
                return;
            }
            default:
                ((CountDownLatch) target).countDown();
        }
    }

    /**
     * Queues a fatal-exception task behind every task already on the reporter's serial queue, then
     * blocks until it finishes. Holding the reporter's lock serialises concurrent crashes. The
     * queue lock only covers swapping lastTask, so the wait happens outside it, and failures while
     * waiting are logged, not rethrown.
     */
    public final void handleUncaughtException(TaggedHolder metadata, Thread thread, Throwable error) {
        CrashReporter reporter = (CrashReporter) target;
        synchronized (reporter) {
            Objects.toString(error);
            thread.getName();
            long timestamp = System.currentTimeMillis();
            SerialTaskQueue queue = reporter.taskQueue;
            FatalExceptionTask callable = new FatalExceptionTask(
                    reporter, timestamp, error, thread, metadata);
            Task lastTask;
            synchronized (queue.lock) {
                lastTask = queue.lastTask.continueWithTask(
                        queue.executor,
                        new ServiceHolder(queue, callable, 20));
                // lastTask is advanced to a continuation of the new task, so the next queued task
                // is chained after this one.
                KeyMaterialSpec wrapped = new KeyMaterialSpec(17, queue);
                queue.lastTask = lastTask.continueWith(queue.executor, wrapped);
            }
            try {
                TaskAwaiter.await(lastTask);
            } catch (Exception e) {
                AppLog.logError("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Rejects null data and buffers smaller than width * height; for example 640 x 480 needs a
     * capacity of at least 307200. It then stores the buffer in second and the size in the
     * Dimensions held by first, which satisfies requireImageData's check on second.
     */
    public final void setImageData(java.nio.ByteBuffer imageData, int width, int height) {
        if (imageData == null) {
            throw new IllegalArgumentException("Null image data supplied.");
        }
        if (imageData.capacity() < width * height) {
            throw new IllegalArgumentException("Invalid image data size.");
        }
        ComponentHolder holder = (ComponentHolder) target;
        holder.second = imageData;
        Dimensions dims = (Dimensions) holder.first;
        dims.width = width;
        dims.height = height;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
