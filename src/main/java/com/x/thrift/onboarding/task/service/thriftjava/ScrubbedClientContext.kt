/*
 * Serializable client details where every field defaults to null, so input may carry any subset of
 * them.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class ScrubbedClientContext(
    val clientApplicationId: Long? = null,
    val countryCode: String? = null,
    val languageCode: String? = null,
    val hasKnownDeviceToken: Boolean? = null,
    val userId: Long? = null,
    val guestId: Long? = null
)
