package c3

/** A list item's spec as SwitchedFunction2 case 2 hands it to C9.Messages.Header; no member is read. */
class ItemSpec
