/*
 * Moshi adapter for OnboardingLikesStartPrompt, located by the adapter name Moshi derives from
 * @JsonClass(generateAdapter = true). The constructor throws, and both fromJson and toJson throw
 * UnsupportedOperationException if they are ever called.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OnboardingLikesStartPromptJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingLikesStartPrompt>() {
    init {
        // Construction always fails; this adapter is never usable.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): OnboardingLikesStartPrompt? = throw UnsupportedOperationException()

    override fun toJson(writer: JsonWriter, value: OnboardingLikesStartPrompt?): Unit =
        throw UnsupportedOperationException()

    /**
     * The capacity 48 equals 21 characters for "GeneratedJsonAdapter(" plus 26 for the type name
     * plus 1 for ")".
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(OnboardingLikesStartPrompt)") }
}
