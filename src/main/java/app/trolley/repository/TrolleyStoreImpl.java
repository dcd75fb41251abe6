/*
 * Exposes the local trolley items as a Flow by delegating to
 * TrolleyRepositoryImpl.observeTrolleyItems.
 */
package app.trolley.repository;

import app.trolley5.TrolleyRepository;
import app.trolley5.TrolleyRepositoryImpl;

import com.google.android.play.core.assetpacks.z0_2;

public class TrolleyStoreImpl implements LocalTrolleyCrudUseCase {
    public final TrolleyRepository trolleyRepository;

    public TrolleyStoreImpl(TrolleyRepository trolleyRepository) {
        z0_2.r("trolleyRepository", trolleyRepository);
        this.trolleyRepository = trolleyRepository;
    }

    public final kotlinx.coroutines.flow.Flow getTrolleyItems() {
        // The cast means only TrolleyRepositoryImpl works here; another implementation fails with
        // ClassCastException on every call.
        return ((TrolleyRepositoryImpl) this.trolleyRepository).observeTrolleyItems();
    }
}
