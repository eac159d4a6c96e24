package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * What a prompt button does: Dismiss or Navigate (ButtonBehavior.Dismiss.kt, ButtonBehavior.Navigate.kt).
 */
@Serializable
sealed class ButtonBehavior {
    /** A behavior this client does not know (SerializerProvider's ButtonBehavior.Unknown). */
    @Serializable
    data object Unknown : ButtonBehavior()
}
