package app.di;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Set;

public final class InitializersHolder {

    public final Set initializers;

    /**
     * Stores the passed set itself, so later changes to it show here.
     */
    public InitializersHolder(Set initializers) {
        z0_2.r("initializers", initializers);
        this.initializers = initializers;
    }
}
