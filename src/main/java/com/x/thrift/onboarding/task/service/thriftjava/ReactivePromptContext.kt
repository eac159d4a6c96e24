package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * contentContext is required; reactiveDisplayLocation may be left null when absent (read and
 * written by ReactivePromptContextSerializer).
 */
@Serializable(with = app.serialization.ReactivePromptContextSerializer::class)
data class ReactivePromptContext(
    val contentContext: ContentContext,
    val reactiveDisplayLocation: ReactiveDisplayLocation? = null
)
