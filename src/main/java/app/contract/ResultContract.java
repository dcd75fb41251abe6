/*
 * Adapts ActivityResultContract so that subclasses implement two abstract forms instead: one
 * builds the intent from a ComponentActivity, the other parses with the intent first. The final
 * overrides forward each framework call to the matching form.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * An activity-result contract whose intent is built from the launching activity.
 */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    public abstract Intent createIntent(ComponentActivity componentActivity, Object obj);

    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Intent createIntent(Context context, Object input) {
        // The cast throws ClassCastException when the launcher passes a context that is not a
        // ComponentActivity.
        return createIntent((ComponentActivity) context, input);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Only the argument order changes: the framework gives the result code first, and the
        // subclass method takes the intent first.
        return parseResult(intent, resultCode);
    }
}
