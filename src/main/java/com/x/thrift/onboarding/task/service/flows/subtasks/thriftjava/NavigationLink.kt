/*
 * Holds one navigation link for kotlinx.serialization: linkType must always be supplied, linkId is
 * non-null with a default, and every other property is nullable and defaults to null.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.x.thrift.onboarding.injections.thriftjava.Callback
import kotlinx.serialization.Serializable

@Serializable
data class NavigationLink(
    val linkType: NavigationLinkType,

    val linkId: String = "",

    val label: String? = null,

    val labelIcon: String? = null,

    val continueMessage: String? = null,

    val url: String? = null,

    val subtaskNavigationContext: SubtaskNavigationContext? = null,

    val isDestructive: Boolean? = null,

    val suppressClientEvents: Boolean? = null,

    val subtaskId: String? = null,

    val callbacks: List<Callback>? = null,
)
