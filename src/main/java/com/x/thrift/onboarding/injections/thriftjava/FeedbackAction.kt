package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * What a feedback entry does: DismissAction, or Unknown for an action this client does not know
 * (SerializerProvider's FeedbackAction serializer). No file names DismissAction's fields, so it
 * holds none yet.
 */
@Serializable
sealed class FeedbackAction {
    @Serializable
    class DismissAction : FeedbackAction() {
        override fun equals(other: Any?): Boolean = other is DismissAction

        override fun hashCode(): Int = 0

        override fun toString(): String = "FeedbackAction(dismissAction)"
    }

    @Serializable
    data object Unknown : FeedbackAction()
}
