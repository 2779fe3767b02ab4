// Stand-in for the Microblink SDK's com.microblink.recognizers.blinkid.CombinedRecognizerSettings
// (not served): the base of the settings of recognizers that scan both sides of a document.
package com.microblink.recognizers.blinkid;

import com.microblink.recognizers.settings.RecognizerSettings;

public abstract class CombinedRecognizerSettings extends RecognizerSettings {
}
