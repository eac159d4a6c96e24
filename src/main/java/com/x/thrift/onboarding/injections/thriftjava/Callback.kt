package com.x.thrift.onboarding.injections.thriftjava

/**
 * Data class equality here compares endpoint and nothing else.
 */
@eg.e_2
public data class Callback(
    public val endpoint: String = "",
)
