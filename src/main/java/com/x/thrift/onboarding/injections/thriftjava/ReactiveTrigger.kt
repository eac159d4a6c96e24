package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * What triggers a reactive prompt; its cases are the ReactiveTrigger$... classes beside it.
 */
@Serializable
sealed class ReactiveTrigger
