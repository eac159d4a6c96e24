package app.di

/** The dependencies the voice permission view model is handed and does not read. */
interface Dependencies
