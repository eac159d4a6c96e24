package app.screens

/** A navigation child's configuration, whatever its mapper returns (DispatchingFunction kinds 1, 3, 7). */
typealias ChildConfig = Any
