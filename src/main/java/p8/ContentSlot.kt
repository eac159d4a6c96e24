package p8

/** A content slot as SwitchedFunction2 hands it on (cases 5, 6, 13); no member is read. */
class ContentSlot
