/*
 * Wraps one AppVersioningUseCase, fixed at construction, and exposes it through a getter.
 */
package app.deeplink;

import com.google.android.play.core.assetpacks.z0_2;

import app.messaging2.AppVersioningUseCase;

public final class AppVersioningHolder {
    public final AppVersioningUseCase appVersioningUseCase;

    public AppVersioningHolder(AppVersioningUseCase appVersioningUseCase) {
        z0_2.r("appVersioningUseCase", appVersioningUseCase);
        this.appVersioningUseCase = appVersioningUseCase;
    }

    /**
     * Despite the getter's name, returns the same AppVersioningUseCase given to the constructor.
     */
    public final AppVersioningUseCase getMessageRepository() {
        return appVersioningUseCase;
    }
}
