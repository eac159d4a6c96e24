// Stands in for the Intercom SDK's collected attribute (not served): its name and the value typed for it.
package io.intercom.android.sdk.m5.conversation.states

class AttributeData(val name: String, var value: String = "")
