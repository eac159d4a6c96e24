package app.ui5

/** Guava's ListenableFuture as the camera's futures hold it (futures.AsyncFunction's result), under its shrunk name. */
typealias F_2 = java.util.concurrent.CompletableFuture<Any?>
