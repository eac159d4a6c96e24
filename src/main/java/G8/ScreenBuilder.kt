package G8

/** Builds a stack's screens (Z7.GrokHelpers.StackHost); no member is read. */
class ScreenBuilder
