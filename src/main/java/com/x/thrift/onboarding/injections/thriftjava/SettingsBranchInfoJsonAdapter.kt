/*
 * Moshi JsonAdapter declared for SettingsBranchInfo and constructed with a Moshi instance. Its
 * toString reports it as GeneratedJsonAdapter(SettingsBranchInfo).
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingsBranchInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsBranchInfo>() {
    init {
        // Construction always fails with a NullPointerException.
        throw NullPointerException()
    }

    override fun fromJson(reader: JsonReader): SettingsBranchInfo? = throw NullPointerException()

    override fun toJson(writer: JsonWriter, value: SettingsBranchInfo?) {
        throw NullPointerException()
    }

    /**
     * The capacity of 40 is the exact output length: 21 characters for the prefix, 18 for the type
     * name and 1 for the closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SettingsBranchInfo")
            append(')')
        }
}
