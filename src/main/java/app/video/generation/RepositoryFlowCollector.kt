package app.video.generation

/** Collects one of the repository's sources into its state: the first commit's VideoEventCollector. */
internal typealias RepositoryFlowCollector = VideoEventCollector
