/*
 * Gives the generated serializers of the onboarding tile, timeline entry, reaction execution and
 * follow-prompt types short internal names; each is read once, when this file's class is first
 * loaded.
 */
package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.Tile
import com.x.thrift.onboarding.injections.thriftjava.TileContent
import com.x.thrift.onboarding.injections.thriftjava.TimelineEntry
import com.x.thrift.onboarding.injections.thriftjava.TimelineReactionExecution
import com.x.thrift.onboarding.injections.thriftjava.UserFollowPromptItem

// The case and element serializers SerializerFactory names: the plugin's, or the first commit's under another name.

internal val CallToActionSerializer = TileContent.CallToAction.serializer()

internal val StandardSerializer = TileContent.Standard.serializer()

internal val TileSerializer = Tile.serializer()

internal val TimelineEntryTweetSerializer = TimelineEntry.Tweet.serializer()

/**
 * Unlike its neighbours, this one points at an already declared serializer object rather than
 * calling a generated serializer().
 */
internal val GraphQLRemoteSerializer = TimelineReactionExecutionGraphQLRemoteSerializer

internal val ImmediateSerializer = TimelineReactionExecution.Immediate.serializer()

internal val RemoteSerializer = TimelineReactionExecution.Remote.serializer()

internal val UserFollowPromptItemSerializer = UserFollowPromptItem.serializer()
