package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * A tile's content: a call to action, a standard tile, or one this client does not know (the cases
 * app.onboarding.serializers.SerializerFactory ids 2-4 name).
 */
@Serializable
public sealed class TileContent {
  @Serializable
  public data class CallToAction(
    public val callToAction: CallToActionTileContent,
  ) : TileContent()

  @Serializable
  public data class Standard(
    public val standard: StandardTileContent,
  ) : TileContent()

  @Serializable
  public data object Unknown : TileContent()
}

/** A standard tile's content. No file names its fields, so it carries none. */
@Serializable
public class StandardTileContent

/** A tile of a prompt, its content (SerializerFactory id 5 lists them). */
@Serializable
public data class Tile(
  public val content: TileContent? = null,
)

/** An item of a user-follow prompt (SerializerFactory id 22 lists them). No file names its fields, so it carries none. */
@Serializable
public class UserFollowPromptItem
