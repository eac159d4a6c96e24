// Stand-in for the maps SDK's RuntimeRemoteException (Play services are not served): a remote call to the maps
// service failed.
package com.google.android.gms.maps.model

class RuntimeRemoteException(cause: android.os.RemoteException) : RuntimeException(cause)
