package cache

/** What a caching repository is built with; it carries nothing of its own yet. */
class CacheDependency
