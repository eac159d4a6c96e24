package com.x.thrift.onboarding.injections.thriftjava

/**
 * url is the only field, so equality and hashing rest on it alone.
 */
@eg.e_2
public data class ButtonBehaviorNavigate(
    public val url: Url,
)
