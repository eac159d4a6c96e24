/*
 * Describes a button: behavior and client event info are required, text defaults to empty, and the
 * remaining fields default to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

@kotlinx.serialization.Serializable
public data class ButtonAction(
    public val text: String = "",
    public val buttonBehavior: ButtonBehavior,
    public val callbacks: List<Callback>? = null,
    public val clientEventInfo: ClientEventInfo,
    public val dismissOnClick: Boolean? = null,
    public val icon: HorizonIcon? = null,
    public val buttonStyle: CtaButtonStyle? = null,
)
