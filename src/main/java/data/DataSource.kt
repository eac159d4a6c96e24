package data

/** Where a shown text comes from: its text once known. */
class DataSource(val text: String?)
