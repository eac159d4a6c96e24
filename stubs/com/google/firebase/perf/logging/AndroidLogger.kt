// Stand-in for Firebase Performance's logger (Firebase is not served): debug lines go to logcat.
package com.google.firebase.perf.logging

import android.util.Log

class AndroidLogger private constructor() {
    fun debug(message: String) {
        Log.d("FirebasePerformance", message)
    }

    companion object {
        private val instance = AndroidLogger()

        @JvmStatic
        fun getInstance(): AndroidLogger = instance
    }
}
