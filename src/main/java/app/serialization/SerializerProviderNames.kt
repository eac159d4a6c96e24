package app.serialization

import com.x.thrift.onboarding.task.service.thriftjava.TriggerableContent
import com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry
import kotlinx.serialization.KSerializer

// The element serializers SerializerProvider names without an import: the plugin's serializers of its thrift types.

/** TriggerableContent's serializer (index 1's list element). */
val TriggerableContentSerializer: KSerializer<TriggerableContent> get() = TriggerableContent.serializer()

/** TriggerableEntry.Tweet's serializer (index 5's Tweet case). */
val TweetEntrySerializer: KSerializer<TriggerableEntry.Tweet> get() = TriggerableEntry.Tweet.serializer()
