package androidx.lifecycle

// Lifecycle under the shrunk names the decompiled callers use: p = HasDefaultViewModelProviderFactory.
typealias p = HasDefaultViewModelProviderFactory
