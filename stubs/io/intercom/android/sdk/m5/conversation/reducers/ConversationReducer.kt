// Stands in for the Intercom SDK's conversation reducer (no registry here serves the SDK): the two serializers
// its companion hands out (app.onboarding.serializers.SerializerFactory ids 23 and 24). The stand-in keeps no
// conversation state, so both write and read a plain text.
package io.intercom.android.sdk.m5.conversation.reducers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object ConversationReducer {
    @JvmStatic
    fun a(): KSerializer<String> = String.serializer()

    @JvmStatic
    fun b(): KSerializer<String> = String.serializer()
}
