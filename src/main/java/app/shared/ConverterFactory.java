/*
 * Supplies built-in converters by body type. A request body of type RequestBody passes through
 * BodyPassThroughConverter. A response typed ResponseBody gets StreamingConverter when
 * e0_2.u0(annotations, Streaming.class) is true and n2_2.p otherwise, while Void and Unit get
 * their own converters. Every other type yields null.
 */
package app.shared;

import androidx.compose.ui.platform.n2_2;

import annotations.Streaming;

import kotlin.Unit;

import converters.BodyPassThroughConverter;
import converters.StreamingConverter;
import converters.UnitConverter;
import converters.VoidConverter;

import http.RequestBody;
import http.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlinx.coroutines.e0_2;

public final class ConverterFactory extends BaseConverterFactory {
    /**
     * Cleared once {@link Unit} fails to load, so the check is skipped afterwards.
     */
    public boolean classAvailable = true;

    @Override
    public final ValueConverter requestConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, ApiClient apiClient) {
        Class<?> rawType = e0_2.g0(type);
        // isAssignableFrom accepts RequestBody and any subclass, while the response side below
        // matches ResponseBody only by identity.
        if (RequestBody.class.isAssignableFrom(rawType)) {
            return BodyPassThroughConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final ValueConverter responseConverter(Type type, Annotation[] annotations, ApiClient apiClient) {
        if (type == ResponseBody.class) {
            return e0_2.u0(annotations, Streaming.class)
                    ? StreamingConverter.INSTANCE
                    : n2_2.p;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }

        if (classAvailable) {
            try {
                // Evaluating Unit.class is what throws NoClassDefFoundError when that class cannot
                // be loaded; once the flag is cleared, Unit responses get null like any unknown
                // type.
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                classAvailable = false;
            }
        }
        return null;
    }
}
