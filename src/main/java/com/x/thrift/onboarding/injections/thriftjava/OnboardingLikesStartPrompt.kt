/*
 * Data carrier for the likes-start onboarding prompt. Every field has a default, so an empty JSON
 * object decodes to a likes count of 0 and three nulls.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class OnboardingLikesStartPrompt(
    val likesNeededToCompleteOnboarding: Int = 0,
    val headerIconUrl: String? = null,
    val headerText: RichText? = null,
    val bodyText: RichText? = null
) {
    companion object
}
