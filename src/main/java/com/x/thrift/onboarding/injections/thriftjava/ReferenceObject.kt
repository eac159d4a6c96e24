package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * The object a rich-text entity refers to; its cases are the ReferenceObject$... classes beside it.
 */
@Serializable
sealed class ReferenceObject
