package androidx.lifecycle

// LifecycleOwner under the shrunk name DispatchRunnable 10 and 12 and Intercom's help-center lambda (its `lifecycleOwner`) use.
typealias C_2 = LifecycleOwner
