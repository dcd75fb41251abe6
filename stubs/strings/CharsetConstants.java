// Host of constants under a merged-class name that the decompiled files read: the Kotlin stdlib's default charset.
package strings;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class CharsetConstants {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
