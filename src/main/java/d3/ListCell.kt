package d3

/** A list cell (tf.Analytics.Track, SwitchedFunction2 case 16); no member is read. */
class ListCell
