package app.extensions;

import app.dratabex.p_2;

import com.adobe.marketing.mobile.AdobeCallback;

/**
 * The error callback handed to MobileCore with each extension that AnalyticsInitializer registers;
 * the id tells the extensions apart in the log.
 */
public final class ExtensionFactory implements AdobeCallback<Object> {
    public final int id;

    public ExtensionFactory(int id) {
        this.id = id;
    }

    @Override
    public void call(Object error) {
        p_2.b("MobileCore", "ExtensionFactory", "Extension " + this.id + " failed to register: " + error);
    }
}
