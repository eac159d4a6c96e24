package androidx.lifecycle

// Lifecycle under the shrunk name the camera's frame source uses: L_2 = LifecycleOwner.
typealias L_2 = LifecycleOwner
