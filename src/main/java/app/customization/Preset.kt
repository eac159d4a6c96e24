package app.customization

/** A response-style preset (DispatchingLambda kind 24 hands on its id when picked): the survey's preset. */
typealias Preset = app.survey.GrokCustomizationPreset
