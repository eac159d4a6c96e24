// Firebase Cloud Messaging's RemoteMessage (the stand-in beside this file) under the shrunk name parcel/ParcelCreator.kt
// kind 16 reads a parcelled message into (its bundle is field 2).
package com.google.firebase.messaging

typealias q_2 = RemoteMessage
