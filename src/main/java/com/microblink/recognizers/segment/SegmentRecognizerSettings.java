package com.microblink.recognizers.segment;

import android.os.Parcel;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;
import com.microblink.recognizers.settings.RecognizerSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * This abstract setting class should be used to add parsers to SegmentRecognizer so it can
 * perform parsing on segmented data.
 * </p>
 */

public abstract class SegmentRecognizerSettings extends RecognizerSettings {

    /**
     * Same as calling {@link #addParserToParserGroup(String, String, OcrParserSettings)} with
     * constant {@link #kDefaultParserGroup} given as group name.
     * @param parserName name of the parser
     * @param parserSettings settings of the parser
     */
    public void addParser(@NonNull String parserName, @NonNull OcrParserSettings parserSettings) {
        // @NonNull is not checked at runtime, so reject null here, before the Java map or the
        // native side is touched.
        if (parserSettings == null) {
            throw new NullPointerException("Parser settings cannot be null!");
        }
        // The null check is repeated in the called method, so the default-group path fails the
        // same way.
        addParserToParserGroup(kDefaultParserGroup, parserName, parserSettings);
    }

    /**
     * This method adds a new parser to specified parser group. Parser will be identified by
     * given parser name so use unique names for every parser.
     * @param parserGroupName group in which the parser should be added
     * @param parserName name of the parser that is being added
     * @param parserSettings settings of the parser
     */
    public void addParserToParserGroup(@NonNull String parserGroupName, @NonNull String parserName, @NonNull OcrParserSettings parserSettings) {
        if (parserSettings == null) {
            throw new NullPointerException("Parser settings cannot be null!");
        }
        // A group is created the first time a parser is added to it. A group therefore exists in
        // the map only while it holds or held a parser.
        Map<String, OcrParserSettings> parserMap = parserGroups.get(parserGroupName);
        if (parserMap == null) {
            parserMap = new HashMap<String, OcrParserSettings>();
            parserGroups.put(parserGroupName, parserMap);
        }
        // Adding a name that already exists in this group replaces its earlier settings in the
        // Java map.
        parserMap.put(parserName, parserSettings);
        // The Java map mirrors what is sent to the native side. writeToParcel serializes only the
        // map, so both must change together.
        nativeAddParserToParserGroup(nativeHandle, parserGroupName, parserName, parserSettings.getNativeContext());
    }

    /**
     * Removes all parsers from all parser groups
     */
    public void removeAllParsers() {
        // Clears both the Java map and the native settings, so a later parcel holds zero groups.
        parserGroups.clear();
        nativeRemoveAllParsers(nativeHandle);
    }

    /**
     * Removes all parsers from group with given name
     * @param parserGroupName name of the group to remove
     */
    public void removeAllParsersFromGroup(@NonNull String parserGroupName) {
        // An unknown group name leaves the map unchanged, but the native call is still made.
        parserGroups.remove(parserGroupName);
        nativeRemoveAllParsersFromGroup(nativeHandle, parserGroupName);
    }

    /**
     * Same as calling {@link #removeParserFromParserGroup(String, String)} with
     * constant {@link #kDefaultParserGroup} given as group name.
     * @param parserName name of the parser that should be removed.
     */
    public void removeParser(@NonNull String parserName) {
        removeParserFromParserGroup(kDefaultParserGroup, parserName);
    }

    /**
     * Removes parser with given name from group with given name
     * @param parserGroupName name of the group from which to remove the parser
     * @param parserName name of the parser to remove
     */
    public void removeParserFromParserGroup(@NonNull String parserGroupName, @NonNull String parserName) {
        // A missing group or parser is skipped on the Java side. The native removal is issued
        // regardless.
        Map<String, OcrParserSettings> parserMap = parserGroups.get(parserGroupName);
        if (parserMap != null) {
            parserMap.remove(parserName);
        }
        nativeRemoveParserFromParserGroup(nativeHandle, parserGroupName, parserName);
    }

    /**
     * This is default parser group name. Use this name if all parsers you are adding are logically
     * connected to the same recognizable segment.
     */
    public static final String kDefaultParserGroup = "defaultParserGroup";


    /**
     * Map of parser groups where the key is user set parser group name and the value is the map
     * of parsers within that groups. Inner map has key that is user set parser name and the value
     * is {@link OcrParserSettings} themselves
     */
    @NonNull
    private Map<String, Map<String, OcrParserSettings>> parserGroups = new HashMap<String, Map<String, OcrParserSettings>>();

    /**
     * Adds parser with given name and native context to group with given name on native side.
     */
    private static native void nativeAddParserToParserGroup(long nativeContext, @NonNull String parserGroupName, @NonNull String parserName, long parserNativeContext);

    /**
     * This method lets us call native method that removes all parsers
     */
    private static native void nativeRemoveAllParsers(long nativeContext);

    /**
     * This method lets us call native method that removes all parsers from group with given name
     */
    private static native void nativeRemoveAllParsersFromGroup(long nativeContext, @NonNull String parserGroupName);

    /**
     * This method lets us call native method that removes parser with given name from group with given name
     */
    private static native void nativeRemoveParserFromParserGroup(long nativeContext, @NonNull String parserGroupName, @NonNull String parserName);


    /**
     * This method reads parser groups and their parsers from the parcel and adds them
     * to the native settings.
     * @param parcel parcel from which to read the parser data
     */
    @CallSuper
    protected void readFromParcel(Parcel parcel) {
        // read how many parser groups are stored
        int numParserGroups = parcel.readInt();

        // read all parser groups one by one
        for (int i = 0; i < numParserGroups; ++i) {
            // read parser group name
            String parserGroupName = parcel.readString();

            // read how many parsers are stored in this parser group
            int numParsers = parcel.readInt();

            // A new map is made for each group read. put at the end of the group replaces any
            // group already stored under the same name.
            Map<String, OcrParserSettings> parserMap = new HashMap<String, OcrParserSettings>();

            // read all parsers from current parser group one by one
            for (int j = 0; j < numParsers; ++j) {
                // read parser name
                String parserName = parcel.readString();

                // read parser settings
                OcrParserSettings parserSettings = (OcrParserSettings) parcel.readParcelable(OcrParserSettings.class.getClassLoader());
                // Parsers read back are registered natively the same way addParserToParserGroup
                // does it, so the map and native state stay in step.
                parserMap.put(parserName, parserSettings);
                nativeAddParserToParserGroup(nativeHandle, parserGroupName, parserName, parserSettings.getNativeContext());

            }

            // A group with zero parsers is still stored, as an empty map.
            parserGroups.put(parserGroupName, parserMap);
        }
    }

    /**
     * This method writes all parser groups and the data of all their parsers into a parcel.
     * @param dest destination parcel
     */
    @Override
    @CallSuper
    public void writeToParcel(Parcel dest, int flags) {
        // write how many parser groups are stored
        dest.writeInt(parserGroups.size());

        // write all parser groups one by one
        for (String parserGroupName : parserGroups.keySet()) {

            // The parcel layout is: group count, then for each group its name, its parser count,
            // and each parser as name plus parcelable. readFromParcel reads in exactly this order.
            // Groups follow HashMap iteration order, and reading does not depend on it.
            Map<String, OcrParserSettings> parserMap = parserGroups.get(parserGroupName);

            // write parser group name
            dest.writeString(parserGroupName);

            // write how many parsers are stored under this parser group
            dest.writeInt(parserMap.size());

            // write all parsers from current group one by one
            for (String parserName : parserMap.keySet()) {
                // write parser name
                dest.writeString(parserName);
                // write parser settings
                dest.writeParcelable(parserMap.get(parserName), 0);

            }
        }
    }
}
