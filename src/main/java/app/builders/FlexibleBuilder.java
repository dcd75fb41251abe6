/*
 * Holds an int kind and three untyped Object slots, and each method casts the slots to the types
 * it expects. So a caller must pair a constructor or setter with the methods meant for that kind,
 * or a ClassCastException follows. The key builders for AES-CMAC, EAX, GCM, GCM-SIV and HMAC check
 * parameters in primary against key material in secondary and an optional ID in tertiary. They
 * then call buildOutputPrefix, which picks its branch by kind rather than by the parameter type.
 * The property builders, the encoder dispatch, the size queries and the task callbacks each read
 * the same three slots under their own meaning.
 */
package app.builders;

import aead.AesEaxKey;
import aead.AesEaxParameters;
import aead.AesEaxVariant;
import aead.AesGcmKey;
import aead.AesGcmParameters;
import aead.AesGcmSivKey;
import aead.AesGcmSivParameters;
import aead.AesGcmSivVariant;
import aead.AesGcmVariant;

import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import api.Request;

import backend.BackendSettings;

import bytes.OutputPrefix;

import cache.CachingStrategyFactory;

import callbacks.CallbackWrapper;

import app.pending.Encodable;
import app.pending.NoOpRunnable;
import calls.OnboardingStepMapping;
import calls.SyncListsCoroutine;

import clients.ApiClient;

import com.dorredor.android.core_models.checkout.order_confirm.OrderConfirmTrolley;
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment;
import com.dorredor.android.trolley.ui.order_confirm_trolley.OrderConfirmTrolleyFragment;
import com.dorredor.android.trolley.ui.quitline.QuitlineFragment;
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment;
import com.dorredor.android.trolley.ui.upfront_slotselection.MelteZaSelectionFragment;
import com.dorredor.android.web.ui.WebFragment;
import com.google.android.gms.internal.clearcut.j1_2;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.encoders.EncodingException;

import delay.DelayPolicy;

import app.di.CoreComponent;

import encoding.Encoder;
import encoding.ObjectEncoder;

import feature.FeatureRequest;

import app.ui.lambda.MessageFormatter;

import app.screens.ViewHelpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

import location.Scheduler;
import location.Session;

import mac.AesCmacKey;
import mac.AesCmacParameters;
import mac.AesCmacVariant;
import mac.HmacKey;
import mac.HmacParameters;
import mac.HmacVariant;

import app.messaging4.MessagingTopicTask;

import priority.Priority;

import protobuf.EncoderContext;

import registry.TaskRegistry;

import app.persistence.SdkInitializer;

import secret.KeyMaterialSpec;

import sizing.SizedSource;

import tasks.Closeable2;
import tasks.CompletionSource;
import tasks.RpcCallback;

import text.HashUtils;

import app.search6.SdkFeatureTask;

public final class FlexibleBuilder implements Closeable2, Encodable, SizedSource {
    // Selects which role this instance plays; the three slots below are interpreted accordingly.
    public int kind;
    /**
     * Cast at each use: parameters, key size, backend name, encoder map, registry or size source,
     * depending on the method called.
     */
    public Object primary;
    /**
     * Cast at each use: key material, tag size, raw bytes, a second map, a key string or a second
     * size source.
     */
    public Object secondary;
    /**
     * Cast at each use: an ID Integer, variant, Priority, flag set, fallback encoder, future,
     * button, or this instance itself.
     */
    public Object tertiary;

    /**
     * Delegates to the (int, int) form with kind 3, so all three slots start null.
     */
    public FlexibleBuilder() {
        this(3, 0);
    }

    /**
     * Kinds 14 and 15 leave every slot null, and 19, 21 and 28 prefill the slots. Any other value
     * ends up as kind 12 with a preferences handle and a caching factory, matching the
     * two-argument preferences constructor.
     */
    public FlexibleBuilder(int i) {
        this.kind = i;
        switch (i) {
            case 14:
            case 15:
                return;
            case 19:
                // Three empty lists, so later code can add to them without null checks.
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                return;
            case 21:
                this.primary = new com.google.android.gms.internal.measurement.b_2(0L, "", null);
                this.secondary = new com.google.android.gms.internal.measurement.b_2(0L, "", null);
                // The two placeholder events and the empty list give kind 21 the same layout as
                // the event constructor, so clone() can treat both alike.
                this.tertiary = new ArrayList();
                return;
            case 28:
                // Key size and tag size stay unset, so buildAesCmacParameters throws until
                // setKeySize and setTagSize fill primary and secondary; the variant defaults to
                // NO_PREFIX.
                this.primary = null;
                this.secondary = null;
                this.tertiary = AesCmacVariant.NO_PREFIX;
                return;
            default:
                HashSet sdkState = com.facebook.h_2.a;
                SdkInitializer.checkInitialized();
                // Same setup as the (SharedPreferences, CachingStrategyFactory) constructor, which uses kind 12.
                this.kind = 12;
                this.primary = com.facebook.h_2.h.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                this.secondary = new CachingStrategyFactory(15);
        }
    }

    public FlexibleBuilder(int i, int i2) {
        // Only kind is set; every slot keeps its default null.
        this.kind = i;
    }

    public FlexibleBuilder(int i, Object obj) {
        // All three slots are set to null explicitly. Kinds 24 to 27 reach this form, and they are
        // also the values buildOutputPrefix switches on.
        this.kind = i;
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * General form: the three objects go straight into primary, secondary and tertiary in that
     * order.
     */
    public FlexibleBuilder(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    public FlexibleBuilder(SharedPreferences sharedPreferences, CachingStrategyFactory cachingStrategyFactory) {
        // Kind 12 must match the default branch of the int constructor, which sets up the same two
        // slots.
        this.kind = 12;
        this.primary = sharedPreferences;
        this.secondary = cachingStrategyFactory;
    }

    public FlexibleBuilder(com.google.android.gms.internal.measurement.b_2 event) {
        this.kind = 21;
        this.primary = event;
        // secondary holds a clone taken now, so later changes to the original event in primary
        // leave this copy as it was.
        this.secondary = event.clone();
        this.tertiary = new ArrayList();
    }

    public FlexibleBuilder(CoreComponent coreComponent, Fragment fragment, int i) {
        this.kind = i;
        this.primary = coreComponent;
        this.secondary = fragment;
        // tertiary points back at this instance. The typed fragment overloads below reach this
        // form with kinds 0, 1, 2, 10 and 11.
        this.tertiary = this;
    }

    public FlexibleBuilder(OrderConfirmTrolleyFragment orderConfirmTrolleyFragment, OrderConfirmTrolley orderConfirmTrolley) {
        // Passes 0, but the three-argument form it calls sets kind to 8 whatever the int is.
        this(orderConfirmTrolleyFragment, orderConfirmTrolley, 0);
    }

    public FlexibleBuilder(OnboardingStepMapping onboardingStepMapping, MessagingTopicTask messagingTopicTask, NoOpRunnable noOpRunnable) {
        // Kind 18, with the three arguments stored in the order given.
        this(18, onboardingStepMapping, messagingTopicTask, noOpRunnable);
    }

    public FlexibleBuilder(OrderConfirmTrolleyFragment orderConfirmTrolleyFragment, OrderConfirmTrolley orderConfirmTrolley, int i) {
        // kind is fixed at 8 regardless of the int argument; tertiary refers back to this
        // instance.
        this.kind = 8;
        this.tertiary = this;
        this.primary = orderConfirmTrolley;
        this.secondary = orderConfirmTrolleyFragment;
    }

    public FlexibleBuilder(String str, FeatureRequest featureRequest, SdkFeatureTask sdkFeatureTask) {
        this.kind = 17;
        // The string goes into tertiary, not primary; the request and task take the first two
        // slots.
        this.tertiary = str;
        this.primary = featureRequest;
        this.secondary = sdkFeatureTask;
    }

    public FlexibleBuilder(CoreComponent coreComponent, CheckoutFragment checkoutFragment) {
        // The fragment overloads from here on differ only in the kind they pass: 0, 1, 2, 10 and
        // 11.
        this(coreComponent, checkoutFragment, 0);
    }

    public FlexibleBuilder(CoreComponent coreComponent, QuitlineFragment quitlineFragment) {
        this(coreComponent, quitlineFragment, 1);
    }

    public FlexibleBuilder(CoreComponent coreComponent, TrolleyFragment trolleyFragment) {
        this(coreComponent, trolleyFragment, 2);
    }

    public FlexibleBuilder(CoreComponent coreComponent, MelteZaSelectionFragment melteZaSelectionFragment) {
        this(coreComponent, melteZaSelectionFragment, 10);
    }

    public FlexibleBuilder(CoreComponent coreComponent, WebFragment webFragment) {
        this(coreComponent, webFragment, 11);
    }

    public FlexibleBuilder(AddedToListEvent addedToListEvent) {
        // Reuses the int constructor with 28, so this instance starts with the AES-CMAC variant
        // preset to NO_PREFIX.
        this(28);
    }

    public FlexibleBuilder(ApiListItemSyncRequestCompanion apiListItemSyncRequestCompanion) {
        // Passing null picks the (int, Object) overload, since null cannot bind to an int.
        this(26, null);
    }

    public FlexibleBuilder(ApiListSyncRequestCompanion apiListSyncRequestCompanion) {
        this(27, null);
    }

    public FlexibleBuilder(CarouselResponseCompanion carouselResponseCompanion) {
        this(29, null);
    }

    public FlexibleBuilder(CheckoutUiEvent checkoutUiEvent) {
        // Uses the (int, int) form; the slots stay null just as with the (int, Object) form.
        this(6, 0);
    }

    public FlexibleBuilder(DisclaimerConfigsCompanion disclaimerConfigsCompanion) {
        this(25, null);
    }

    public FlexibleBuilder(EmptySimilarNavItem emptySimilarNavItem) {
        this(7, 0);
    }

    public FlexibleBuilder(HomeCompanion homeCompanion) {
        this(9, 0);
    }

    public FlexibleBuilder(ListRefreshEvent listRefreshEvent) {
        this(24, null);
    }

    public FlexibleBuilder(MessageFormatter messageFormatter) {
        this(5, 0);
    }

    public FlexibleBuilder(Object obj) {
        // Catch-all overload with kind 4. An argument whose static type matches none of the more
        // specific overloads lands here.
        this(4, 0);
    }

    /**
     * Needs parameters in primary and key material in secondary of equal size. A non-NO_PREFIX
     * variant requires an ID in tertiary, and NO_PREFIX forbids one. Because buildOutputPrefix
     * switches on kind, kind must be 27 here. Any other kind sends the call to the HMAC branch and
     * a failed cast.
     */
    public final AesCmacKey buildAesCmacKey() throws GeneralSecurityException {
        if (((AesCmacParameters) this.primary) != null && ((KeyMaterialSpec) this.secondary) != null) {
            Object obj = this.primary;
            // Example: parameters with keySizeBytes 32 and material whose size() is 16 fail with
            // "Key size mismatch".
            if (((AesCmacParameters) obj).keySizeBytes == ((KeyMaterialSpec) this.secondary).size()) {
                boolean z = false;
                // z becomes true only for NO_PREFIX, so the two ID checks reject opposite cases: a
                // missing ID with a prefix variant, and a present ID without one.
                if ((((AesCmacParameters) obj).variant != AesCmacVariant.NO_PREFIX) && this.tertiary == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                } else if (((AesCmacParameters) obj).variant == AesCmacVariant.NO_PREFIX) {
                    z = true;
                }
                if (z && this.tertiary != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                return new AesCmacKey((AesCmacParameters) this.primary, buildOutputPrefix());
            }
            throw new GeneralSecurityException("Key size mismatch");
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    public final AesCmacParameters buildAesCmacParameters() throws GeneralSecurityException {
        // Checks run in a fixed order: key size, then tag size, then variant. The first one
        // missing is the only one reported.
        if (this.primary == null) {
            throw new GeneralSecurityException("key size not set");
        } else if (this.secondary == null) {
            throw new GeneralSecurityException("tag size not set");
        } else if (this.tertiary != null) {
            return new AesCmacParameters((Integer) this.primary, (Integer) this.secondary, (AesCmacVariant) this.tertiary);
        } else {
            throw new GeneralSecurityException("variant not set");
        }
    }

    /**
     * Same checks as the AES-CMAC builder, in the same order. The prefix call needs kind 24 to
     * read primary as AesEaxParameters, and it throws IllegalStateException for a variant it does
     * not know.
     */
    public final AesEaxKey buildAesEaxKey() throws GeneralSecurityException {
        if (this.primary == null || this.secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        boolean z = false;
        if (((AesEaxParameters) this.primary).keySizeBytes != ((KeyMaterialSpec) this.secondary).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        Object obj = this.primary;
        if ((((AesEaxParameters) obj).variant != AesEaxVariant.NO_PREFIX) && this.tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((AesEaxParameters) obj).variant == AesEaxVariant.NO_PREFIX) {
            z = true;
        }
        if (z && this.tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        buildOutputPrefix();
        return new AesEaxKey();
    }

    /**
     * Same validation sequence as the EAX builder; the prefix call needs kind 25 to read primary
     * as AesGcmParameters.
     */
    public final AesGcmKey buildAesGcmKey() throws GeneralSecurityException {
        if (this.primary == null || this.secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        boolean z = false;
        if (((AesGcmParameters) this.primary).keySizeBytes != ((KeyMaterialSpec) this.secondary).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        Object obj = this.primary;
        if ((((AesGcmParameters) obj).variant != AesGcmVariant.NO_PREFIX) && this.tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((AesGcmParameters) obj).variant == AesGcmVariant.NO_PREFIX) {
            z = true;
        }
        if (z && this.tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        buildOutputPrefix();
        return new AesGcmKey();
    }

    /**
     * Same validation sequence again; the prefix call needs kind 26 to read primary as
     * AesGcmSivParameters.
     */
    public final AesGcmSivKey buildAesGcmSivKey() throws GeneralSecurityException {
        if (this.primary == null || this.secondary == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        boolean z = false;
        if (((AesGcmSivParameters) this.primary).keySizeBytes != ((KeyMaterialSpec) this.secondary).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        Object obj = this.primary;
        if ((((AesGcmSivParameters) obj).variant != AesGcmSivVariant.NO_PREFIX) && this.tertiary == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (((AesGcmSivParameters) obj).variant == AesGcmSivVariant.NO_PREFIX) {
            z = true;
        }
        if (z && this.tertiary != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        buildOutputPrefix();
        return new AesGcmSivKey();
    }

    /**
     * Builds a list of missing property names, each with a leading space, and throws if the list
     * is not empty. The byte[] in secondary is not checked, so it may be null. Example: with
     * neither name nor priority set, the message is "Missing required properties: backendName
     * priority".
     */
    public final BackendSettings buildBackendSettings() {
        String str;
        Object obj = this.primary;
        if (obj == null) {
            str = " backendName";
        } else {
            str = "";
        }
        if (this.tertiary == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new BackendSettings((String) obj, (byte[]) this.secondary, (Priority) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * All three properties are required. Each missing one adds its name to str, and the
     * constructor runs only when str is empty. Example: only delta unset gives "Missing required
     * properties: delta".
     */
    public final DelayPolicy buildDelayPolicy() {
        String str;
        Object obj = this.primary;
        if (obj == null) {
            str = " delta";
        } else {
            str = "";
        }
        if (this.secondary == null) {
            str = str.concat(" maxAllowedDelay");
        }
        if (this.tertiary == null) {
            str = ViewHelpers.concat(str, " flags");
        }
        if (str.isEmpty()) {
            // The Long and Set casts assume the slots were filled with those types; a wrong type
            // fails here with ClassCastException.
            return new DelayPolicy((Long) this.primary, (Long) this.secondary, (Set) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Same checks as the AES-CMAC builder. buildOutputPrefix reaches its HMAC branch only through
     * the default case, so kind must be something other than 24 to 27.
     */
    public final HmacKey buildHmacKey() throws GeneralSecurityException {
        if (((HmacParameters) this.primary) != null && ((KeyMaterialSpec) this.secondary) != null) {
            Object obj = this.primary;
            if (((HmacParameters) obj).keySizeBytes == ((KeyMaterialSpec) this.secondary).size()) {
                boolean z = false;
                if ((((HmacParameters) obj).variant != HmacVariant.NO_PREFIX) && this.tertiary == null) {
                    throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
                } else if (((HmacParameters) obj).variant == HmacVariant.NO_PREFIX) {
                    z = true;
                }
                if (z && this.tertiary != null) {
                    throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
                }
                return new HmacKey((HmacParameters) this.primary, buildOutputPrefix());
            }
            throw new GeneralSecurityException("Key size mismatch");
        }
        throw new GeneralSecurityException("Cannot build without parameters and/or key material");
    }

    /**
     * Returns an empty prefix for NO_PREFIX. Otherwise it returns 5 bytes: a marker byte followed
     * by the Integer ID from tertiary, written big-endian, the ByteBuffer default. The key
     * builders reject a null ID for prefixed variants before calling this method. Example: TINK
     * with ID 258 gives 01 00 00 01 02.
     */
    public final OutputPrefix buildOutputPrefix() {
        int i = this.kind;
        int i2 = 1;
        switch (i) {
            case 24:
                AesEaxVariant aesEaxVariant = ((AesEaxParameters) this.primary).variant;
                if (aesEaxVariant == AesEaxVariant.NO_PREFIX) {
                    return OutputPrefix.copyFrom(new byte[0]);
                } else if (aesEaxVariant == AesEaxVariant.CRUNCHY) {
                    // CRUNCHY uses marker 0, TINK uses marker 1; the ID bytes follow the marker in
                    // both cases.
                    return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                } else if (aesEaxVariant == AesEaxVariant.TINK) {
                    return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                } else {
                    throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((AesEaxParameters) this.primary).variant);
                }
            case 25:
                AesGcmVariant aesGcmVariant = ((AesGcmParameters) this.primary).variant;
                if (aesGcmVariant == AesGcmVariant.NO_PREFIX) {
                    return OutputPrefix.copyFrom(new byte[0]);
                } else if (aesGcmVariant == AesGcmVariant.CRUNCHY) {
                    return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                } else if (aesGcmVariant == AesGcmVariant.TINK) {
                    return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                } else {
                    throw new IllegalStateException("Unknown AesGcmParameters.Variant: " + ((AesGcmParameters) this.primary).variant);
                }
            case 26:
                AesGcmSivVariant aesGcmSivVariant = ((AesGcmSivParameters) this.primary).variant;
                if (aesGcmSivVariant == AesGcmSivVariant.NO_PREFIX) {
                    return OutputPrefix.copyFrom(new byte[0]);
                } else if (aesGcmSivVariant == AesGcmSivVariant.CRUNCHY) {
                    return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                } else if (aesGcmSivVariant == AesGcmSivVariant.TINK) {
                    return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                } else {
                    throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((AesGcmSivParameters) this.primary).variant);
                }
            case 27:
                AesCmacVariant aesCmacVariant = ((AesCmacParameters) this.primary).variant;
                if (aesCmacVariant == AesCmacVariant.NO_PREFIX) {
                    return OutputPrefix.copyFrom(new byte[0]);
                }
                // i2 starts at 1 for TINK and drops to 0 for LEGACY or CRUNCHY. Any other variant
                // throws before the buffer is built.
                if (aesCmacVariant == AesCmacVariant.LEGACY || aesCmacVariant == AesCmacVariant.CRUNCHY) {
                    i2 = 0;
                } else if (aesCmacVariant != AesCmacVariant.TINK) {
                    throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((AesCmacParameters) this.primary).variant);
                }
                return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) i2).putInt(((Integer) this.tertiary).intValue()).array());
            default:
                HmacVariant hmacVariant = ((HmacParameters) this.primary).variant;
                if (hmacVariant == HmacVariant.NO_PREFIX) {
                    return OutputPrefix.copyFrom(new byte[0]);
                }
                // HMAC follows the same marker rule as AES-CMAC: LEGACY and CRUNCHY get 0, TINK
                // keeps 1.
                if (hmacVariant == HmacVariant.LEGACY || hmacVariant == HmacVariant.CRUNCHY) {
                    i2 = 0;
                } else if (hmacVariant != HmacVariant.TINK) {
                    throw new IllegalStateException("Unknown HmacParameters.Variant: " + ((HmacParameters) this.primary).variant);
                }
                return OutputPrefix.copyFrom(ByteBuffer.allocate(5).put((byte) i2).putInt(((Integer) this.tertiary).intValue()).array());
        }
    }

    /**
     * primary maps exact classes to encoders. The context also receives the second map and the
     * fallback encoder from tertiary. A null object writes nothing.
     */
    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map map = (Map) this.primary;
        EncoderContext encoderContext = new EncoderContext(byteArrayOutputStream, map, (Map) this.secondary, (ObjectEncoder) this.tertiary);
        if (obj != null) {
            // Lookup uses the runtime class exactly, so a subclass without its own entry is not
            // matched and gets the exception below.
            Encoder encoder = (ObjectEncoder) map.get(obj.getClass());
            if (encoder != null) {
                encoder.encode(obj, encoderContext);
                return;
            }
            String valueOf = String.valueOf(obj.getClass());
            // The extra 15 in the capacity is the length of "No encoder for ".
            throw new EncodingException(ViewHelpers.appendTwo(new StringBuilder(valueOf.length() + 15), "No encoder for ", valueOf));
        }
    }

    @Override // sizing.SizedSource
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.tertiary).A;
    }

    @Override // sizing.SizedSource
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.tertiary).z;
    }

    /**
     * Rejects null at once, so buildBackendSettings' missing-name check only sees a name that was
     * never set.
     */
    public final void setBackendName(String backendName) {
        if (backendName != null) {
            this.primary = backendName;
            return;
        }
        throw new NullPointerException("Null backendName");
    }

    public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
        // Accepts sizes in bytes (16 or 32). The error reports bits, so 24 produces "Invalid key
        // size 192".
        if (i == 16 || i == 32) {
            this.primary = Integer.valueOf(i);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", new Object[]{Integer.valueOf(i * 8)}));
    }

    public final void setPriority(Priority priority) {
        // A null priority throws here rather than being reported later as missing.
        if (priority != null) {
            this.tertiary = priority;
            return;
        }
        throw new NullPointerException("Null priority");
    }

    public final void setTagSize(int i) throws GeneralSecurityException {
        // Valid tag sizes run from 10 to 16 inclusive; 9 and 17 are both rejected.
        if (i < 10 || 16 < i) {
            throw new GeneralSecurityException(HashUtils.concat("Invalid tag size for AesCmacParameters: ", i));
        }
        this.secondary = Integer.valueOf(i);
    }

    @Override // app.pending.Encodable
    public final void accept(Request request, Object obj) {
        // primary, secondary and tertiary are read as the client, the zzba and the pending intent.
        // obj must be a CompletionSource, whose result CallbackWrapper reports.
        ApiClient apiClient = (j1_2) this.primary;
        zzba zzba = (zzba) this.secondary;
        PendingIntent pendingIntent = (PendingIntent) this.tertiary;
        Session session = (Session) request;
        CallbackWrapper callbackWrapper = new CallbackWrapper((CompletionSource) obj);
        // The tag is copied onto the zzba before it goes into the zzbc sent below, so the request
        // carries it.
        zzba.j = apiClient.contextTag;
        Scheduler scheduler = session.locationClient.scheduler;
        // The connection check runs before getService() and the updateLocation call that follow.
        scheduler.connectionChecker.checkConnected();
        scheduler.getService().updateLocation(new zzbc(1, zzba, null, pendingIntent, null, callbackWrapper));
    }

    @Override // tasks.Closeable2
    public final void onComplete(RpcCallback callback) {
        // primary is the registry, secondary the key under which the task is pending, and tertiary
        // the future to stop.
        TaskRegistry registry = (TaskRegistry) this.primary;
        String key = (String) this.secondary;
        Future future = (ScheduledFuture) this.tertiary;
        // The entry is removed while holding the pendingTasks monitor, and only afterwards is the
        // future cancelled, outside that lock.
        synchronized (registry.pendingTasks) {
            registry.pendingTasks.remove(key);
        }
        // Passing false lets a task that is already running finish instead of interrupting it.
        future.cancel(false);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Only kind 21 is copied in depth. The primary event is cloned, the event constructor
        // clones it again into secondary, and each event in the tertiary list is cloned into the
        // new list. Every other kind falls back to Object.clone().
        switch (this.kind) {
            case 21:
                FlexibleBuilder flexibleBuilder = new FlexibleBuilder((com.google.android.gms.internal.measurement.b_2) ((com.google.android.gms.internal.measurement.b_2) this.primary).clone());
                List list = (List) this.tertiary;
                List list2 = (List) flexibleBuilder.tertiary;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    list2.add(((com.google.android.gms.internal.measurement.b_2) it.next()).clone());
                }
                return flexibleBuilder;
            default:
                return super.clone();
        }
    }

    @Override // sizing.SizedSource
    public final int getHeight() {
        // A value of -1 (MATCH_PARENT) takes the height from primary, 0 or -2 (WRAP_CONTENT) takes
        // it from secondary, and any other value is returned as the height itself.
        if (((ExtendedFloatingActionButton) this.tertiary).H == -1) {
            return ((SizedSource) this.primary).getHeight();
        }
        if (((ExtendedFloatingActionButton) this.tertiary).H == 0 || ((ExtendedFloatingActionButton) this.tertiary).H == -2) {
            return ((SizedSource) this.secondary).getHeight();
        }
        return ((ExtendedFloatingActionButton) this.tertiary).H;
    }

    @Override // sizing.SizedSource
    public final int getWidth() {
        // Same three-way rule as getHeight, applied to G: -1 reads primary, 0 or -2 reads
        // secondary, and otherwise G is returned.
        if (((ExtendedFloatingActionButton) this.tertiary).G == -1) {
            return ((SizedSource) this.primary).getWidth();
        }
        if (((ExtendedFloatingActionButton) this.tertiary).G == 0 || ((ExtendedFloatingActionButton) this.tertiary).G == -2) {
            return ((SizedSource) this.secondary).getWidth();
        }
        return ((ExtendedFloatingActionButton) this.tertiary).G;
    }

    @Override // sizing.SizedSource
    public final ViewGroup.LayoutParams getLayoutParams() {
        // Both dimensions map 0 to -2 (WRAP_CONTENT) and pass any other value through. Example: G
        // 0 and H 120 give params of (-2, 120).
        return new ViewGroup.LayoutParams(((ExtendedFloatingActionButton) this.tertiary).G == 0 ? -2 : ((ExtendedFloatingActionButton) this.tertiary).G, ((ExtendedFloatingActionButton) this.tertiary).H != 0 ? ((ExtendedFloatingActionButton) this.tertiary).H : -2);
    }

    public FlexibleBuilder(ExtendedFloatingActionButton extendedFloatingActionButton, SyncListsCoroutine syncListsCoroutine, SizedSource v_2) {
        // Kind 23 puts the button in tertiary, and the size methods above always read it from
        // there; primary and secondary are the two sources they fall back to.
        this.kind = 23;
        this.tertiary = extendedFloatingActionButton;
        this.primary = syncListsCoroutine;
        this.secondary = v_2;
    }
}
