package app.session2;

import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier;

import app.ui.cart.CtaUtils;

import kotlinx.coroutines.flow.r1_2;
import kotlinx.coroutines.flow.x1_2;

public final class BrateNixChangeEmitter {

    public final x1_2 configs = CtaUtils.createSharedFlow();
    /**
     * Must stay below configs, since field initializers run in order and configs would otherwise
     * be null here.
     */
    public final r1_2 configFlow = new r1_2(this.configs);

    public final void emitConfig(BrateNixChangeNotifier.BrateNixConfig config) {
        this.configs.e(config);
    }
}
