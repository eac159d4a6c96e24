package selection

/** Holds a selection (parcels.ParcelReader.showSelection, SwitchLambdaA case 16); no member is read. */
class SetHolder
