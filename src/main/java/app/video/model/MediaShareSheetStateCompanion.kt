/*
 * Builds a polymorphic serializer for the sealed MediaShareSheetState and its two subclasses. The
 * subclass array and the serializer array are matched by position: the Hidden object uses an
 * ObjectSerializer, and the shown state uses MediaShareSheetStateVisibleSerializer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object MediaShareSheetStateCompanion {
  fun serializer(): KSerializer<MediaShareSheetState> =
      SealedClassSerializer(
              "ai.x.grok.image.api.model.MediaShareSheetState",
              MediaShareSheetState::class,
              arrayOf(MediaShareSheetStateHidden::class, MediaShareSheetStateShown::class),
              arrayOf(
                  ObjectSerializer("ai.x.grok.image.api.model.MediaShareSheetState.Hidden", MediaShareSheetStateHidden, emptyArray<Annotation>()),
                  MediaShareSheetStateVisibleSerializer),
              emptyArray<Annotation>())
}
