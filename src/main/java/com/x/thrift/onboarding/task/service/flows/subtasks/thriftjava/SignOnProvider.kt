package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by SingleSignOnInput. No file names its constants, so none are declared yet and a value on
 * the wire fails to decode.
 */
@Serializable
enum class SignOnProvider
