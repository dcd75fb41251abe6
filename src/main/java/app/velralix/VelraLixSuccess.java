package app.velralix;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import com.google.android.play.core.assetpacks.z0_2;

public final class VelraLixSuccess extends VelraLixState {
    public final BrateNix brateNix;

    /**
     * Accepts only the VelraLix variant but stores it as the wider BrateNix type.
     */
    public VelraLixSuccess(BrateNix.VelraLix velraLix) {
        this.brateNix = velraLix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelraLixSuccess)) {
            return false;
        }
        return z0_2.g(this.brateNix, ((VelraLixSuccess) obj).brateNix);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null brateNix, which the constructor does not check.
        return this.brateNix.hashCode();
    }

    @Override
    public final String toString() {
        // Printed as Success, not the class name.
        return "Success(brateNix=" + this.brateNix + ")";
    }
}
