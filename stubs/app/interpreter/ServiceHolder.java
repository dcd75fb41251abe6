// Host under the project name that a merged copy of the measurement SDK's script scope uses: the evaluator that it hands each script value with the scope to run it in.
package app.interpreter;

import com.google.android.gms.internal.measurement.n_2;

public interface ServiceHolder {
    n_2 evaluate(Object scope, n_2 value);
}
