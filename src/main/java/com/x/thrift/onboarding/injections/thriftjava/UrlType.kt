package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/** A URL's type. No file names its constants, so none are declared yet and a value on the wire fails to decode. */
@Serializable
enum class UrlType
