// Accessor in the social SDK's own model package for what a merged copy of its feature callback reaches: the model manager's
// private task handlers by use case.
package com.facebook.appevents.ml;

import java.lang.reflect.Field;
import java.util.Map;

public final class ModelManagerAccess {
    private ModelManagerAccess() {
    }

    @SuppressWarnings("unchecked")
    public static Map<String, ModelManager.TaskHandler> taskHandlers() {
        try {
            Field field = ModelManager.class.getDeclaredField("taskHandlers");
            field.setAccessible(true);
            return (Map<String, ModelManager.TaskHandler>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
