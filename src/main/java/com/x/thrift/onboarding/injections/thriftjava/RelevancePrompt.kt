/*
 * Holds a prompt's title, two button actions, display type and impression callbacks for
 * kotlinx.serialization.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * The four defaulted properties may be absent when decoding; title, both buttons, displayType and
 * impressionCallbacks must appear.
 */
@Serializable
data class RelevancePrompt(
  val injectionIdentifier: String = "",
  val title: RichText,
  val isRelevantButton: ButtonAction,
  val notRelevantButton: ButtonAction,
  val displayType: RelevancePromptDisplayType,
  val impressionCallbacks: List<Callback>,
  val requestedPosition: Short? = null,
  val attachmentContext: AttachmentContext? = null,
  val subtitle: String? = null
)
