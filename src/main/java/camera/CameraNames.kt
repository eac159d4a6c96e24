package camera

/** A camera's characteristics, read key by key: CameraX's CameraCharacteristicsCompat (s2.CharacteristicsCompat). */
typealias CharacteristicsReader = s2.CharacteristicsCompat
