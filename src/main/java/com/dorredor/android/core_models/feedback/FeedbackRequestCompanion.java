/*
 * Returns the kotlinx serializer that FeedbackRequest's companion object supplies, passing it
 * straight through.
 */
package com.dorredor.android.core_models.feedback;

import kotlinx.serialization.KSerializer;

public final class FeedbackRequestCompanion {
    public final KSerializer serializer() {
        return FeedbackRequest.Companion.serializer();
    }
}
