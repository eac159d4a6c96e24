package labels

import ranges.ClipRange

/** A line of text and the run it covers, if any (ControllerList.joinLines and collectRanges read them). */
class LabelEntry(val text: String, val range: ClipRange?)
