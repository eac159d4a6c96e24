package w8

/** A transition's spec (tf.Analytics.Track, SwitchedFunction2 case 16); no member is read. */
class TransitionSpec
