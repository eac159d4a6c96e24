/*
 * Data carrier for a user facepile. userIds and featuredUserIds are required lists of Long ids,
 * while the action, its type, the featuring-text flag and the display type are optional and
 * default to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class PromptUserFacepile(
    val userIds: List<Long>,
    val featuredUserIds: List<Long>,
    val action: ButtonAction? = null,
    val actionType: FacepileActionType? = null,
    val displaysFeaturingText: Boolean? = null,
    val displayType: UserFacepileDisplayType? = null
)
