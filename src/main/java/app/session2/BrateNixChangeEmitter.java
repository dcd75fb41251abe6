/*
 * Turns BrateNix config change notifications into a stream: notifyChange and emitConfig both push
 * into configs, and collectors subscribe to the read-only configFlow.
 */
package app.session2;

import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BrateNixChangeEmitter implements BrateNixChangeNotifier {

    public final MutableSharedFlow configs = CtaUtils.createSharedFlow();
    /**
     * Read-only view of configs, so holders can collect but not emit.
     */
    public final SharedFlow configFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.configs);

    public final void emitConfig(BrateNixChangeNotifier.BrateNixConfig config) {
        this.configs.tryEmit(config);
    }

    @Override
    public final void notifyChange(BrateNixChangeNotifier.BrateNixConfig config) {
        emitConfig(config);
    }
}
