package models

/** A value built when first asked for (TaskDispatcher kind 28 resolves it). */
class ModelDescriptor(@JvmField val build: (Int) -> Any?)
