package sections

/** A screen's section (parcels.ParcelReader.showSection, SwitchLambdaB case 4); no member is read. */
class ScreenSection
