package au.com.sydarex.customerdetails;

public final class R {

    private R() {
    }
}
