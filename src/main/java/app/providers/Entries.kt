package app.providers

// The seven values ServiceProviderFactory's index 0 lists, in that order. No file shows what they are or hold, so
// each is a bare singleton under the name the factory reads.

class FirstEntry private constructor() { companion object { @JvmField val INSTANCE = FirstEntry() } }
class SecondEntry private constructor() { companion object { @JvmField val INSTANCE = SecondEntry() } }
class ThirdEntry private constructor() { companion object { @JvmField val INSTANCE = ThirdEntry() } }
class FourthEntry private constructor() { companion object { @JvmField val INSTANCE = FourthEntry() } }
class FifthEntry private constructor() { companion object { @JvmField val INSTANCE = FifthEntry() } }
class SixthEntry private constructor() { companion object { @JvmField val INSTANCE = SixthEntry() } }
class SeventhEntry private constructor() { companion object { @JvmField val INSTANCE = SeventhEntry() } }
