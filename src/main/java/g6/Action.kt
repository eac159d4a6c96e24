package g6

// androidx.glance.action under its shrunk names: d_2 = ActionParameters.Pair, b_2 = ActionModifier (clickable).

typealias d_2 = androidx.glance.action.ActionParameters.Pair<out Any>
typealias b_2 = androidx.glance.action.ActionModifier
