package cards

/** What owns a form's or settings section's card model (SwitchedComposableLambda cases 5, 6, 12, 14 hand it on); no member is read. */
class CardModelOwner
