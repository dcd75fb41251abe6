package app.analytics.adobe;

import android.os.Bundle;

/**
 * A tracked route: an action (PageDestination) or a state (TitledDestination). A route that a
 * link opens names its navigation destination and arguments; others open none.
 */
public interface RouteBase {
    default int getDestination() {
        return 0;
    }

    default Bundle getArguments() {
        return null;
    }
}
