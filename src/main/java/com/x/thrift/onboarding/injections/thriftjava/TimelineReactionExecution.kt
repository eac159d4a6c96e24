package com.x.thrift.onboarding.injections.thriftjava

import app.onboarding.serializers.TimelineReactionExecutionGraphQLRemoteSerializer
import kotlinx.serialization.Serializable

/**
 * Exactly one of three executions, each wrapping a single payload, or Unknown.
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

  /** Read and written by the first commit's TimelineReactionExecutionGraphQLRemoteSerializer (its payload under "value"). */
  @Serializable(with = TimelineReactionExecutionGraphQLRemoteSerializer::class)
  public data class GraphQLRemote(
    public val graphQLRemote: GraphQLRemoteTimelineReaction,
  ) : TimelineReactionExecution() {
    public override fun toString(): String =
        "TimelineReactionExecution(graphQLRemote=$graphQLRemote)"
  }

  /** An execution this client does not know (SerializerFactory's TimelineReactionExecution.Unknown). */
  @Serializable
  public data object Unknown : TimelineReactionExecution()
}
