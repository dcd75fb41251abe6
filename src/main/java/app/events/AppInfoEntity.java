/*
 * Holds one immutable record of the host application's identity and build settings, tied to a
 * notification by correspondingNotificationId. equals, hashCode and toString are value-based over
 * the eight constructor fields. The constructor hands five reference arguments to z0_2.r, each
 * labelled with its parameter name, before storing them. minSdkVersion and compileSdkVersion skip
 * that step, and they are the only fields hashCode treats as possibly null.
 */
package app.events;

import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.util.Map;

public final class AppInfoEntity {
    public final long correspondingNotificationId;
    public final String customerApplicationId;
    public final String appBuildVersion;
    /**
     * A raw Map that is compared and hashed as a whole, so changing the map's contents after
     * construction changes this entity's equality and hashCode.
     */
    public final Map customEventMetaData;
    public final String minSdkVersion;
    public final String compileSdkVersion;
    public final String targetSdkVersion;
    public final String sdkVersion;
    /**
     * Mutable and not set by the constructor, so it stays 0 until assigned; equals, hashCode and
     * toString all ignore it, so assigning it never changes how two instances compare.
     */
    public long rowId;

    public AppInfoEntity(long correspondingNotificationId, String customerApplicationId, String appBuildVersion, Map customEventMetaData, String minSdkVersion, String compileSdkVersion, String targetSdkVersion, String sdkVersion) {
        z0_2.r("customerApplicationId", customerApplicationId);
        z0_2.r("appBuildVersion", appBuildVersion);
        z0_2.r("customEventMetaData", customEventMetaData);
        z0_2.r("targetSdkVersion", targetSdkVersion);
        z0_2.r("sdkVersion", sdkVersion);
        this.correspondingNotificationId = correspondingNotificationId;
        this.customerApplicationId = customerApplicationId;
        this.appBuildVersion = appBuildVersion;
        this.customEventMetaData = customEventMetaData;
        this.minSdkVersion = minSdkVersion;
        this.compileSdkVersion = compileSdkVersion;
        this.targetSdkVersion = targetSdkVersion;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Compares the id with == and every other field through z0_2.g, in declaration order, and
     * stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoEntity)) {
            return false;
        }
        AppInfoEntity appInfoEntity = (AppInfoEntity) obj;
        return this.correspondingNotificationId == appInfoEntity.correspondingNotificationId && z0_2.g(this.customerApplicationId, appInfoEntity.customerApplicationId) && z0_2.g(this.appBuildVersion, appInfoEntity.appBuildVersion) && z0_2.g(this.customEventMetaData, appInfoEntity.customEventMetaData) && z0_2.g(this.minSdkVersion, appInfoEntity.minSdkVersion) && z0_2.g(this.compileSdkVersion, appInfoEntity.compileSdkVersion) && z0_2.g(this.targetSdkVersion, appInfoEntity.targetSdkVersion) && z0_2.g(this.sdkVersion, appInfoEntity.sdkVersion);
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 between steps,
     * seeded with Long.hashCode(correspondingNotificationId) * 31; sdkVersion is added last
     * without a further multiply.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.customEventMetaData.hashCode() + HashUtils.combine(this.appBuildVersion, HashUtils.combine(this.customerApplicationId, Long.hashCode(this.correspondingNotificationId) * 31, 31), 31)) * 31;
        String minSdk = this.minSdkVersion;
        int compileSdkHash = 0;
        // A null minSdkVersion adds 0 instead of calling hashCode: with hashCode = h and
        // minSdkVersion null, hashCode2 is (h + 0) * 31 = 31h; compileSdkHash likewise stays 0
        // when compileSdkVersion is null.
        int hashCode2 = (hashCode + (minSdk == null ? 0 : minSdk.hashCode())) * 31;
        String compileSdk = this.compileSdkVersion;
        if (compileSdk != null) {
            compileSdkHash = compileSdk.hashCode();
        }
        return this.sdkVersion.hashCode() + HashUtils.combine(this.targetSdkVersion, (hashCode2 + compileSdkHash) * 31, 31);
    }

    /**
     * Appends each field after its label in declaration order; the last value and the closing ')'
     * go to HashUtils.finishWith together with the builder.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppInfoEntity(correspondingNotificationId=");
        sb.append(this.correspondingNotificationId);
        sb.append(", customerApplicationId=");
        sb.append(this.customerApplicationId);
        sb.append(", appBuildVersion=");
        sb.append(this.appBuildVersion);
        sb.append(", customEventMetaData=");
        sb.append(this.customEventMetaData);
        sb.append(", minSdkVersion=");
        sb.append(this.minSdkVersion);
        sb.append(", compileSdkVersion=");
        sb.append(this.compileSdkVersion);
        sb.append(", targetSdkVersion=");
        sb.append(this.targetSdkVersion);
        sb.append(", sdkVersion=");
        return HashUtils.finishWith(sb, this.sdkVersion, ')');
    }
}
