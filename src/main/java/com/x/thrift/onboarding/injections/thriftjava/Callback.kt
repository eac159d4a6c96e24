/*
 * Callback target holding one endpoint string, empty by default.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable
public data class Callback(
    public val endpoint: String = "",
)
