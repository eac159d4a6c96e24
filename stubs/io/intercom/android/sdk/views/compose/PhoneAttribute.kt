// Stands in for the Intercom SDK's phone attribute field (not served): a chosen country puts its dialling code in
// front of the number typed.
@file:JvmName("PhoneAttributeKt")
package io.intercom.android.sdk.views.compose

import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.models.CountryAreaCode

fun c(attribute: AttributeData, country: CountryAreaCode): Any {
    val number = attribute.value.substringAfter(' ', attribute.value).trim()
    attribute.value = "+${country.dialCode} $number".trim()
    return Unit
}
