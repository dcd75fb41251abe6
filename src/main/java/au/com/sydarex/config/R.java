package au.com.sydarex.config;

public final class R {

    private R() {
    }
}
