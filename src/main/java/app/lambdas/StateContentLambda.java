/*
 * Wraps a destination's content in DortatiaHelpers.saveableStateProvider for one
 * SaveableStateHolder, as a Compose lambda taking the composer and change flags. Variant 0 is the
 * skippable first call; variant 1 re-enters the provider with the changed value it stored.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import com.google.crypto.tink.internal.w_2;

import app.logging.DortatiaHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The saved-state provider around a destination's content: variant 0 is the content of the owners provider, variant 1
 * restarts the provider with the arguments of its last composition.
 */
public final class StateContentLambda implements Function2<Composer, Integer, Unit> {
    private final SaveableStateHolder saveableStateHolder;
    private final Function2 content;
    private final int changed;
    private final int variant;

    public StateContentLambda(SaveableStateHolder saveableStateHolder, Function2 content, int changed, int variant) {
        this.saveableStateHolder = saveableStateHolder;
        this.content = content;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedFlags) {
        if (variant == 0) {
            // Skips only when the masked flags equal 2 and the composer allows skipping; the
            // previous output then stays.
            if ((changedFlags & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Example: changed 16 gives (16 >> 3) & 112 = 0, then | 8, so 8 is passed.
                DortatiaHelpers.saveableStateProvider(saveableStateHolder, content, composer, (changed >> 3) & 112 | 8);
            }
        } else {
            DortatiaHelpers.saveableStateProvider(saveableStateHolder, content, composer, w_2.E1(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
