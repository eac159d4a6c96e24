// Stand-in for Play services' GooglePlayServicesNotAvailableException (Play services are not served): Play services
// are missing or unusable, with their connection result code.
package com.google.android.gms.common

class GooglePlayServicesNotAvailableException(@JvmField val errorCode: Int) : Exception()
