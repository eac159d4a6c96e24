package nav

/** Where an attachment leads (SwitchedComposableLambda case 11): its title. */
class NavTarget(@JvmField val title: String)
