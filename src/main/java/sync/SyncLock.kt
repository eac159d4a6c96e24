package sync

/** A lock object for synchronized blocks (Compose's SynchronizedObject is Any on the JVM). */
typealias SyncLock = Any
