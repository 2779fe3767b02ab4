/*
 * Validates passenger travel-document (APIS) fields, converts them between the server's code-keyed
 * form and an editable form, sends them through an interactor, and passes each reply to a
 * SelectPaxView. Input arrives as OlciPaxList records. getAdditionalInfoListOfPassengers copies
 * their apisInfo codes into OlciAdditionalPaxInfo objects, validatePassengers flags gaps in those
 * objects against the required codes in OlciValidationRules, and callSelectPaxApi maps the objects
 * back into OlciApisDetails keyed by the same codes. Each network call goes through one interactor
 * with a newly built listener, and each successful reply stores the "securityToken" response
 * header in AlviRenPreferenceManager before the view is told. The remaining helpers change the
 * selected flag or the accompanying-infant text on the passenger objects passed in, in place.
 */
package com.alviren.booking.ui.olci.olciselectpax.presenter;

import android.text.TextUtils;

import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.models.AddFFP;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciAdditionalDetails;
import com.alviren.booking.api.models.OlciAdditionalPaxInfo;
import com.alviren.booking.api.models.OlciApisDetails;
import com.alviren.booking.api.models.OlciEmergencyContact;
import com.alviren.booking.api.models.OlciPaxList;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciValidationRules;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.SelectPaxInteractor;
import com.alviren.booking.ui.olci.olciselectpax.presenter.interfaces.SelectUpdatePaxPresenter;
import com.alviren.booking.ui.olci.olciselectpax.view.interfaces.SelectPaxView;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.Logger;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.ViewUtils;
import com.alviren.booking.utils.collection.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Holds no state beyond the view, the interactor and one constant. Network results reach the view
 * only through listener callbacks. The list-building and lookup helpers return their results
 * directly and send nothing.
 */
public class OlciSelectUpdatePaxPresenterImpl implements SelectUpdatePaxPresenter {
    /**
     * Built once in the constructor and never replaced, so every request from this presenter goes
     * through the same OlciSelectPaxInteractorImpl instance.
     */
    private final SelectPaxInteractor interactor;
    /**
     * The anonymous listeners reach this field through the enclosing instance, so every callback,
     * however late it fires, calls into the view held here at that moment.
     */
    private SelectPaxView view;
    /**
     * Document-type value that makes the document sub type (DOS) count. validatePassengers flags a
     * missing DOS only for this type, and callSelectPaxApi sends DOS only for this type and sets
     * it to null for any other.
     */
    public final static int PASSPORT_CODE = 1;

    /**
     * Only stores the view and builds the interactor; no request is sent here, so nothing reaches
     * the view until one of the call methods runs.
     */
    public OlciSelectUpdatePaxPresenterImpl(SelectPaxView view) {
        this.view = view;
        interactor = new OlciSelectPaxInteractorImpl();
    }

    /**
     * Builds one flag map per passenger, in list order, covering only the codes in the rules'
     * required list. It then hands the maps, with the index of the first passenger that has any
     * yes flag, to onPassengersValidationSuccess. The view is called the same way whether or not
     * flags were found; the maps carry the result. paxList, the rules, getApisFileds() and its
     * required list must all be non-null, or the loops throw NullPointerException.
     */
    @Override
    public void validatePassengers(List<OlciAdditionalPaxInfo> paxList, OlciValidationRules olciValidationRules) {

        // Entry i holds passenger i's map, so the view can pair each map with its passenger by
        // position.
        List<HashMap<String, String>> validationList = new ArrayList<>();

        // Filled in ascending order because passengers are scanned from index 0 upward; only the
        // first entry is read below.
        ArrayList<Integer> indicesToHighlightError = new ArrayList<>();
        // Entries are matched with contains, not equals, so an entry is acted on whenever its text
        // includes a code. One entry that contained several codes would run several checks.
        List<String> manadatoryFileds = olciValidationRules.getApisFileds().getRequired();

        // Each passenger's map starts empty, so a code absent from the required list adds no key
        // at all, and the view sees neither yes nor no for that field.
        for (int i = 0; i < paxList.size(); i++) {
            // "yes" marks a required field that is missing or invalid
            HashMap<String, String> map = new HashMap<>();

            // Runs every check for each required entry in turn. A later entry that touches the
            // same field writes the same result again, because the passenger's data does not
            // change inside this loop.
            for (int j = 0; j < manadatoryFileds.size(); j++)

            {
                String mFeild = manadatoryFileds.get(j);

                // Text fields count as present when non-null and not exactly empty.
                // equalsIgnoreCase("") matches only the empty string, so a value made of spaces
                // passes here. Example: firstName null gives firstName=yes, and firstName "A"
                // gives firstName=no.
                if (mFeild.contains("FNM")) {

                    if (paxList.get(i).getFirstName() != null && !paxList.get(i).getFirstName().equalsIgnoreCase("")) {
                        map.put("firstName", "no");
                    } else {
                        map.put("firstName", "yes");
                    }

                }
                // The middle name is flagged like any other field when the rules list MNM, so a
                // passenger without one fails only when the rules require it.
                if (mFeild.contains("MNM")) {

                    if (paxList.get(i).getMiddleName() != null && !paxList.get(i).getMiddleName().equalsIgnoreCase("")) {
                        map.put("middleName", "no");
                    } else {
                        map.put("middleName", "yes");
                    }

                }
                if (mFeild.contains("LNM")) {

                    if (paxList.get(i).getLastName() != null && !paxList.get(i).getLastName().equalsIgnoreCase("")) {
                        map.put("lastName", "no");
                    } else {
                        map.put("lastName", "yes");
                    }
                }

                // Map keys are names chosen here, not the codes: DON becomes docNum and COR
                // becomes countryOfRes. Whatever reads the map must use these exact strings to
                // find a field's flag.
                if (mFeild.contains("DON")) {

                    if (paxList.get(i).getDocNumber() != null && !paxList.get(i).getDocNumber().equalsIgnoreCase("")) {
                        map.put("docNum", "no");
                    } else {
                        map.put("docNum", "yes");
                    }

                }
                // A missing sub type is flagged only when the document type equals PASSPORT_CODE.
                // For any other or null document type, DOS is marked no. Example: docType 1 with
                // dos null gives docSubType=yes, and docType 2 with dos null gives docSubType=no.
                if (mFeild.contains("DOS")) {

                    if (paxList.get(i).getDos() != null && !TextUtils.isEmpty(paxList.get(i).getDos())) {
                        map.put("docSubType", "no");
                    } else {

                        if (paxList.get(i).getDocType() != null && PASSPORT_CODE == paxList.get(i).getDocType()) {
                            map.put("docSubType", "yes");
                        } else {
                            map.put("docSubType", "no");
                        }
                    }

                }
                // The document type is compared as a value, not as text, so only null counts as
                // missing here; any number, 0 included, passes.
                if (mFeild.contains("DOT")) {

                    if (paxList.get(i).getDocType() == null) {
                        map.put("docType", "yes");
                    } else {
                        map.put("docType", "no");
                    }

                }
                // Country of issue gets only the presence test; its text is not compared against
                // any list here.
                if (mFeild.contains("COI")) {

                    if (paxList.get(i).getCountryOfIssue() != null && !paxList.get(i).getCountryOfIssue().equalsIgnoreCase("")) {
                        map.put("countryOfIssue", "no");
                    } else {
                        map.put("countryOfIssue", "yes");
                    }

                }
                // Expiry date has three outcomes. Text equal to the localized olci_apis_onfile
                // resource, ignoring case, passes without parsing, since it is not a date string.
                // Any other non-empty value must pass DateUtils.isThisDateValid with the pattern
                // yyyy-MM-dd'T'HH:mm:ss.SSSZ. Null or empty gives yes.
                if (mFeild.contains("DOE")) {

                    if (paxList.get(i).getExpiryDate() != null && !paxList.get(i).getExpiryDate().equalsIgnoreCase("")) {

                        if (paxList.get(i).getExpiryDate().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                            map.put("expiryDate", "no");
                        } else if (!DateUtils.isThisDateValid(paxList.get(i).getExpiryDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) {
                            map.put("expiryDate", "yes");
                        } else {
                            map.put("expiryDate", "no");
                        }

                    } else {
                        map.put("expiryDate", "yes");
                    }

                }
                // Nationality is checked for presence only; the VIT check further down reads this
                // same value to decide whether VIT applies at all.
                if (mFeild.contains("NAT")) {

                    if (paxList.get(i).getNationality() != null && !paxList.get(i).getNationality().equalsIgnoreCase("")) {
                        map.put("nationality", "no");
                    } else {
                        map.put("nationality", "yes");
                    }

                }
                // Date of birth follows the same three outcomes as expiry date. The on-file text
                // gives no without parsing, a string that fails DateUtils.isThisDateValid for the
                // pattern gives yes, and one that passes gives no.
                if (mFeild.contains("DOB")) {

                    if (paxList.get(i).getDateOfBirth() != null && !paxList.get(i).getDateOfBirth().equalsIgnoreCase("")) {

                        if (paxList.get(i).getDateOfBirth().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile"))) {
                            map.put("dateOfBirth", "no");
                        } else if (!DateUtils.isThisDateValid(paxList.get(i).getDateOfBirth(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")) {
                            map.put("dateOfBirth", "yes");
                        } else {
                            map.put("dateOfBirth", "no");
                        }

                    } else {
                        map.put("dateOfBirth", "yes");
                    }

                }
                // Gender is checked for presence only. callSelectPaxApi later turns its text into
                // M or F.
                if (mFeild.contains("GEN")) {

                    if (paxList.get(i).getGender() != null && !paxList.get(i).getGender().equalsIgnoreCase("")) {
                        map.put("gender", "no");
                    } else {
                        map.put("gender", "yes");
                    }

                }
                if (mFeild.contains("POI")) {

                    if (paxList.get(i).getPlaceOfIssue() != null && !paxList.get(i).getPlaceOfIssue().equalsIgnoreCase("")) {
                        map.put("placeOfIssue", "no");
                    } else {
                        map.put("placeOfIssue", "yes");
                    }

                }
                if (mFeild.contains("SOI")) {

                    if (paxList.get(i).getIssuingState() != null && !paxList.get(i).getIssuingState().equalsIgnoreCase("")) {
                        map.put("issuingState", "no");
                    } else {
                        map.put("issuingState", "yes");
                    }

                }
                // Date of issue gets only the presence test, with no format check, unlike expiry
                // date and date of birth. The same holds for the visa and PR dates below.
                if (mFeild.contains("DOI")) {

                    if (paxList.get(i).getDateOfIssue() != null && !paxList.get(i).getDateOfIssue().equalsIgnoreCase("")) {
                        map.put("dateOfIssue", "no");
                    } else {
                        map.put("dateOfIssue", "yes");
                    }

                }
                if (mFeild.contains("COR")) {

                    if (paxList.get(i).getCountryOfResidence() != null && !paxList.get(i).getCountryOfResidence().equalsIgnoreCase("")) {
                        map.put("countryOfRes", "no");
                    } else {
                        map.put("countryOfRes", "yes");
                    }

                }
                // The visa fields VIN to VDI, the PR fields PRN to PDE, and the home, birth and
                // destination fields below all repeat the same presence test, each writing its own
                // key.
                if (mFeild.contains("VIN")) {
                    if (paxList.get(i).getVisaNumber() != null && !paxList.get(i).getVisaNumber().equalsIgnoreCase("")) {
                        map.put("visaNumber", "no");
                    } else {
                        map.put("visaNumber", "yes");
                    }

                }
                if (mFeild.contains("VCI")) {

                    if (paxList.get(i).getVisaCountryOfIssue() != null && !paxList.get(i).getVisaCountryOfIssue().equalsIgnoreCase("")) {
                        map.put("visaCountryOfIssue", "no");
                    } else {
                        map.put("visaCountryOfIssue", "yes");
                    }

                }
                if (mFeild.contains("VPI")) {

                    if (paxList.get(i).getVisaPlaceOfIssue() != null && !paxList.get(i).getVisaPlaceOfIssue().equalsIgnoreCase("")) {
                        map.put("visaPlaceOfIssue", "no");
                    } else {
                        map.put("visaPlaceOfIssue", "yes");
                    }

                }
                if (mFeild.contains("VSI")) {

                    if (paxList.get(i).getVisaIssuingState() != null && !paxList.get(i).getVisaIssuingState().equalsIgnoreCase("")) {
                        map.put("visaIssuingState", "no");
                    } else {
                        map.put("visaIssuingState", "yes");
                    }

                }
                if (mFeild.contains("VDE")) {
                    if (paxList.get(i).getVisaExpiryDate() != null && !paxList.get(i).getVisaExpiryDate().equalsIgnoreCase("")) {
                        map.put("visaExpiryDate", "no");
                    } else {
                        map.put("visaExpiryDate", "yes");
                    }

                }
                if (mFeild.contains("VDI")) {
                    if (paxList.get(i).getVisaIssueDate() != null && !paxList.get(i).getVisaIssueDate().equalsIgnoreCase("")) {
                        map.put("visaIssueDate", "no");
                    } else {
                        map.put("visaIssueDate", "yes");
                    }

                }
                if (mFeild.contains("PRN")) {

                    if (paxList.get(i).getPrCardNumber() != null && !paxList.get(i).getPrCardNumber().equalsIgnoreCase("")) {
                        map.put("prCardNumber", "no");
                    } else {
                        map.put("prCardNumber", "yes");
                    }

                }
                if (mFeild.contains("PCI")) {
                    if (paxList.get(i).getPrCardCountryOfIssue() != null && !paxList.get(i).getPrCardCountryOfIssue().equalsIgnoreCase("")) {
                        map.put("prCardCountryOfIssue", "no");
                    } else {
                        map.put("prCardCountryOfIssue", "yes");
                    }

                }
                if (mFeild.contains("PPI")) {

                    if (paxList.get(i).getPrPlaceOfIssue() != null && !paxList.get(i).getPrPlaceOfIssue().equalsIgnoreCase("")) {
                        map.put("prPlaceOfIssue", "no");
                    } else {
                        map.put("prPlaceOfIssue", "yes");
                    }

                }
                if (mFeild.contains("PSI")) {

                    if (paxList.get(i).getPrCardIssuingState() != null && !paxList.get(i).getPrCardIssuingState().equalsIgnoreCase("")) {
                        map.put("prStateOfIssue", "no");
                    } else {
                        map.put("prStateOfIssue", "yes");
                    }

                }
                if (mFeild.contains("PDI")) {
                    if (paxList.get(i).getPrCardDateOfIssue() != null && !paxList.get(i).getPrCardDateOfIssue().equalsIgnoreCase("")) {
                        map.put("prCardIssueDate", "no");
                    } else {
                        map.put("prCardIssueDate", "yes");
                    }

                }
                if (mFeild.contains("PDE")) {
                    if (paxList.get(i).getPrCardExpiryDate() != null && !paxList.get(i).getPrCardExpiryDate().equalsIgnoreCase("")) {
                        map.put("prCardExpiryDate", "no");
                    } else {
                        map.put("prCardExpiryDate", "yes");
                    }

                }
                if (mFeild.contains("HAD")) {
                    if (paxList.get(i).getHomeAddress() != null && !paxList.get(i).getHomeAddress().equalsIgnoreCase("")) {
                        map.put("homeAddress", "no");
                    } else {
                        map.put("homeAddress", "yes");
                    }

                }
                if (mFeild.contains("HCT")) {

                    if (paxList.get(i).getHomeCity() != null && !paxList.get(i).getHomeCity().equalsIgnoreCase("")) {
                        map.put("homeCity", "no");
                    } else {
                        map.put("homeCity", "yes");
                    }

                }
                if (mFeild.contains("HST")) {

                    if (paxList.get(i).getHomeState() != null && !paxList.get(i).getHomeState().equalsIgnoreCase("")) {
                        map.put("homeState", "no");
                    } else {
                        map.put("homeState", "yes");
                    }

                }
                if (mFeild.contains("HZP")) {

                    if (paxList.get(i).getHomeZipCode() != null && !paxList.get(i).getHomeZipCode().equalsIgnoreCase("")) {
                        map.put("homeZipCode", "no");
                    } else {
                        map.put("homeZipCode", "yes");
                    }

                }
                if (mFeild.contains("HCO")) {
                    if (paxList.get(i).getHomeCountry() != null && !paxList.get(i).getHomeCountry().equalsIgnoreCase("")) {
                        map.put("homeCountry", "no");
                    } else {
                        map.put("homeCountry", "yes");
                    }

                }
                if (mFeild.contains("POB")) {

                    if (paxList.get(i).getPlaceOfBirth() != null && !paxList.get(i).getPlaceOfBirth().equalsIgnoreCase("")) {
                        map.put("placeOfBirth", "no");
                    } else {
                        map.put("placeOfBirth", "yes");
                    }

                }
                if (mFeild.contains("COB")) {

                    if (paxList.get(i).getCountryOfBirth() != null && !paxList.get(i).getCountryOfBirth().equalsIgnoreCase("")) {
                        map.put("countryOfBirth", "no");
                    } else {
                        map.put("countryOfBirth", "yes");
                    }

                }
                if (mFeild.contains("SOB")) {
                    if (paxList.get(i).getPlaceOfBirthState() != null && !paxList.get(i).getPlaceOfBirthState().equalsIgnoreCase("")) {
                        map.put("placeOfBirthState", "no");
                    } else {
                        map.put("placeOfBirthState", "yes");
                    }

                }
                if (mFeild.contains("DNO")) {

                    if (paxList.get(i).getDestinationContactNumber() != null && !paxList.get(i).getDestinationContactNumber().equalsIgnoreCase("")) {
                        map.put("destContactNumber", "no");
                    } else {
                        map.put("destContactNumber", "yes");
                    }

                }
                if (mFeild.contains("DAD")) {
                    if (paxList.get(i).getDestinationAddress() != null && !paxList.get(i).getDestinationAddress().equalsIgnoreCase("")) {
                        map.put("destAddress", "no");
                    } else {
                        map.put("destAddress", "yes");
                    }

                }
                if (mFeild.contains("DCT")) {

                    if (paxList.get(i).getDestinationCity() != null && !paxList.get(i).getDestinationCity().equalsIgnoreCase("")) {
                        map.put("destCity", "no");
                    } else {
                        map.put("destCity", "yes");
                    }

                }
                if (mFeild.contains("DST")) {

                    if (paxList.get(i).getDestinationState() != null && !paxList.get(i).getDestinationState().equalsIgnoreCase("")) {
                        map.put("destState", "no");
                    } else {
                        map.put("destState", "yes");
                    }

                }
                if (mFeild.contains("DZP")) {

                    if (paxList.get(i).getDestinationZipCode() != null && !paxList.get(i).getDestinationZipCode().equalsIgnoreCase("")) {
                        map.put("destZipCode", "no");
                    } else {
                        map.put("destZipCode", "yes");
                    }

                }
                if (mFeild.contains("DCO")) {

                    if (paxList.get(i).getDestinationCountry() != null && !paxList.get(i).getDestinationCountry().equalsIgnoreCase("")) {
                        map.put("destCountry", "no");
                    } else {
                        map.put("destCountry", "yes");
                    }

                }
                if (mFeild.contains("RNO")) {

                    if (paxList.get(i).getRedressNumber() != null && !paxList.get(i).getRedressNumber().equalsIgnoreCase("")) {
                        map.put("redressNum", "no");
                    } else {
                        map.put("redressNum", "yes");
                    }

                }

                // VIT is judged only for a passenger whose nationality is set, does not equal the
                // on-file text and is not in the rules' EU list. For any other passenger the map
                // gets no VIT key at all, not even no. Example: a nationality outside the EU list
                // with vit empty gives VIT=yes. A nationality in the list skips the check.
                if (mFeild.contains("VIT")) {
                    if (paxList.get(i).getNationality() != null && !paxList.get(i).getNationality().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) && !olciValidationRules.getEuList().contains(paxList.get(i).getNationality())) {

                        if (paxList.get(i).getVit() != null && !paxList.get(i).getVit().equalsIgnoreCase("")) {
                            map.put("VIT", "no");
                        } else {
                            map.put("VIT", "yes");
                        }
                    }

                }

            }

            // One yes anywhere in the map marks the passenger; containsValue scans every flag
            // written above.
            if (map.containsValue("yes")) {
                indicesToHighlightError.add(i);
            }
            // Here the list size equals i, so add(i, map) appends and keeps map i aligned with
            // passenger i.
            validationList.add(i, map);
        }

        // 12 is passed when no passenger has a missing field
        int indexToMoveTo = 12;

        if (indicesToHighlightError.size() > 0 && indicesToHighlightError.size() > 0) {
            // The first flagged passenger in list order is chosen: flags on passengers 2 and 4
            // give 2. The Integer is turned into a string and parsed back, which gives the same
            // number.
            indexToMoveTo = Integer.parseInt("" + indicesToHighlightError.get(0));
        }

        // Called once per validation with the full map list. An empty paxList gives an empty list
        // and the default index.
        view.onPassengersValidationSuccess(validationList, indexToMoveTo);

    }

    /**
     * Listener for the non-update branch of callSelectPaxApi. On failure it chooses one message
     * for showError. On success it stores the new security token and passes the reply body to
     * showSelectUpdatePaxSuccess.
     */
    private SelectPaxInteractor.getSelectUpdatePaxListener getSelectUpdatePaxListener() {
        return new SelectPaxInteractor.getSelectUpdatePaxListener() {
            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                // The order of checks sets the priority. The cmskey of the first errorDet entry,
                // sent with true, wins over the message, which wins over errMessage; both of those
                // are sent with false. When errorDet is non-null it must hold at least one entry,
                // since get(0) is read.
                if (error.getErrorDetails().getErrorDet() != null) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<OlciSelectUpdateResponse> response) {
                Logger.v("check_update_pax in api success");
                // Headers.get returns null when the header is absent, and that null is passed on
                // to the preference manager as is.
                String securityToken = response.headers().get("securityToken");
                // Saved before the view is notified, so any read of the stored token made while
                // the view handles this reply already sees the new value.
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);

                // The body goes to the view as received; this presenter does not inspect it.
                view.showSelectUpdatePaxSuccess(response.body());
            }
        };
    }

    /**
     * Listener for the update branch of callSelectPaxApi. Failure handling and token saving match
     * getSelectUpdatePaxListener; only the success call differs, going to showUpdatePaxSuccess.
     */
    private SelectPaxInteractor.getUpdatePaxDetailsListener getUpdatePaxDetailsListener() {
        return new SelectPaxInteractor.getUpdatePaxDetailsListener() {
            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                if (error.getErrorDetails().getErrorDet() != null) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<OlciSelectUpdateResponse> response) {
                Logger.v("check_update_pax in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);

                view.showUpdatePaxSuccess(response.body());
            }
        };
    }

    /**
     * Listener passed in by callSelectExtrasApi. It uses the same three-way error choice and the
     * same token step, and sends the extras body to showOlciExtrasSuccess.
     */
    private SelectPaxInteractor.getSelectExtrasListener getOlciExtrasRequest() {
        return new SelectPaxInteractor.getSelectExtrasListener() {
            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                if (error.getErrorDetails().getErrorDet() != null) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<OlciSelectExtrasResponse> response) {
                Logger.v("check_update_pax in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);

                view.showOlciExtrasSuccess(response.body());
            }
        };
    }

    /**
     * Listener for callConfirmApi. It uses the same three-way error choice but logs nothing on
     * either path. On success it replaces the stored token and passes the check-in body to
     * showRetrieveSuccess.
     */
    private SelectPaxInteractor.OnConfirmFinishedListener confirmCheckinCallListener() {
        return new SelectPaxInteractor.OnConfirmFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {

                if (error.getErrorDetails().getErrorDet() != null) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<OlciCheckinResponse> response) {

                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);

                view.showRetrieveSuccess(response.body());
            }
        };
    }

    /**
     * Listener for callQuestionaire. It never calls the view: a failure is only logged, and a
     * success only stores the new security token. The screen therefore gets no signal from this
     * request either way.
     */
    private SelectPaxInteractor.OnQuestionaireFinishedListener questionaireCheckinCallListener() {
        return new SelectPaxInteractor.OnQuestionaireFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
            }

            @Override
            public void onSuccess(Response<OlciQuestionaireResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);
            }
        };
    }

    /**
     * Listener for getBoardingPasses. It uses the usual error choice, saves the token, then passes
     * the boarding-pass body to showBoardingPass.
     */
    private SelectPaxInteractor.getBoardingPassListener getBoardingPassListener() {
        return new SelectPaxInteractor.getBoardingPassListener() {
            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("Boarding api failed");
                if (error.getErrorDetails().getErrorDet() != null) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<CheckinBoardingPass> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);

                view.showBoardingPass(response.body());
            }
        };
    }

    /**
     * Listener for setAddffpRequest. It uses the usual error choice, saves the token, then passes
     * the reply body to the general showSuccess.
     */
    private SelectPaxInteractor.OnAddffpFinishedListener getAddffpListener() {
        return new SelectPaxInteractor.OnAddffpFinishedListener() {
            @Override
            public void onFailure(AlviRenError error) {
                Logger.v("check in api failed");
                if (error.getErrorDetails().getErrorDet() != null) {
                    view.showError(error.getErrorDetails().getErrorDet().get(0).getCmskey(), true);
                } else if (error.getErrorDetails().getMessage() != null) {
                    view.showError(error.getErrorDetails().getMessage(), false);
                } else {
                    view.showError(error.getErrorDetails().getErrMessage(), false);
                }
            }

            @Override
            public void onSuccess(Response<OlciAddFFPResponse> response) {
                Logger.v("check in api success");
                String securityToken = response.headers().get("securityToken");
                AlviRenPreferenceManager.getInstance().saveCheckInSecurityToken(securityToken);

                view.showSuccess(response.body());

            }
        };
    }

    @Override
    public void eachPaxUncheck(OlciPaxList pax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse) {

    }

    @Override
    public void applyToAllPax(OlciPaxList currentPax, OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList, boolean isDep) {

        OlciEmergencyContact currentEmergencyContact = new OlciEmergencyContact();

        for (int i = 0; i < paxList.size(); i++) {
        }

    }

    @Override
    public void allPaxContact(OlciCheckinResponse checkinResponse, OlciPaxList primarypax, List<OlciPaxList> paxList) {

    }

    @Override
    public void eachPaxContact(OlciPaxList noneSelectedPax, List<OlciPaxList> paxList, OlciCheckinResponse checkinResponse) {

        for (int i = 0; i < paxList.size(); i++) {
        }
    }

    @Override
    public boolean sameDataComparison(OlciCheckinResponse checkinResponse, List<OlciPaxList> paxList) {
        OlciEmergencyContact currentEmergencyContact = new OlciEmergencyContact();

        for (int i = 0; i < paxList.size(); i++) {
            paxList.get(i).getIsPrimaryPassenger().booleanValue();
        }

        for (int i = 0; i < paxList.size(); i++) {
            paxList.get(i).getIsPrimaryPassenger().booleanValue();
        }

        return true;
    }

    /**
     * True when at least one passenger of type 1 is selected; the selection of other types is
     * ignored. Example: a selected type-5 passenger with an unselected type-1 passenger gives
     * false. The loop does not stop early, and a null passenger type throws NullPointerException
     * on intValue.
     */
    public boolean isAdultChecked(List<OlciPaxList> paxList) {
        boolean isAdultSelect = false;
        for (OlciPaxList pax : paxList) {
            if (pax.getPassengerType().intValue() == 1) {
                if (pax.isSelected()) {
                    isAdultSelect = true;
                }
            }
        }
        return isAdultSelect;
    }

    /**
     * True when the list holds a passenger of type 1. OlciPaxList carries no check-in status, so
     * the list given is to hold the passengers already checked in.
     */
    public boolean isAdultAlreadyCheckedIn(List<OlciPaxList> paxList) {
        boolean isAdultCheckedIn = false;
        for (OlciPaxList pax : paxList) {
            // Only the type is read, never the selected flag. Any type-1 entry makes the result
            // true, and an empty list gives false.
            if (pax.getPassengerType().intValue() == 1) {
                isAdultCheckedIn = true;
            }
        }
        return isAdultCheckedIn;
    }

    /**
     * With the box ticked, marks the passenger whose resPaxId equals childID as selected; with it
     * cleared, unselects that passenger. All other passengers keep their selection. The change is
     * made on the objects in paxList, so the caller sees it with no return value.
     */
    @Override
    public void selectedParent(List<OlciPaxList> paxList, long childID, boolean isInfantCkeckBox) {
        List<OlciPaxList> selectedList = new ArrayList<>();
        if (isInfantCkeckBox) {
            for (OlciPaxList pax : paxList) {
                // Matching here is on resPaxId, whereas selectInfant matches on
                // travelsWithPassengerId. If no passenger carries this id, the call changes
                // nothing.
                if (pax.getResPaxId() == childID) {
                    if (!pax.isSelected()) {
                        pax.setSelected(true);
                        selectedList.add(pax);
                    } else {
                        if (pax.isSelected()) {
                            selectedList.add(pax);
                        }
                    }

                } else {
                    if (pax.isSelected()) {
                        selectedList.add(pax);
                    }
                }
            }
        } else {
            if (!isInfantCkeckBox) {
                for (OlciPaxList pax : paxList) {
                    if (pax.getResPaxId() == childID) {
                        if (pax.isSelected()) {
                            pax.setSelected(false);
                            selectedList.remove(pax);
                        }

                    } else {
                        if (pax.getResPaxId() != childID) {
                            if (pax.isSelected()) {
                                selectedList.add(pax);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Acts on the passengers linked to childID through travelsWithPassengerId, not on the childID
     * passenger itself. Ticking selects each linked passenger and clearing unselects them.
     * Unlinked passengers and the childID passenger keep their selection. Example: childID 3 and a
     * passenger whose travelsWithPassengerId is 3 selects or clears that passenger.
     */
    @Override
    public void selectInfant(List<OlciPaxList> paxList, long childID, boolean isInfantCkeckBox) {
        List<OlciPaxList> selectedList = new ArrayList<>();
        if (isInfantCkeckBox) {
            for (OlciPaxList pax : paxList) {
                if (pax.getResPaxId() == childID) {
                    selectedList.add(pax);
                } else {
                    // The null test must come first. Comparing a null boxed id with the primitive
                    // childID would unbox it and throw NullPointerException; a non-null id is
                    // compared by value.
                    if (pax.getTravelsWithPassengerId() == null) {
                        if (pax.isSelected()) {
                            selectedList.add(pax);
                        }
                    } else {
                        if (pax.getTravelsWithPassengerId() == childID) {
                            selectedList.add(pax);
                            pax.setSelected(true);
                        }
                    }
                }
            }
        } else {
            if (!isInfantCkeckBox) {
                for (OlciPaxList pax : paxList) {
                    if (pax.getTravelsWithPassengerId() == null) {
                        if (pax.isSelected()) {
                            selectedList.add(pax);
                        }
                    } else {
                        if (pax.getTravelsWithPassengerId() == childID) {
                            selectedList.remove(pax);
                            pax.setSelected(false);
                        }
                    }
                }
            }
        }

    }

    /**
     * For each type-5 passenger, writes the first and last name, joined by one space, into
     * accompanyingInfant on every passenger whose resPaxId equals the infant's
     * travelsWithPassengerId. Example: an infant with first name A, last name B and
     * travelsWithPassengerId 3 gives the passenger with resPaxId 3 the text "A B". A null name
     * part appears as the text null.
     */
    @Override
    public void addAccompanyingChild(List<OlciPaxList> paxList) {
        try {
            for (OlciPaxList pax : paxList) {

                // passenger type 5 is an infant
                if (pax.getPassengerType().intValue() == 5) {
                    for (OlciPaxList parent : paxList) {
                        // equals is called on the infant's id, so a type-5 passenger with no
                        // travelsWithPassengerId throws here. The catch below then ends the whole
                        // pass, and later infants in the list update no parent.
                        if (pax.getTravelsWithPassengerId().equals(parent.getResPaxId())) {
                            parent.setAccompanyingInfant(pax.getFirstName() + " " + pax.getLastName());
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, a null passenger type included, is printed and swallowed, so a caller
            // cannot tell whether every parent was updated.
            e.printStackTrace();
        }
    }


    /**
     * Each call builds a new listener, so overlapping requests each report to the view on their
     * own.
     */
    @Override
    public void callConfirmApi() {
        interactor.callConfirmApi(confirmCheckinCallListener());
    }

    /**
     * The reply to this request changes only the stored security token; see
     * questionaireCheckinCallListener.
     */
    @Override
    public void callQuestionaire() {
        interactor.callQuestionaire(questionaireCheckinCallListener());
    }

    /**
     * The private getOlciExtrasRequest builds the listener passed here, and the reply lands in
     * showOlciExtrasSuccess.
     */
    @Override
    public void callSelectExtrasApi() {
        interactor.getOlciExtrasRequest(getOlciExtrasRequest());
    }

    /**
     * Copies the passenger's paxJourneyId, resPaxId and recordNumber into the request beside the
     * number. ffNum is passed through unchanged; this method does not check it for null or empty.
     */
    @Override
    public void setAddffpRequest(OlciPaxList passenger, String ffNum) {
        AddFFP addFFP = new AddFFP();
        addFFP.setFfNum(ffNum);
        addFFP.setPaxJourneyId(passenger.getPaxJourneyId());
        addFFP.setResPaxId(passenger.getResPaxId());
        addFFP.setRecordNumber(passenger.getRecordNumber());


        // The listener is built per call, so each add request reports its own outcome to the view.
        interactor.addffpRequest(addFFP, getAddffpListener());

    }

    /**
     * Boarding passes come back through showBoardingPass, and errors through showError.
     */
    @Override
    public void getBoardingPasses() {

        interactor.callBoardingPassApi(getBoardingPassListener());
    }

    /**
     * Turns each OlciAdditionalPaxInfo into an OlciApisDetails holding its three ids plus one
     * value per code in the rules' required and optional lists, then sends all of them in one
     * OlciAdditionalDetails. isUpdate picks the request and listener: true uses
     * updatePaxDetailsRequest with showUpdatePaxSuccess, false uses selectUpDatePaxRequest with
     * showSelectUpdatePaxSuccess. A code in neither list is never set, whatever the passenger
     * holds.
     */
    @Override
    public void callSelectPaxApi(List<OlciAdditionalPaxInfo> paxInfoList, boolean isUpdate, OlciValidationRules olciValidationRules) {

        // One container carries every passenger's details; it receives the finished list after the
        // loop.
        OlciAdditionalDetails olciAdditionalDetails = new OlciAdditionalDetails();
        List<OlciApisDetails> olciApisDetails = new ArrayList<>();

        // Required codes come first, then optional ones. A code in both lists is handled twice and
        // sets the same value twice. A null list makes addAll throw NullPointerException, so the
        // rules must supply both.
        List<String> apisDetails = new ArrayList<>();
        List<String> optional = olciValidationRules.getApisFileds().getOptional();
        apisDetails.addAll(olciValidationRules.getApisFileds().getRequired());
        apisDetails.addAll(optional);


        // Output order follows paxInfoList: one OlciApisDetails per passenger, even when no code
        // yields a value.
        for (int i = 0; i < paxInfoList.size(); i++) {


            // Built new for each passenger, so no value carries over from one passenger to the
            // next; a skipped code keeps the object's default.
            OlciApisDetails olciApisInfo = new OlciApisDetails();



            if (isUpdate) {
                olciApisInfo.setPaxJourneyId(paxInfoList.get(i).getPaxJourneyId());
                olciApisInfo.setRecordNumber(paxInfoList.get(i).getRecordNumber());
                olciApisInfo.setResPaxId(paxInfoList.get(i).getResPaxId());
            } else {
                olciApisInfo.setPaxJourneyId(paxInfoList.get(i).getPaxJourneyId());
                olciApisInfo.setRecordNumber(paxInfoList.get(i).getRecordNumber());
                olciApisInfo.setResPaxId(paxInfoList.get(i).getResPaxId());
            }


            // values that are empty, already on file or masked with '*' are not sent
            for (int j = 0; j < apisDetails.size(); j++) {
                // Codes are compared with equalsIgnoreCase, an exact match, unlike the
                // case-sensitive contains test in validatePassengers. So an entry lnm matches
                // here, but a check there runs only on entries whose text contains upper-case LNM.
                if (apisDetails.get(j).equalsIgnoreCase("LNM")) {

                    // Example: a last name shown as B*** contains '*' and is left unset, as is one
                    // equal to the on-file text. Only a plain value such as B is copied into LNM.
                    if (paxInfoList.get(i).getLastName() == null || paxInfoList.get(i).getLastName().equalsIgnoreCase("") || paxInfoList.get(i).getLastName().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getLastName().contains("*")) {

                    } else {
                        olciApisInfo.setLNM(paxInfoList.get(i).getLastName());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("MNM")) {

                    if (paxInfoList.get(i).getMiddleName() == null || paxInfoList.get(i).getMiddleName().equalsIgnoreCase("") || paxInfoList.get(i).getMiddleName().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getMiddleName().contains("*")) {

                    } else {
                        olciApisInfo.setMNM(paxInfoList.get(i).getMiddleName());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("FNM")) {

                    if (paxInfoList.get(i).getFirstName() == null || paxInfoList.get(i).getFirstName().equalsIgnoreCase("") || paxInfoList.get(i).getFirstName().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getFirstName().contains("*")) {

                    } else {
                        olciApisInfo.setFNM(paxInfoList.get(i).getFirstName());
                    }

                }
                // DOT is copied as it is, with no filtering, so a null document type reaches
                // setDOT as null.
                if (apisDetails.get(j).equalsIgnoreCase("DOT")) {

                    olciApisInfo.setDOT(paxInfoList.get(i).getDocType());

                }
                if (apisDetails.get(j).equalsIgnoreCase("DON")) {

                    if (paxInfoList.get(i).getDocNumber() == null || paxInfoList.get(i).getDocNumber().equalsIgnoreCase("") || paxInfoList.get(i).getDocNumber().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDocNumber().contains("*")) {

                    } else {
                        olciApisInfo.setDON(paxInfoList.get(i).getDocNumber());
                    }

                }
                // DOS is kept only for a PASSPORT_CODE document. Otherwise, or when it is empty,
                // on-file or masked, it is set to null explicitly. Example: docType 2 with dos X
                // gives null, and docType 1 with dos X gives X.
                if (apisDetails.get(j).equalsIgnoreCase("DOS")) {

                    if (paxInfoList.get(i).getDos() == null || paxInfoList.get(i).getDos().equalsIgnoreCase("") || paxInfoList.get(i).getDocType() == null || PASSPORT_CODE != paxInfoList.get(i).getDocType() || paxInfoList.get(i).getDos().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDos().contains("*")) {
                        olciApisInfo.setDOS(null);
                    } else {
                        olciApisInfo.setDOS(paxInfoList.get(i).getDos());
                    }

                }
                // VIT is also set to null explicitly when skipped. Here it is not tied to
                // nationality as in validatePassengers: any plain value is sent.
                if (apisDetails.get(j).equalsIgnoreCase("VIT")) {

                    if (paxInfoList.get(i).getVit() == null || paxInfoList.get(i).getVit().equalsIgnoreCase("") || paxInfoList.get(i).getVit().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVit().contains("*")) {
                        olciApisInfo.setVIT(null);
                    } else {
                        olciApisInfo.setVIT(paxInfoList.get(i).getVit());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("NAT")) {

                    if (paxInfoList.get(i).getNationality() == null || paxInfoList.get(i).getNationality().equalsIgnoreCase("") || paxInfoList.get(i).getNationality().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getNationality().contains("*")) {

                    } else {
                        olciApisInfo.setNAT(paxInfoList.get(i).getNationality());
                    }

                }
                // Dates are sent as the stored strings with no reformatting; validatePassengers is
                // where the expiry and birth date format is checked.
                if (apisDetails.get(j).equalsIgnoreCase("DOE")) {

                    if (paxInfoList.get(i).getExpiryDate() == null || paxInfoList.get(i).getExpiryDate().equalsIgnoreCase("") || paxInfoList.get(i).getExpiryDate().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getExpiryDate().contains("*")) {

                    } else {
                        olciApisInfo.setDOE(paxInfoList.get(i).getExpiryDate());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("DOB")) {

                    if (paxInfoList.get(i).getDateOfBirth() == null || paxInfoList.get(i).getDateOfBirth().equalsIgnoreCase("") || paxInfoList.get(i).getDateOfBirth().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDateOfBirth().contains("*")) {

                    } else {
                        olciApisInfo.setDOB(paxInfoList.get(i).getDateOfBirth());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("DON")) {

                    if (paxInfoList.get(i).getDocNumber() == null || paxInfoList.get(i).getDocNumber().equalsIgnoreCase("") || paxInfoList.get(i).getDocNumber().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDocNumber().contains("*")) {

                    } else {
                        olciApisInfo.setDON(paxInfoList.get(i).getDocNumber());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("COI")) {

                    if (paxInfoList.get(i).getCountryOfIssue() == null || paxInfoList.get(i).getCountryOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getCountryOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getCountryOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setCOI(paxInfoList.get(i).getCountryOfIssue());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("POI")) {

                    if (paxInfoList.get(i).getPlaceOfIssue() == null || paxInfoList.get(i).getPlaceOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getPlaceOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPlaceOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setPOI(paxInfoList.get(i).getPlaceOfIssue());
                    }
                }

                if (apisDetails.get(j).equalsIgnoreCase("SOI")) {

                    if (paxInfoList.get(i).getIssuingState() == null || paxInfoList.get(i).getIssuingState().equalsIgnoreCase("") || paxInfoList.get(i).getIssuingState().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getIssuingState().contains("*")) {

                    } else {
                        olciApisInfo.setSOI(paxInfoList.get(i).getIssuingState());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("DOI")) {

                    if (paxInfoList.get(i).getDateOfIssue() == null || paxInfoList.get(i).getDateOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getDateOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDateOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setDOI(paxInfoList.get(i).getDateOfIssue());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("COR")) {

                    if (paxInfoList.get(i).getCountryOfResidence() == null || paxInfoList.get(i).getCountryOfResidence().equalsIgnoreCase("") || paxInfoList.get(i).getCountryOfResidence().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getCountryOfResidence().contains("*")) {

                    } else {
                        olciApisInfo.setCOR(paxInfoList.get(i).getCountryOfResidence());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("VIN")) {

                    if (paxInfoList.get(i).getVisaNumber() == null || paxInfoList.get(i).getVisaNumber().equalsIgnoreCase("") || paxInfoList.get(i).getVisaNumber().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVisaNumber().contains("*")) {

                    } else {
                        olciApisInfo.setVIN(paxInfoList.get(i).getVisaNumber());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("VCI")) {

                    if (paxInfoList.get(i).getVisaCountryOfIssue() == null || paxInfoList.get(i).getVisaCountryOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getVisaCountryOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVisaCountryOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setVCI(paxInfoList.get(i).getVisaCountryOfIssue());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("VPI")) {

                    if (paxInfoList.get(i).getVisaPlaceOfIssue() == null || paxInfoList.get(i).getVisaPlaceOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getVisaPlaceOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVisaPlaceOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setVPI(paxInfoList.get(i).getVisaPlaceOfIssue());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("VSI")) {

                    if (paxInfoList.get(i).getVisaIssuingState() == null || paxInfoList.get(i).getVisaIssuingState().equalsIgnoreCase("") || paxInfoList.get(i).getVisaIssuingState().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVisaIssuingState().contains("*")) {

                    } else {
                        olciApisInfo.setVSI(paxInfoList.get(i).getVisaIssuingState());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("VDE")) {

                    if (paxInfoList.get(i).getVisaExpiryDate() == null || paxInfoList.get(i).getVisaExpiryDate().equalsIgnoreCase("") || paxInfoList.get(i).getVisaExpiryDate().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVisaExpiryDate().contains("*")) {

                    } else {
                        olciApisInfo.setVDE(paxInfoList.get(i).getVisaExpiryDate());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("VDI")) {

                    if (paxInfoList.get(i).getVisaIssueDate() == null || paxInfoList.get(i).getVisaIssueDate().equalsIgnoreCase("") || paxInfoList.get(i).getVisaIssueDate().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getVisaIssueDate().contains("*")) {

                    } else {
                        olciApisInfo.setVDI(paxInfoList.get(i).getVisaIssueDate());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("PRN")) {

                    if (paxInfoList.get(i).getPrCardNumber() == null || paxInfoList.get(i).getPrCardNumber().equalsIgnoreCase("") || paxInfoList.get(i).getPrCardNumber().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPrCardNumber().contains("*")) {

                    } else {
                        olciApisInfo.setPRN(paxInfoList.get(i).getPrCardNumber());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("PCI")) {

                    if (paxInfoList.get(i).getPrCardCountryOfIssue() == null || paxInfoList.get(i).getPrCardCountryOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getPrCardCountryOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPrCardCountryOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setPCI(paxInfoList.get(i).getPrCardCountryOfIssue());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("PPI")) {

                    if (paxInfoList.get(i).getPrPlaceOfIssue() == null || paxInfoList.get(i).getPrPlaceOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getPrPlaceOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPrPlaceOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setPPI(paxInfoList.get(i).getPrPlaceOfIssue());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("PSI")) {

                    if (paxInfoList.get(i).getPrCardIssuingState() == null || paxInfoList.get(i).getPrCardIssuingState().equalsIgnoreCase("") || paxInfoList.get(i).getPrCardIssuingState().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPrCardIssuingState().contains("*")) {

                    } else {
                        olciApisInfo.setPSI(paxInfoList.get(i).getPrCardIssuingState());
                    }

                }

                if (apisDetails.get(j).equalsIgnoreCase("PDE")) {

                    if (paxInfoList.get(i).getPrCardExpiryDate() == null || paxInfoList.get(i).getPrCardExpiryDate().equalsIgnoreCase("") || paxInfoList.get(i).getPrCardExpiryDate().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPrCardExpiryDate().contains("*")) {

                    } else {
                        olciApisInfo.setPDE(paxInfoList.get(i).getPrCardExpiryDate());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("PDI")) {

                    if (paxInfoList.get(i).getPrCardDateOfIssue() == null || paxInfoList.get(i).getPrCardDateOfIssue().equalsIgnoreCase("") || paxInfoList.get(i).getPrCardDateOfIssue().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPrCardDateOfIssue().contains("*")) {

                    } else {
                        olciApisInfo.setPDI(paxInfoList.get(i).getPrCardDateOfIssue());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("HAD")) {

                    if (paxInfoList.get(i).getHomeAddress() == null || paxInfoList.get(i).getHomeAddress().equalsIgnoreCase("") || paxInfoList.get(i).getHomeAddress().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getHomeAddress().contains("*")) {

                    } else {
                        olciApisInfo.setHAD(paxInfoList.get(i).getHomeAddress());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("HCT")) {

                    if (paxInfoList.get(i).getHomeCity() == null || paxInfoList.get(i).getHomeCity().equalsIgnoreCase("") || paxInfoList.get(i).getHomeCity().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getHomeCity().contains("*")) {

                    } else {
                        olciApisInfo.setHCT(paxInfoList.get(i).getHomeCity());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("HST")) {

                    if (paxInfoList.get(i).getHomeState() == null || paxInfoList.get(i).getHomeState().equalsIgnoreCase("") || paxInfoList.get(i).getHomeState().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getHomeState().contains("*")) {

                    } else {
                        olciApisInfo.setHST(paxInfoList.get(i).getHomeState());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("HZP")) {

                    if (paxInfoList.get(i).getHomeZipCode() == null || paxInfoList.get(i).getHomeZipCode().equalsIgnoreCase("") || paxInfoList.get(i).getHomeZipCode().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getHomeZipCode().contains("*")) {

                    } else {
                        olciApisInfo.setHZP(paxInfoList.get(i).getHomeZipCode());
                    }

                }
                if (apisDetails.get(j).equalsIgnoreCase("HCO")) {

                    if (paxInfoList.get(i).getHomeCountry() == null || paxInfoList.get(i).getHomeCountry().equalsIgnoreCase("") || paxInfoList.get(i).getHomeCountry().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getHomeCountry().contains("*")) {

                    } else {
                        olciApisInfo.setHCO(paxInfoList.get(i).getHomeCountry());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("POB")) {

                    if (paxInfoList.get(i).getPlaceOfBirth() == null || paxInfoList.get(i).getPlaceOfBirth().equalsIgnoreCase("") || paxInfoList.get(i).getPlaceOfBirth().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPlaceOfBirth().contains("*")) {

                    } else {
                        olciApisInfo.setPOB(paxInfoList.get(i).getPlaceOfBirth());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("COB")) {

                    if (paxInfoList.get(i).getCountryOfBirth() == null || paxInfoList.get(i).getCountryOfBirth().equalsIgnoreCase("") || paxInfoList.get(i).getCountryOfBirth().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getCountryOfBirth().contains("*")) {

                    } else {
                        olciApisInfo.setCOB(paxInfoList.get(i).getCountryOfBirth());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("SOB")) {

                    if (paxInfoList.get(i).getPlaceOfBirthState() == null || paxInfoList.get(i).getPlaceOfBirthState().equalsIgnoreCase("") || paxInfoList.get(i).getPlaceOfBirthState().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getPlaceOfBirthState().contains("*")) {

                    } else {
                        olciApisInfo.setSOB(paxInfoList.get(i).getPlaceOfBirthState());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("DNO")) {

                    if (paxInfoList.get(i).getDestinationContactNumber() == null || paxInfoList.get(i).getDestinationContactNumber().equalsIgnoreCase("") || paxInfoList.get(i).getDestinationContactNumber().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDestinationContactNumber().contains("*")) {

                    } else {
                        olciApisInfo.setDNO(paxInfoList.get(i).getDestinationContactNumber());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("DAD")) {

                    if (paxInfoList.get(i).getDestinationAddress() == null || paxInfoList.get(i).getDestinationAddress().equalsIgnoreCase("") || paxInfoList.get(i).getDestinationAddress().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDestinationAddress().contains("*")) {

                    } else {
                        olciApisInfo.setDAD(paxInfoList.get(i).getDestinationAddress());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("DCT")) {

                    if (paxInfoList.get(i).getDestinationCity() == null || paxInfoList.get(i).getDestinationCity().equalsIgnoreCase("") || paxInfoList.get(i).getDestinationCity().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDestinationCity().contains("*")) {

                    } else {
                        olciApisInfo.setDCT(paxInfoList.get(i).getDestinationCity());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("DZP")) {

                    if (paxInfoList.get(i).getDestinationZipCode() == null || paxInfoList.get(i).getDestinationZipCode().equalsIgnoreCase("") || paxInfoList.get(i).getDestinationZipCode().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDestinationZipCode().contains("*")) {

                    } else {
                        olciApisInfo.setDZP(paxInfoList.get(i).getDestinationZipCode());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("DST")) {

                    if (paxInfoList.get(i).getDestinationState() == null || paxInfoList.get(i).getDestinationState().equalsIgnoreCase("") || paxInfoList.get(i).getDestinationState().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDestinationState().contains("*")) {

                    } else {
                        olciApisInfo.setDST(paxInfoList.get(i).getDestinationState());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("DCO")) {

                    if (paxInfoList.get(i).getDestinationCountry() == null || paxInfoList.get(i).getDestinationCountry().equalsIgnoreCase("") || paxInfoList.get(i).getDestinationCountry().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getDestinationCountry().contains("*")) {

                    } else {
                        olciApisInfo.setDCO(paxInfoList.get(i).getDestinationCountry());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("RNO")) {

                    if (paxInfoList.get(i).getRedressNumber() == null || paxInfoList.get(i).getRedressNumber().equalsIgnoreCase("") || paxInfoList.get(i).getRedressNumber().equalsIgnoreCase(ViewUtils.getResourceValue("olci_apis_onfile")) || paxInfoList.get(i).getRedressNumber().contains("*")) {

                    } else {
                        olciApisInfo.setRNO(paxInfoList.get(i).getRedressNumber());
                    }

                }


                if (apisDetails.get(j).equalsIgnoreCase("GEN")) {

                    // Any gender other than MALE, compared ignoring case, is sent as F.
                    // A null gender is not sent.
                    if (paxInfoList.get(i).getGender() == null) {

                    } else if (paxInfoList.get(i).getGender().equalsIgnoreCase("MALE")) {
                        // Example: male or MALE gives M; female, an empty string or any other text
                        // gives F.
                        olciApisInfo.setGEN("M");
                    } else {
                        olciApisInfo.setGEN("F");

                    }


                }


            }

            // Added even when only its ids are set.
            olciApisDetails.add(olciApisInfo);
        }

        // Both branches attach the same list; only the interactor method and its listener differ.
        if (isUpdate) {
            olciAdditionalDetails.setApisDetails(olciApisDetails);
            interactor.updatePaxDetailsRequest(olciAdditionalDetails, getUpdatePaxDetailsListener());
        } else {


            olciAdditionalDetails.setApisDetails(olciApisDetails);
            interactor.selectUpDatePaxRequest(olciAdditionalDetails, getSelectUpdatePaxListener());
        }

    }

    /**
     * Returns the last name of the last passenger marked primary, after scanning the whole list.
     * With two primaries the later one wins; with none the result is the empty string. A null
     * primary flag throws NullPointerException when the if unboxes it.
     */
    @Override
    public String getPaxLastName(List<OlciPaxList> paxList) {

        String lastName = "";
        for (int i = 0; i < paxList.size(); i++) {


            if (paxList.get(i).getIsPrimaryPassenger()) {


                lastName = paxList.get(i).getLastName();
            }
        }

        return lastName;
    }

    /**
     * Returns a new list holding the same passenger objects in the same order. Adding or removing
     * entries leaves paxInfoList alone, but an edit to one entry shows in both lists.
     */
    @Override
    public List<OlciAdditionalPaxInfo> onContinueClicked(List<OlciAdditionalPaxInfo> paxInfoList) {

        new OlciAdditionalPaxInfo();
        List<OlciAdditionalPaxInfo> continueList = new ArrayList<>();

        for (OlciAdditionalPaxInfo pax : paxInfoList) {
            continueList.add(pax);
        }

        return continueList;
    }

    /**
     * Builds one editable OlciAdditionalPaxInfo per non-null passenger. It copies the three ids,
     * the gender and each apisInfo code whose text StringUtils.isNullOrEmptyWhileTrim does not
     * report blank into the matching field. Each field set here is read back under the same code
     * by callSelectPaxApi.
     */
    @Override
    public List<OlciAdditionalPaxInfo> getAdditionalInfoListOfPassengers(List<OlciPaxList> paxList) {

        // Returns null rather than an empty list when CollectionUtil.isNullOrEmpty reports true,
        // so callers must handle null.
        if (CollectionUtil.isNullOrEmpty(paxList)) {
            return null;
        }

        List<OlciAdditionalPaxInfo> olciAdditionalPaxInfoList = new ArrayList<>();
        for (OlciPaxList olciPaxList : paxList) {
            // Null entries are skipped, so the result can be shorter than paxList and its indices
            // need not match it.
            if (olciPaxList != null) {
                OlciAdditionalPaxInfo olciAdditionalPaxInfo = new OlciAdditionalPaxInfo();
                olciAdditionalPaxInfo.setPaxJourneyId(olciPaxList.getPaxJourneyId());
                olciAdditionalPaxInfo.setRecordNumber(olciPaxList.getRecordNumber());
                olciAdditionalPaxInfo.setResPaxId(olciPaxList.getResPaxId());

                // A blank gender is left unset, so validatePassengers later sees null and flags it
                // when GEN is required.
                if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getGender())) {
                    olciAdditionalPaxInfo.setGender(olciPaxList.getGender());
                }

                // Without apisInfo only the ids and gender are filled, and every document field
                // stays unset.
                if (olciPaxList.getApisInfo() != null) {

                    // A blank FNM, MNM or LNM leaves the name null, which validatePassengers
                    // counts as missing when that code is required.
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getFNM())) {
                        olciAdditionalPaxInfo.setFirstName(olciPaxList.getApisInfo().getFNM());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getMNM())) {
                        olciAdditionalPaxInfo.setMiddleName(olciPaxList.getApisInfo().getMNM());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getLNM())) {
                        olciAdditionalPaxInfo.setLastName(olciPaxList.getApisInfo().getLNM());
                    }

                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDON())) {
                        olciAdditionalPaxInfo.setDocNumber(olciPaxList.getApisInfo().getDON());
                    }
                    // Dates are copied as received. A server date that fails
                    // DateUtils.isThisDateValid for the pattern used in validatePassengers will be
                    // flagged there unless it equals the on-file text.
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDOB())) {
                        olciAdditionalPaxInfo.setDateOfBirth(olciPaxList.getApisInfo().getDOB());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getNAT())) {
                        olciAdditionalPaxInfo.setNationality(olciPaxList.getApisInfo().getNAT());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getCOI())) {
                        olciAdditionalPaxInfo.setCountryOfIssue(olciPaxList.getApisInfo().getCOI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDOE())) {
                        olciAdditionalPaxInfo.setExpiryDate(olciPaxList.getApisInfo().getDOE());
                    }

                    // DOT is copied even when null, unlike the text codes, which are copied only
                    // when not blank.
                    olciAdditionalPaxInfo.setDocType(olciPaxList.getApisInfo().getDOT());
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDOS())) {

                        // document type 23 carries no document sub type
                        if (olciPaxList.getApisInfo().getDOT() != null && 23 == olciPaxList.getApisInfo().getDOT()) {
                            olciAdditionalPaxInfo.setDos(null);
                        } else {
                            olciAdditionalPaxInfo.setDos(olciPaxList.getApisInfo().getDOS());
                        }
                    }
                    // VIT is copied only when not blank, so a blank server value leaves vit null,
                    // which validatePassengers flags when VIT applies.
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVIT())) {
                        olciAdditionalPaxInfo.setVit(olciPaxList.getApisInfo().getVIT());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPOI())) {
                        olciAdditionalPaxInfo.setPlaceOfIssue(olciPaxList.getApisInfo().getPOI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getSOI())) {
                        olciAdditionalPaxInfo.setIssuingState(olciPaxList.getApisInfo().getSOI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDOI())) {
                        olciAdditionalPaxInfo.setDateOfIssue(olciPaxList.getApisInfo().getDOI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getCOR())) {
                        olciAdditionalPaxInfo.setCountryOfResidence(olciPaxList.getApisInfo().getCOR());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVIN())) {
                        olciAdditionalPaxInfo.setVisaNumber(olciPaxList.getApisInfo().getVIN());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVCI())) {
                        olciAdditionalPaxInfo.setVisaCountryOfIssue(olciPaxList.getApisInfo().getVCI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVPI())) {
                        olciAdditionalPaxInfo.setVisaPlaceOfIssue(olciPaxList.getApisInfo().getVPI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVSI())) {
                        olciAdditionalPaxInfo.setVisaIssuingState(olciPaxList.getApisInfo().getVSI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVDE())) {
                        olciAdditionalPaxInfo.setVisaExpiryDate(olciPaxList.getApisInfo().getVDE());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getVDI())) {
                        olciAdditionalPaxInfo.setVisaIssueDate(olciPaxList.getApisInfo().getVDI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPRN())) {
                        olciAdditionalPaxInfo.setPrCardNumber(olciPaxList.getApisInfo().getPRN());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getSOB())) {
                        olciAdditionalPaxInfo.setPlaceOfBirthState(olciPaxList.getApisInfo().getSOB());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPCI())) {
                        olciAdditionalPaxInfo.setPrCardCountryOfIssue(olciPaxList.getApisInfo().getPCI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPPI())) {
                        olciAdditionalPaxInfo.setPrPlaceOfIssue(olciPaxList.getApisInfo().getPPI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPSI())) {
                        olciAdditionalPaxInfo.setPrCardIssuingState(olciPaxList.getApisInfo().getPSI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPDE())) {
                        olciAdditionalPaxInfo.setPrCardExpiryDate(olciPaxList.getApisInfo().getPDE());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPDI())) {
                        olciAdditionalPaxInfo.setPrCardDateOfIssue(olciPaxList.getApisInfo().getPDI());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getHAD())) {
                        olciAdditionalPaxInfo.setHomeAddress(olciPaxList.getApisInfo().getHAD());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getHCT())) {
                        olciAdditionalPaxInfo.setHomeCity(olciPaxList.getApisInfo().getHCT());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getHST())) {
                        olciAdditionalPaxInfo.setHomeState(olciPaxList.getApisInfo().getHST());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getHZP())) {
                        olciAdditionalPaxInfo.setHomeZipCode(olciPaxList.getApisInfo().getHZP());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getHCO())) {
                        olciAdditionalPaxInfo.setHomeCountry(olciPaxList.getApisInfo().getHCO());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPOB())) {
                        olciAdditionalPaxInfo.setPlaceOfBirth(olciPaxList.getApisInfo().getPOB());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getCOB())) {
                        olciAdditionalPaxInfo.setCountryOfBirth(olciPaxList.getApisInfo().getCOB());
                    }
                    // PST is read after SOB and writes the same placeOfBirthState field, so when
                    // both are non-blank the PST value is the one kept.
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getPST())) {
                        olciAdditionalPaxInfo.setPlaceOfBirthState(olciPaxList.getApisInfo().getPST());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDNO())) {
                        olciAdditionalPaxInfo.setDestinationContactNumber(olciPaxList.getApisInfo().getDNO());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDAD())) {
                        olciAdditionalPaxInfo.setDestinationAddress(olciPaxList.getApisInfo().getDAD());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDCT())) {
                        olciAdditionalPaxInfo.setDestinationCity(olciPaxList.getApisInfo().getDCT());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDST())) {
                        olciAdditionalPaxInfo.setDestinationState(olciPaxList.getApisInfo().getDST());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDZP())) {
                        olciAdditionalPaxInfo.setDestinationZipCode(olciPaxList.getApisInfo().getDZP());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getDCO())) {
                        olciAdditionalPaxInfo.setDestinationCountry(olciPaxList.getApisInfo().getDCO());
                    }
                    if (!StringUtils.isNullOrEmptyWhileTrim(olciPaxList.getApisInfo().getRNO())) {
                        olciAdditionalPaxInfo.setRedressNumber(olciPaxList.getApisInfo().getRNO());
                    }


                }


                // Added whether or not apisInfo was present, so every non-null input passenger
                // yields one entry.
                olciAdditionalPaxInfoList.add(olciAdditionalPaxInfo);
            }
        }


        return olciAdditionalPaxInfoList;
    }

    @Override
    public List<OlciAdditionalPaxInfo> addFlag(List<OlciAdditionalPaxInfo> paxInfoList) {

        List<OlciAdditionalPaxInfo> validationList = new ArrayList<>();


        for (OlciAdditionalPaxInfo pax : paxInfoList) {

            validationList.add(pax);


        }

        return paxInfoList;
    }
}
