package disposal

/** resources.Releasable under the name ObserverAdapter uses. */
typealias Releasable = resources.Releasable
