package media

import app.video.model.LocalPhoto
import kotlinx.serialization.KSerializer

/**
 * A gallery photo's serializer (app.serialization.SerializerProvider index 22, after the gallery's grant:
 * LocalGalleryState's latestPhotos). Guess: the entry is app.video.model.LocalPhoto.
 */
val MediaEntrySerializer: KSerializer<LocalPhoto> get() = LocalPhoto.serializer()
