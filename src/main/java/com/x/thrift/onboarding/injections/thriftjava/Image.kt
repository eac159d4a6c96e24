/*
 * Holds an image variant with its display type. Only imageAnimationType may be absent, which
 * decodes it to null; the other two fields must be present.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val image: com.x.thrift.onboarding.injections.thriftjava.ImageVariant,
    val imageDisplayType: com.x.thrift.onboarding.injections.thriftjava.ImageDisplayType,
    val imageAnimationType: com.x.thrift.onboarding.injections.thriftjava.ImageAnimationType? = null
) {
    companion object
}
