package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by app.serialization.SerializerProvider. No file names its constants, so none are declared
 * yet and a value on the wire fails to decode.
 */
@Serializable
enum class TaskServiceErrorCode
