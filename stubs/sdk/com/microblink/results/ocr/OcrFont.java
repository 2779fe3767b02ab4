// Stand-in for the Microblink SDK's com.microblink.results.ocr.OcrFont (the SDK's core is not
// served): the fonts the OCR engine knows; stored by ordinal
package com.microblink.results.ocr;

public enum OcrFont {
    OCR_FONT_ANY,
    OCR_FONT_OCRA,
    OCR_FONT_OCRB,
    OCR_FONT_ARIAL
}
