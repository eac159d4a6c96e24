package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * Exactly one of three executions. Each variant wraps a single payload, so a when needs three
 * branches.
 */
@Serializable
public sealed class TimelineReactionExecution {
  @Serializable
  public data class Immediate(
    public val immediate: ImmediateTimelineReaction,
  ) : TimelineReactionExecution() {
    /**
     * Each variant prints under the parent's name, showing only the field that is set.
     */
    public override fun toString(): String = "TimelineReactionExecution(immediate=$immediate)"
  }

  @Serializable
  public data class Remote(
    public val remote: RemoteTimelineReaction,
  ) : TimelineReactionExecution() {
    public override fun toString(): String = "TimelineReactionExecution(remote=$remote)"
  }

  @Serializable
  public data class GraphQLRemote(
    public val graphQLRemote: GraphQLRemoteTimelineReaction,
  ) : TimelineReactionExecution() {
    public override fun toString(): String =
        "TimelineReactionExecution(graphQLRemote=$graphQLRemote)"
  }
}
