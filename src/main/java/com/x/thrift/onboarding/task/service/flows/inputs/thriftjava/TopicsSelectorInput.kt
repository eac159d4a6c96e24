/*
 * Serializable topic selection with a required link; both ID lists default to empty when absent
 * but accept explicit null.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class TopicsSelectorInput(
    public val link: InputLinkType,
    public val selectedTopicIds: List<SelectedTopicIds>? = emptyList(),
    public val selectedSearchTopicIds: List<SelectedSearchTopicIds>? = emptyList(),
) {
    public companion object
}
