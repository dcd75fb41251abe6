// Accessor in the transport backend's own package for what a merged copy of its send function reaches: the package-private request and response, and the backend's private encoder and read timeout.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.URL;

public final class CctAccess {
    private CctAccess() {
    }

    public static URL url(Object request) {
        return ((CctTransportBackend.HttpRequest) request).url;
    }

    public static String apiKey(Object request) {
        return ((CctTransportBackend.HttpRequest) request).apiKey;
    }

    public static Object response(int code, URL redirectUrl, long nextRequestMillis) {
        return new CctTransportBackend.HttpResponse(code, redirectUrl, nextRequestMillis);
    }

    public static int readTimeout(Object backend) {
        return (Integer) field(backend, "readTimeout");
    }

    public static void encode(Object backend, Writer writer, Object request) throws IOException {
        ((DataEncoder) field(backend, "dataEncoder")).encode(((CctTransportBackend.HttpRequest) request).requestBody, writer);
    }

    private static Object field(Object backend, String name) {
        try {
            Field field = CctTransportBackend.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(backend);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
