package indicator

/** A loading indicator's size. Guess: IndicatorSpec(12), ThemeAwareContent's, is 12 dp. */
class IndicatorSpec(val size: Int)
