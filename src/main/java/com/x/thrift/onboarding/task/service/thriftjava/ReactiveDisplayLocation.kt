package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by ReactivePromptContext. No file names its constants, so none are declared yet and a value
 * on the wire fails to decode.
 */
@Serializable
enum class ReactiveDisplayLocation
