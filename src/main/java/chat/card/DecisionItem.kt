package chat.card

/** A decision shown with an answer; picking one with a tab opens its sheet (StateSetter kind 1). No member is read. */
class DecisionItem
