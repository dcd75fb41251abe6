/*
 * Suspend lambda run with a profile response. invoke casts the response and builds a copy through
 * create that holds it, then runs invokeSuspend with Unit. invokeSuspend rejects a null response.
 * Otherwise it encodes the response to JSON with kotlinx.serialization and may put that string
 * into owner.loyaltyPreferences. It returns a SydarexUserProfile built from the response's fields.
 */
package app.sydarex;

import com.dorredor.android.capp_network.exceptions.InvalidLinkageException;
import com.dorredor.android.core_models.loyalty.SydarexUserProfileResponse;
import com.google.android.play.core.assetpacks.z0_2;
import sydarex.SydarexProvider;
import sydarex.SydarexUserProfile;
import prefs.SharedPreferencesStore;

/**
 * Suspend lambda that maps a profile response to SydarexUserProfile and stores the serialized
 * response.
 */
public final class SelriTraMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Response captured by create; invokeSuspend reads it once.
     */
    public Object profile;
    public final SydarexRepository owner;

    public SelriTraMapper(final SydarexRepository owner, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object profile, final kotlin.coroutines.Continuation continuation) {
        final SelriTraMapper selriTraMapper = new SelriTraMapper(this.owner, continuation);
        selriTraMapper.profile = profile;
        return selriTraMapper;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A null first argument passes this cast and reaches the null check in invokeSuspend.
        return ((SelriTraMapper)this.create((SydarexUserProfileResponse)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        lr.v_2.t0(o);
        final SydarexUserProfileResponse sydarexUserProfileResponse = (SydarexUserProfileResponse)this.profile;
        if (sydarexUserProfileResponse == null) {
            // This outer throw never runs because sneakyThrow always throws. Its RuntimeException
            // return type only lets the call be written after throw.
            throw SelriTraMapper.<RuntimeException>sneakyThrow(new InvalidLinkageException());
        }
        final SydarexRepository owner = this.owner;
        owner.getClass();
        // Encoding happens before the provider check, so the JSON string is built even when it is
        // not stored.
        final String c = kotlinx.serialization.json.Json.Default.encodeToString(SydarexUserProfileResponse.Companion.serializer(), sydarexUserProfileResponse);
        final String providerName = SydarexProvider.SYDAREX.getProviderName();
        final SharedPreferencesStore preferences = owner.loyaltyPreferences;
        // Only the Sydarex provider keeps its serialized profile
        if (z0_2.g(providerName, "Sydarex")) {
            preferences.putString("sydarexUserProfile", c);
        }
        // Only flybuyDollars is converted, through toDollars. The other fields are copied straight
        // from the response.
        return new SydarexUserProfile(sydarexUserProfileResponse.getFirstName(), sydarexUserProfileResponse.getLastName(), sydarexUserProfileResponse.getBarcode(), sydarexUserProfileResponse.getMemberNumber(), sydarexUserProfileResponse.getOffers(), sydarexUserProfileResponse.getPoints(), app.money.DollarsKt.toDollars(sydarexUserProfileResponse.getFlybuyDollars()));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generics are erased, so this cast does no runtime check, and the given exception
        // propagates unchanged whether checked or not.
        throw (T) thrown;
    }
}
