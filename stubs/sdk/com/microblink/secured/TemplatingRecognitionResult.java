// Stand-in for the Microblink SDK's com.microblink.secured.TemplatingRecognitionResult (the SDK's
// core is not served): the base of results of template-driven recognizers: the values that each
// parser of each parser group read, kept in the result holder under "group.parser".
package com.microblink.secured;

import android.os.Bundle;
import android.os.Parcel;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.ocr.OcrResult;

public abstract class TemplatingRecognitionResult extends BaseRecognitionResult {

    private static final String DOCUMENT_CLASSIFICATION = "DocumentClassification";

    protected TemplatingRecognitionResult(long nativeContext, boolean firstFlag, boolean secondFlag) {
        super(nativeContext, firstFlag, secondFlag);
    }

    protected TemplatingRecognitionResult(Bundle values) {
        super(values);
    }

    protected TemplatingRecognitionResult(Parcel in) {
        super(in);
    }

    /** The key of an element that a parser of a parser group gives. */
    protected String getParserKey(String parserGroup, String parserName) {
        return parserKey(parserGroup, parserName);
    }

    protected static String parserKey(String parserGroup, String parserName) {
        return parserGroup + "." + parserName;
    }

    /** The text that the parser of the group read, or null. */
    public String getParsedResult(String parserGroup, String parserName) {
        return getResultHolder().getString(getParserKey(parserGroup, parserName));
    }

    /** The typed value (a Date, a number) that the parser of the group read, or null. */
    public Object getSpecificParsedResult(String parserGroup, String parserName) {
        return getResultHolder().getObject(getParserKey(parserGroup, parserName) + ".Specific");
    }

    /** What the OCR engine read, or null; the stand-in engine reads nothing. */
    public OcrResult getOcrResult() {
        return null;
    }

    public String getDocumentClassificationResult() {
        return getResultHolder().getString(DOCUMENT_CLASSIFICATION);
    }
}
