/*
 * The group check-in presenter contract, with no behaviour of its own. Its name check and group
 * check return void, and OLCIGroupPNRView in the same package declares a success and a failure
 * callback for each of those two checks.
 */
package com.alviren.booking.ui.olci.group.presenter.interfaces;

import com.alviren.booking.api.requests.OlciGroupValidateNameRequest;
import com.alviren.booking.ui.olci.group.model.OLCIGroupPNRItemModel;

import java.util.List;

/**
 * Rules and calls of group check-in.
 */
public interface OLCIGroupPNRPresenter {

    List<OLCIGroupPNRItemModel> getVerifiedPaxList(List<OLCIGroupPNRItemModel> itemList);

    boolean isDuplicatePaxPresent(OLCIGroupPNRItemModel item, List<OLCIGroupPNRItemModel> verifiedPaxList);

    void validateName(OlciGroupValidateNameRequest request);

    void callValidateGroupApi(List<OLCIGroupPNRItemModel> verifiedPaxList, String bookingReference);

    void validateGroup(List<OlciGroupValidateNameRequest> requestList, String bookingReference);
}
