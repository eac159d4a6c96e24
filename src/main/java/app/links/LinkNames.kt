package app.links

/** A link in a text (Compose's LinkAnnotation) and its kinds, under the names ActionThunk's last case reads. */
typealias RequestResult = androidx.compose.ui.text.LinkAnnotation

/** A link to a url. */
typealias ActionSuccess = androidx.compose.ui.text.LinkAnnotation.Url

/** A link that only tells its listener. */
typealias ActionFailure = androidx.compose.ui.text.LinkAnnotation.Clickable

/** A link's range in the text; `item` is the link. */
typealias DraftStoreTag = androidx.compose.ui.text.AnnotatedString.Range<*>
