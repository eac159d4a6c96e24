package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * contentContext is required; reactiveDisplayLocation may be left null when absent.
 */
@Serializable
data class ReactivePromptContext(
    val contentContext: ContentContext,
    val reactiveDisplayLocation: ReactiveDisplayLocation? = null
)
