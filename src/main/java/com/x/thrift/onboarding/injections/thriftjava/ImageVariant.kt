/*
 * Every field has a default, so decoding an empty object yields width and height of 0.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class ImageVariant(
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0
) {
    companion object
}
