/*
 * Builds dependencies that need no upstream Provider, choosing by a selector fixed at
 * construction. Most selectors return a fresh no-argument instance; selector 0 yields the
 * NetworkState that ModuleProvider consumes, selector 1 assembles a validated JSON configuration
 * wrapped in EnvironmentConfig, and selectors 2 and 4 go through createInterceptor, which switches
 * on the same selector again.
 */
package app.injection;

import com.google.android.play.core.assetpacks.z0_2;

import delivery2.AddressResponseMapper;

import io.sentry.android.okhttp.SentryOkHttpInterceptor;
import io.sentry.HttpStatusCodeRange;
import io.sentry.HubAdapter;

import kotlinx.serialization.json.Json;
import app.text.EnvironmentConfig;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonImplAccess;

import jsonsetup.JsonSetupBlock;

import app.session2.AuthorizationStateEmitter;
import app.session2.TabTitleProvider;
import app.session2.BackStack;
import app.session2.ToggleState;
import app.session2.EventStream;
import app.session2.AliasedEventStream;
import app.session2.ObservableEventStream;
import app.session2.ActionEventStream;
import app.session2.ResultEventStream;
import app.session2.TriggerEventStream;
import app.session2.SignalEventStream;
import app.session2.ResultEmitter;

import app.transactions2.TransactionsListMapper;

import app.order.mapping.OrderMapper;

import app.store.StoreDataCache;

import app.logging.DortatiaHelpers;

import app.keyset.CacheControlInterceptor;

import auth2.AuthApplicationInitializer;

import config.ConfigurationLoader;

import app.engine2.NoOpService;
import app.engine2.EngineHolder;

import checkout.summary.EmptyCheckoutEventSink;

import okhttp3.Interceptor;

import app.trolley.mapper.TrolleyMapperImpl;

import checkout.summary.EmptyCheckoutStateSink;
import checkout.summary.CheckoutUpdateSummaryMapper;

import checkout.CheckoutUpdateSummaryStore;

import dagger.internal.Provider;

import interceptor.ContextInterceptor;

public final class ServiceFactory implements Provider {

    /**
     * Values 0 to 28 pick numbered cases; any other value, negatives included, returns a new
     * ResultEmitter.
     */
    public final int selector;

    public ServiceFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                return new NetworkState();
            case 1: {
                // Starts a builder from the format held by EnvironmentConfig.Default, lets
                // JsonSetupBlock adjust it, then checks the combination before freezing it; an
                // invalid combination throws IllegalArgumentException on every get(), since
                // nothing is cached.
                JsonSetupBlock setupBlock = JsonSetupBlock.INSTANCE;
                Json from = EnvironmentConfig.Default.format;
                z0_2.r("from", from);
                JsonBuilder builder = new JsonBuilder(from);
                setupBlock.invoke(builder);
                // Array polymorphism is rejected unless the class discriminator passes the check
                // against the literal "type".
                if (builder.getUseArrayPolymorphism() && !z0_2.g(builder.getClassDiscriminator(), "type")) {
                    throw new IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified"
                            .toString());
                }
                boolean prettyPrint = builder.getPrettyPrint();
                String indent = builder.getPrettyPrintIndent();
                // With pretty printing off, the indent must pass the check against the four-space
                // literal; with it on, an indent that fails that check is scanned character by
                // character instead.
                if (!prettyPrint) {
                    if (!z0_2.g(indent, "    ")) {
                        throw new IllegalArgumentException("Indent should not be specified when default printing mode is used"
                                .toString());
                    }
                } else if (!z0_2.g(indent, "    ")) {
                    // The custom indent may only consist of whitespace characters
                    boolean allWhitespace = true;
                    // Example: a custom indent "\t\t" passes the scan, while "  x" stops at 'x'
                    // and leads to the exception below.
                    for (int index = 0; index < indent.length(); index++) {
                        char ch = indent.charAt(index);
                        if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                            allWhitespace = false;
                            break;
                        }
                    }
                    if (!allWhitespace) {
                        String message = z0_2.l0("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ",
                                indent);
                        throw new IllegalArgumentException(message.toString());
                    }
                }
                // Every builder setting is carried into the configuration, and
                // JsonImplAccess.create pairs it with the builder's serializers module.
                JsonConfiguration configuration = new JsonConfiguration(builder.getEncodeDefaults(), builder.getIgnoreUnknownKeys(),
                        builder.isLenient(), builder.getAllowStructuredMapKeys(), builder.getPrettyPrint(), builder.getExplicitNulls(),
                        builder.getPrettyPrintIndent(), builder.getCoerceInputValues(), builder.getUseArrayPolymorphism(),
                        builder.getClassDiscriminator(), builder.getAllowSpecialFloatingPointValues(), builder.getUseAlternativeNames(),
                        builder.getNamingStrategy(), builder.getDecodeEnumsCaseInsensitive(), builder.getAllowTrailingComma(),
                        builder.getAllowComments(), builder.getClassDiscriminatorMode());
                return new EnvironmentConfig(JsonImplAccess.create(configuration, builder.getSerializersModule()));
            }
            // Selectors 2 and 4 share this call, but createInterceptor returns a different
            // interceptor for each.
            case 2:
                return createInterceptor();
            case 3:
                return new CacheControlInterceptor();
            case 4:
                return createInterceptor();
            case 5:
                return new AuthApplicationInitializer();
            case 6:
                return new ConfigurationLoader();
            case 7:
                return new NoOpService();
            case 8:
                return new EngineHolder();
            case 9:
                return new TransactionsListMapper();
            case 10:
                return new EmptyCheckoutEventSink();
            case 11:
                return new EmptyCheckoutStateSink();
            case 12:
                return new CheckoutUpdateSummaryMapper();
            case 13:
                return new CheckoutUpdateSummaryStore();
            case 14:
                return new AddressResponseMapper();
            case 15:
                return new OrderMapper();
            case 16:
                return new StoreDataCache();
            case 17:
                return new TrolleyMapperImpl();
            case 18:
                return new AuthorizationStateEmitter();
            case 19:
                return new TabTitleProvider();
            case 20:
                return new BackStack();
            case 21:
                return new ToggleState();
            case 22:
                return new EventStream();
            case 23:
                return new AliasedEventStream();
            case 24:
                return new ObservableEventStream();
            case 25:
                return new ActionEventStream();
            case 26:
                return new ResultEventStream();
            case 27:
                return new TriggerEventStream();
            case 28:
                return new SignalEventStream();
            default:
                return new ResultEmitter();
        }
    }

    /**
     * For selector 2 returns the shared ContextInterceptor.instance, the same object on every
     * call; otherwise, 4 via get(), a new SentryOkHttpInterceptor on the hub from
     * HubAdapter.getInstance(), with failed-request capture turned on, status codes from
     * HttpStatusCodeRange(400) and the target pattern ".*", which matches any URL.
     */
    public final Interceptor createInterceptor() {
        switch (selector) {
            case 2:
                return ContextInterceptor.instance;
            default:
                return new SentryOkHttpInterceptor(HubAdapter.getInstance(), null, true, DortatiaHelpers.listOfOne(new HttpStatusCodeRange(400)),
                        DortatiaHelpers.listOfOne(".*"));
        }
    }
}
