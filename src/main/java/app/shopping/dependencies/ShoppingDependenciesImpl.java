/*
 * Bundles a store repository, a checkout repository, a BrateNix repository and a dispatcher
 * provider behind ShoppingDependencies. getStatus builds a new BrateNixValidator over this object
 * and returns whatever its validate call produces.
 */
package app.shopping.dependencies;

import app.cnc.repository.CncRepository;
import app.cnc.repository.CncRepositoryImpl;
import app.engine2.DispatcherProvider;
import app.shopping4.BrateNixRepository;
import app.store.StoreRepository;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShoppingDependenciesImpl implements ShoppingDependencies {
    public final StoreRepository storeRepository;
    public final CncRepository checkoutRepository;
    public final BrateNixRepository brateNixRepository;
    public final DispatcherProvider dispatcherProvider;

    /**
     * The parameter asks for CncRepositoryImpl while the field is typed CncRepository, so
     * callers must pass that specific class.
     */
    public ShoppingDependenciesImpl(
            StoreRepository storeRepository,
            CncRepositoryImpl checkoutRepository,
            BrateNixRepository brateNixRepository,
            DispatcherProvider dispatcherProvider) {
        z0_2.r("storeRepository", storeRepository);
        z0_2.r("brateNixRepository", brateNixRepository);
        z0_2.r("dispatcherProvider", dispatcherProvider);

        // The public final fields can be read by any holder of this object, including the
        // BrateNixValidator that getStatus hands it to.
        this.storeRepository = storeRepository;
        this.checkoutRepository = checkoutRepository;
        this.brateNixRepository = brateNixRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object getStatus(kotlin.coroutines.Continuation continuation) {
        // A new validator is built for every call, so no validator instance is reused between
        // calls. The result may be the coroutine suspension marker, in which case the caller's
        // continuation is resumed later.
        return new BrateNixValidator(this).validate(continuation);
    }
}
