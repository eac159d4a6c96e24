package Oc

/** A screen as its top bar shows it: its title. */
class u(@JvmField val title: String)
