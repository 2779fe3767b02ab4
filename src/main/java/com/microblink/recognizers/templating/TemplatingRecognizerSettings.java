package com.microblink.recognizers.templating;

import android.os.Parcel;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.microblink.detectors.DecodingInfo;
import com.microblink.recognizers.segment.SegmentRecognizerSettings;
import com.microblink.secured.ImageNameProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends segment parser settings with glare detection and per-parser decoding infos. Its parcel
 * data follows the parent's.
 */
public abstract class TemplatingRecognizerSettings extends SegmentRecognizerSettings implements ImageNameProvider {

    /**
     * Setter method to define whether glare will be detected.
     * @param detectGlare should glare be detected
     */
    public void setDetectGlare(boolean detectGlare) {
        nativeSetDetectGlare(nativeHandle, detectGlare);
    }

    /**
     * Getter method that tells if glare detection will be done.
     * @return should glare be detected
     */
    public boolean shouldDetectGlare() {
        return nativeShouldDetectGlare(nativeHandle);
    }

    /**
     * Keyed by parser name. It holds the decoding infos so writeToParcel can serialize them.
     */
    private Map<String, DecodingInfo[]> parserDecodingInfos;

    protected TemplatingRecognizerSettings() {
        super();
        parserDecodingInfos = new HashMap<String, DecodingInfo[]>();
    }

    /**
     * This method removes all decoding details for all parsers.
     */
    public void removeAllParserDecodingInfoSets() {
        parserDecodingInfos.clear();
        nativeRemoveAllParserDecodingInfoSets(nativeHandle);
    }

    /**
     * This method removes all decoding details for parser with given name
     */
    public void removeParserDecodingInfoSet(@NonNull String parserName) {
        parserDecodingInfos.remove(parserName);
        nativeRemoveParserDecodingInfoSet(nativeHandle, parserName);
    }

    /**
     * This method lets you set the decoding details for parser that will be identified with that
     * name.
     */
    public void setParserDecodingInfos( @NonNull @Size(min=1) DecodingInfo[] decodingInfos, @NonNull String parserName ) {
        // The array is stored by reference. A later call with the same name replaces the earlier
        // entry.
        parserDecodingInfos.put(parserName, decodingInfos);
        // Only native handles are passed on, one per info. For example, 3 infos give a long[3].
        long[] nativeContexts = new long[decodingInfos.length];
        for (int i = 0; i < decodingInfos.length; ++i) {
            nativeContexts[i] = decodingInfos[i].getNativeContext();
        }
        nativeSetParserDecodingInfos(nativeHandle, nativeContexts, parserName);
    }


    private static native void nativeRemoveAllParserDecodingInfoSets(long nativeContext);
    private static native void nativeRemoveParserDecodingInfoSet(long nativeContext, @NonNull String parserName);
    private static native void nativeSetDetectGlare(long nativeContext, boolean detectGlare);
    private static native boolean nativeShouldDetectGlare(long nativeContext);
    private static native void nativeSetParserDecodingInfos(long nativeContext, long[] nativeDecodingInfoHandles, @NonNull String parserName);


    @Override
    @CallSuper
    protected final void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // The glare flag is not held in a Java field. It goes straight to the native side and is
        // read back from there on write.
        nativeSetDetectGlare(nativeHandle, parcel.readByte() == 1 ? true : false);
        // read how many parser decoding infos are stored
        int numParserDecodingInfos = parcel.readInt();

        // read all parser decoding infos one by one
        for (int i = 0; i < numParserDecodingInfos; ++i) {
            // read parser name
            String parserGroupName = parcel.readString();

            // read how many decoding infos are stored for this parser and read them all
            DecodingInfo[] parserDecodingInfos = new DecodingInfo[parcel.readInt()];
            // readTypedArray fills a preallocated array, so its length must be the count written
            // just before the infos.
            parcel.readTypedArray(parserDecodingInfos, DecodingInfo.CREATOR);

            // Goes through the public setter so the Java map and the native side are both
            // refilled.
            setParserDecodingInfos(parserDecodingInfos, parserGroupName);
        }
    }

    @Override
    @CallSuper
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written right after the parent data, matching the read order in readFromParcel.
        dest.writeByte(nativeShouldDetectGlare(nativeHandle) ? (byte) 1 : (byte) 0);
        // write how many decoding info-s are stored
        dest.writeInt(parserDecodingInfos.size());

        // write all decoding infos one by one, tagged by parser name
        for (String parserGroupName : parserDecodingInfos.keySet()) {

            DecodingInfo[] currDecInfos = parserDecodingInfos.get(parserGroupName);

            // write parser name
            dest.writeString(parserGroupName);

            // write how many decodingInfos are stored for current parser
            dest.writeInt(currDecInfos.length);

            // write decoding details
            dest.writeTypedArray(currDecInfos, 0);

        }
    }
}
