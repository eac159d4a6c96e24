/*
 * Closed set of reaction payloads, each variant wrapping one cover model. As a @Serializable
 * sealed class, kotlinx.serialization encodes it polymorphically, with a type discriminator naming
 * the variant.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
sealed class ImmediateReaction {
    /**
     * This nested name shadows the top-level HalfCover inside ImmediateReaction, so its field type
     * must stay fully qualified.
     */
    @Serializable
    data class HalfCover(
        val halfCover: com.x.thrift.onboarding.injections.thriftjava.HalfCover
    ) : ImmediateReaction() {
        /**
         * Overrides the data-class default, which would print HalfCover(halfCover=...), so the
         * output shows the sealed parent's name instead.
         */
        override fun toString(): String = "ImmediateReaction(halfCover=$halfCover)"

        companion object
    }

    @Serializable
    data class FullCover(
        val fullCover: com.x.thrift.onboarding.injections.thriftjava.FullCover
    ) : ImmediateReaction() {
        override fun toString(): String = "ImmediateReaction(fullCover=$fullCover)"

        companion object
    }

    /** Read and written by the first commit's ImmediateReactionSettingsListCoverSerializer (its payload under "value"). */
    @Serializable(with = app.onboarding.serializers.ImmediateReactionSettingsListCoverSerializer::class)
    data class SettingsListCover(
        val settingsListCover: com.x.thrift.onboarding.injections.thriftjava.SettingsListCover
    ) : ImmediateReaction() {
        override fun toString(): String = "ImmediateReaction(settingsListCover=$settingsListCover)"

        companion object
    }

    @Serializable
    data object Unknown : ImmediateReaction()
}
