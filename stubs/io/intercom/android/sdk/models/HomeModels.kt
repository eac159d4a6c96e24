// Stands in for the Intercom SDK's home models (not served): the "powered by" link and a country's dialling code.
package io.intercom.android.sdk.models

class PoweredBy(val text: String, val url: String)

class CountryAreaCode(val countryCode: String, val dialCode: String)
