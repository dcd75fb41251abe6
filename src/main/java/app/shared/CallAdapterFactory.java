/*
 * Abstract factory that builds a CallAdapter from a method's return type, its annotations and the
 * ApiClient.
 */
package app.shared;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {

    public abstract CallAdapter createCallAdapter(Type returnType, Annotation[] annotations,
                                                  ApiClient apiclient);
}
