/*
 * A stream use case carrying a share destination, which may be null.
 */
package app.video.model

data class Share(
    val destination: ShareDestination?,
) : StreamUseCase
