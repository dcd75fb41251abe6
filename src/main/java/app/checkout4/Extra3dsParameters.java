/*
 * Immutable value holding a browser user agent, language, screen size and time zone, with equality
 * and hashing over all five fields and a field-by-field toString.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

import app.screens.ViewHelpers;

public final class Extra3dsParameters {
    public final String browserUserAgent;
    public final String language;
    public final int screenHeight;
    public final int screenWidth;
    public final String timeZone;

    /**
     * Parameter order differs from field order: new Extra3dsParameters(1920, 1080, ...) gives
     * screenHeight 1920 and screenWidth 1080.
     */
    public Extra3dsParameters(int screenHeight, int screenWidth, String browserUserAgent, String language, String timeZone) {
        super();
        this.browserUserAgent = browserUserAgent;
        this.language = language;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.timeZone = timeZone;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Extra3dsParameters)) {
            return false;
        }

        if(!z0_2.g(this.browserUserAgent, ((Extra3dsParameters)other).browserUserAgent)) {
            return false;
        }

        if(!z0_2.g(this.language, ((Extra3dsParameters)other).language)) {
            return false;
        }

        if(this.screenHeight != ((Extra3dsParameters)other).screenHeight) {
            return false;
        }

        if(this.screenWidth != ((Extra3dsParameters)other).screenWidth) {
            return false;
        }

        if(!z0_2.g(this.timeZone, ((Extra3dsParameters)other).timeZone)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from browserUserAgent's hash times 31 and folds in language, screenHeight and
        // screenWidth through helpers each given 31, then adds timeZone's hash; a null
        // browserUserAgent or timeZone throws NullPointerException here.
        return this.timeZone.hashCode() + a0_2.c(this.screenWidth, a0_2.c(this.screenHeight, HashUtils.combineHash(this.language, this.browserUserAgent.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // Lists fields in declaration order, not constructor order.
        StringBuilder builder = new StringBuilder("Extra3dsParameters(browserUserAgent=");
        builder.append(this.browserUserAgent);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", screenHeight=");
        builder.append(this.screenHeight);
        builder.append(", screenWidth=");
        builder.append(this.screenWidth);
        builder.append(", timeZone=");
        return ViewHelpers.appendTwo(builder, this.timeZone, ")");
    }
}
