package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * An enum of the rich-text model; no file names its constants, so none are declared yet and a value
 * on the wire fails to decode. Every field of this type is optional.
 */
@Serializable
enum class RichTextAlignment
