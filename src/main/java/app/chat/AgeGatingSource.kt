package app.chat

/** What asked to show the age-gating sheet (carried by [OpenAgeGatingBottomSheet]). */
interface AgeGatingSource
