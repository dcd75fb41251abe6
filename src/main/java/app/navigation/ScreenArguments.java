/*
 * Contract for supplying a screen's parameter map, request code and extras bundle.
 */
package app.navigation;

import android.os.Bundle;

import java.util.HashMap;

public interface ScreenArguments {
    HashMap getParams();

    int getRequestCode();

    Bundle getExtras();
}
