package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * What a prompt button does: Dismiss or Navigate (ButtonBehavior.Dismiss.kt, ButtonBehavior.Navigate.kt).
 */
@Serializable
sealed class ButtonBehavior
