package forms

/** A form's state (SwitchedComposableLambda case 6 hands it to k0_2.x): the text it holds. */
class FormState(@JvmField val text: String)
