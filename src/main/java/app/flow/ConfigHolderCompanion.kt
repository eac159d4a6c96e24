package app.flow

/** ConfigHolder's companion object; it holds no members. */
class ConfigHolderCompanion
