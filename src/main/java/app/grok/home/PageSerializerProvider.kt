/*
 * Builds the polymorphic serializer for Page under one serial name. ChatPage is handled by
 * ChatPageSerializer, and the ImageFeedPage object by an X_2 holding that object.
 */
package app.grok.home

import ig.X_2
import kotlinx.serialization.KSerializer

object ChildSerializerProvider {
    fun serializer(): KSerializer<Page> {
        val baseClass = Page::class
        val subclasses = arrayOf(ChatPage::class, ImageFeedPage::class)
        val imageFeedPage = ImageFeedPage
        val annotations = arrayOf<Annotation>()
        val imageFeedSerializer = X_2("ai.x.grok.home.GrokHomePagerComponent.Page.ImageFeed", imageFeedPage, annotations)
        // This order must match subclasses: index 0 is ChatPage and index 1 is ImageFeedPage.
        val serializers = arrayOf(ChatPageSerializer, imageFeedSerializer)
        val annotations1 = arrayOf<Annotation>()
        val serializer = eg.d_2("ai.x.grok.home.GrokHomePagerComponent.Page", baseClass, subclasses, serializers, annotations1)
        return serializer
    }
}
