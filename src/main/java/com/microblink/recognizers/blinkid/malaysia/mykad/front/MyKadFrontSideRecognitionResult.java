package com.microblink.recognizers.blinkid.malaysia.mykad.front;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;

/**
 * Result of the Malaysian id front recognizer
 */
public class MyKadFrontSideRecognitionResult extends BaseRecognitionResult {

	@Keep
	public MyKadFrontSideRecognitionResult(long pointer, boolean isProxy, boolean isAutoDisposingNativeObject) {
		super(pointer, isProxy, isAutoDisposingNativeObject);
	}

	/**
	 * Army number of the document.
	 * @return army number, or null if could not be extracted
	 */
	@Nullable
	public String getArmyNumber() {
		// Each getter looks its value up by a string key. Renaming a key here breaks the lookup
		// without any compile error.
		return getResultHolder().getString("armyNumber");
	}

	/**
	 * The NRIC number of the document.
	 * @return NRIC number, or null if could not be extracted
	 */
	@Nullable
	public String getNRICNumber() {
		return getResultHolder().getString("nricNumber");
	}

	/**
	 * Full address of the party to whom the document was issued.
	 * @return full address, or null if could not be extracted
	 */
	@Nullable
	public String getOwnerAddress() {
		return getResultHolder().getString("ownerAddress");
	}

	/**
	 * City of the party to whom the document was issued
	 * @return city or null if not parsed
	 */
	public @Nullable String getOwnerAddressCity() {
		return getResultHolder().getString("ownerAddressCity");
	}

	/**
	 * State of the party to whom the document was issued
	 * @return state or null if not parsed
	 */
	public @Nullable String getOwnerAddressState() {
		return getResultHolder().getString("ownerAddressState");
	}

	/**
	 * Street of the party to whom the document was issued
	 * @return street or null if not parsed
	 */
	public @Nullable String getOwnerAddressStreet() {
		return getResultHolder().getString("ownerAddressStreet");
	}

	/**
	 * Zip code of the party to whom the document was issued
	 * @return Zip code or null if not parsed
	 */
	public @Nullable String getOwnerAddressZipCode() {
		return getResultHolder().getString("ownerAddressZipCode");
	}

	/**
	 * The birth date of the owner.
	 * @return birth date, or null if could not be extracted
	 */
	@Nullable
	public Date getOwnerBirthDate() {
		// The birth date is held as one DateResult carrying both the parsed date and the raw text,
		// and getRawBirthDate reads the same key. A missing entry gives null rather than an
		// exception.
		DateResult combinedDate = (DateResult) getResultHolder().getObject("ownerBirthDate");
		if(combinedDate != null) {
			return combinedDate.getDate();
		}
		return null;
	}

	/**
	 * Full name of the party to whom the document was issued.
	 * @return full name, or null if could not be extracted
	 */
	@Nullable
	public String getOwnerFullName() {
		return getResultHolder().getString("ownerFullName");
	}

	/**
	 * Religion of document owner
	 * @return religion of document owner or null if not parsed
	 */
	public @Nullable String getOwnerReligion() {
		return getResultHolder().getString("ownerReligion");
	}

	/**
	 * Sex of the party to whom the document was issued
	 * @return sex or null if not parsed
	 */
	public @Nullable String getOwnerSex() {
		return getResultHolder().getString("ownerSex");
	}

	/**
	 * Raw date of birth string as it appears on the document.
	 * @return raw date of birth as it apperas on the document or null
	 * if not parsed
	 */
	public @Nullable String getRawBirthDate() {
		DateResult combinedDate = (DateResult) getResultHolder().getObject("ownerBirthDate");
		if(combinedDate != null) {
			return combinedDate.getOriginalDateString();
		}
		return null;
	}

	/**
	 * Gets the title of this result.
	 *
	 * @return title of this result
	 */
	@Override
	public String getTitle() {
		return "Malaysian ID front result";
	}


    /**
     * This class holds no fields of its own, so the parent restores all state. Any field added
     * here must be read after super(in), in the order writeToParcel writes it.
     */
    private MyKadFrontSideRecognitionResult(Parcel in) {
        super(in);
    }

    /**
     * Must define CREATOR since Android requires {@link Parcelable}
     * classes to have a field named CREATOR.
     */
    public static final Parcelable.Creator<MyKadFrontSideRecognitionResult> CREATOR = new Parcelable.Creator<MyKadFrontSideRecognitionResult>() {
        @Override
        public MyKadFrontSideRecognitionResult createFromParcel(Parcel source) {
            return new MyKadFrontSideRecognitionResult(source);
        }

        @Override
        public MyKadFrontSideRecognitionResult[] newArray(int size) {
            return new MyKadFrontSideRecognitionResult[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 reports that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the parent's state, mirroring the parcel constructor.
        super.writeToParcel(dest, flags);
    }

}
