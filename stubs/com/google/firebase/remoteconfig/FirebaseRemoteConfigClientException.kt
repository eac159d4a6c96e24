// Stands in for Firebase Remote Config's client exception (Firebase is not served here).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigClientException(message: String, cause: Throwable?) : Exception(message, cause)
