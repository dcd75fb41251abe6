/*
 * Gives each new instance a random UUID string at construction, and the value can later be
 * replaced through setUuid or the public field.
 */
package app.identity;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

public final class UniqueIdentifier implements Identifiable {
    /**
     * Public and non-final, so code can overwrite it directly without going through setUuid.
     */
    public String uuid;

    public UniqueIdentifier() {
        String generated = UUID.randomUUID().toString();
        z0_2.q("randomUUID().toString()", generated);
        this.uuid = generated;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
