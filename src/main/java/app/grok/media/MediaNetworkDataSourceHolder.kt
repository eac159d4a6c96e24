/*
 * Holds a provider of MediaPostRepository; the repository is not created here.
 */
package app.grok.media

import javax.inject.Provider

class MediaNetworkDataSourceHolder(
    val networkDataSource: Provider<MediaPostRepository>,
) {
    companion object
}
