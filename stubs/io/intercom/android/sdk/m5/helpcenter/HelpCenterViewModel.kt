// Stands in for the Intercom SDK's help-center view model (not served): what the collections screen is drawn over;
// the stand-in help center shows nothing, so it holds nothing.
package io.intercom.android.sdk.m5.helpcenter

class HelpCenterViewModel
