/*
 * Dismiss payload whose optional feedback message defaults to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable
public data class ButtonBehaviorDismiss(
    public val feedbackMessage: RichText? = null,
)
