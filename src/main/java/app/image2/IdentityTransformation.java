/*
 * A stateless transformation whose a method ignores the context and both int arguments, and whose
 * b method adds no bytes to the digest, so every use of INSTANCE looks the same to the digest.
 */
package app.image2;

import com.bumptech.glide.f_2;

import app.image.o_2;

import j9.g0_2;

import java.security.MessageDigest;

public final class IdentityTransformation implements o_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    // Returns the input unchanged.
    @Override
    public final g0_2 a(f_2 glideContext, g0_2 input, int i, int i2) {
        return input;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
    }
}
