package dd

/** A view's state (D1_2.G, SwitchedFunction2 case 12); no member is read. */
class ViewState
