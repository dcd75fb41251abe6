/*
 * Seven shared error constants of this class, each a separate instance. This class adds no fields
 * of its own, so the constants differ only in which instance they are.
 */
package app.result;

import app.persistence.SdkInitializer;

public final class CommonError extends SdkInitializer {
    public static final CommonError networkError = new CommonError();
    public static final CommonError notFoundError = new CommonError();
    public static final CommonError serverError = new CommonError();
    public static final CommonError timeoutError = new CommonError();
    public static final CommonError unauthorizedError = new CommonError();
    public static final CommonError unknownError = new CommonError();
    public static final CommonError GENERIC = new CommonError();
}
