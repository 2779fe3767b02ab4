/*
 * Adapts the app's API interface onto a single Retrofit service. Each public method takes a URL,
 * an optional request object and an AlviRenCallback, supplies the extra arguments the service
 * method needs, and enqueues one asynchronous Retrofit call, either directly or through an
 * overload; the callback receives the result. The extra arguments are a security token read from
 * the preference manager singleton at call time (the general token or the check-in token), fixed
 * app-id and content-type strings, empty JSON object strings, or small header maps. The preference
 * store is the only shared state: the fare-confirmation methods write the general token into it,
 * and any later call that reads the general token picks up that value. A few methods also return
 * the enqueued Call to the caller.
 */
package com.alviren.booking.api;

import com.alviren.booking.FlightStatusWithFlightNumberQuery;
import com.alviren.booking.api.manage.models.AddPaxInitRequest;
import com.alviren.booking.api.manage.models.AddPaxOffersResponse;
import com.alviren.booking.api.manage.models.DroppedSSRResponse;
import com.alviren.booking.api.manage.models.IROPSInitRequest;
import com.alviren.booking.api.manage.models.IROPSInitResponse;
import com.alviren.booking.api.manage.models.InitManageRequest;
import com.alviren.booking.api.manage.models.InitManageResponse;
import com.alviren.booking.api.manage.models.InitUpgradeRequest;
import com.alviren.booking.api.manage.models.InitUpgradeResponse;
import com.alviren.booking.api.manage.models.PNRChangeResponse;
import com.alviren.booking.api.manage.models.PNRInitRequest;
import com.alviren.booking.api.manage.models.PNRInitResponse;
import com.alviren.booking.api.manage.models.PaymentRequest;
import com.alviren.booking.api.manage.models.RemovePaxInitRequest;
import com.alviren.booking.api.manage.models.ReviewChangesResponse;
import com.alviren.booking.api.manage.models.ServiceUpdateRequest;
import com.alviren.booking.api.manage.models.UpdateChangesRequest;
import com.alviren.booking.api.models.AddFFP;
import com.alviren.booking.api.models.CheckInSeatResponse;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.FlightStatusRequest;
import com.alviren.booking.api.models.FlightStatusReqNew;
import com.alviren.booking.api.models.JourneyDetails;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciAdditionalDetails;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciSelectPaxCheckin;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.PointRedeemResponse;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.models.holdmybooking.TimeLineResponse;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddAssistRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.requests.AvailabilityRePricerRequest;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.ByPassOTPRequest;
import com.alviren.booking.api.requests.ChangeMemberPinRequest;
import com.alviren.booking.api.requests.CheckinSeatAssignRequest;
import com.alviren.booking.api.requests.ClaimPointsRequest;
import com.alviren.booking.api.requests.ConvertCurrencyRequest;
import com.alviren.booking.api.requests.DeviceInfoRequest;
import com.alviren.booking.api.requests.DiscountRequest;
import com.alviren.booking.api.requests.EmailConfirmationRequest;
import com.alviren.booking.api.requests.EmailRequest;
import com.alviren.booking.api.requests.FareConfirmationRequest;
import com.alviren.booking.api.requests.ForgotPasswordRequest;
import com.alviren.booking.api.requests.GenerateAndSendOtpRequest;
import com.alviren.booking.api.requests.GetCartFlightRequest;
import com.alviren.booking.api.requests.HoldOlciBaggageRequest;
import com.alviren.booking.api.requests.HoldOlciSeatRequest;
import com.alviren.booking.api.requests.HoldSeatRequest;
import com.alviren.booking.api.requests.LoginUserRequest;
import com.alviren.booking.api.requests.MilesRedeemRequest;
import com.alviren.booking.api.requests.MulticityFlightFareRequest;
import com.alviren.booking.api.requests.MulticitySelectFlightRequest;
import com.alviren.booking.api.requests.MulticityUpdateFlightRequest;
import com.alviren.booking.api.requests.OLCIOffersUpgradePaymentRequest;
import com.alviren.booking.api.requests.OlciGroupValidateNameRequest;
import com.alviren.booking.api.requests.OlciVisaRequirementRequest;
import com.alviren.booking.api.requests.PaxDetailsRequest;
import com.alviren.booking.api.requests.PayLaterRequest;
import com.alviren.booking.api.requests.PayWithSavedCardRequest;
import com.alviren.booking.api.requests.PaymentAPMRequest;
import com.alviren.booking.api.requests.PaymentByCardRequest;
import com.alviren.booking.api.requests.PaymentConvertCurrencyRequest;
import com.alviren.booking.api.requests.PointRedeemRequest;
import com.alviren.booking.api.requests.ReaccomPrepareRequest;
import com.alviren.booking.api.requests.RegisterUserRequest;
import com.alviren.booking.api.requests.ResetPasswordFFPNumberRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.requests.SkywardsLoginRequest;
import com.alviren.booking.api.requests.UpdateConsentRequest;
import com.alviren.booking.api.requests.UpdateContactDetailsRequest;
import com.alviren.booking.api.requests.UpdateContactRequest;
import com.alviren.booking.api.requests.UpdateMemberProfileRequest;
import com.alviren.booking.api.requests.ValidateFFPRequest;
import com.alviren.booking.api.requests.ValidateMemberRequest;
import com.alviren.booking.api.requests.VerifyVoucherRequest;
import com.alviren.booking.api.requests.eps.CurrencyConversionRequest;
import com.alviren.booking.api.requests.eps.EPSFeeAndDiscountRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentRequest;
import com.alviren.booking.api.requests.eps.EPSPaymentValidateRequest;
import com.alviren.booking.api.requests.eps.EPSProcessRequest;
import com.alviren.booking.api.requests.eps.EPSVerifyUpiRequest;
import com.alviren.booking.api.requests.eps.EPSVerifyVoucherRequest;
import com.alviren.booking.api.requests.eps.EpsGetMilesRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardRequest;
import com.alviren.booking.api.requests.eps.EpsSaveCardTokenRequest;
import com.alviren.booking.api.requests.eps.EpsUseMilesRequest;
import com.alviren.booking.api.requests.eps.GetAllowedApmRequest;
import com.alviren.booking.api.requests.eps.InitCardAuthRequest;
import com.alviren.booking.api.requests.gpass.GPassRequest;
import com.alviren.booking.api.requests.gpass.GPassSaveRequest;
import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;
import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.requests.notification.NotificationUpdateRequest;
import com.alviren.booking.api.requests.notification.UserNotificationRequest;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.AddFFPResponse;
import com.alviren.booking.api.responses.AppVersionAndUrlResponse;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.CallByPassResponse;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.api.responses.CancelCheckInResponse;
import com.alviren.booking.api.responses.CartFlightResponse;
import com.alviren.booking.api.responses.CheckGCCResponse;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
import com.alviren.booking.api.responses.ClaimPointsResponse;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.ConversionResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.CurrenciesResponse;
import com.alviren.booking.api.responses.EmailConfirmationResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.FlightStatusResponse;
import com.alviren.booking.api.responses.FlightStatusResponseNew;
import com.alviren.booking.api.responses.ForgotPasswordResponse;
import com.alviren.booking.api.responses.GenerateAndSendOTPResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.LoginUserResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.api.responses.MulticitySelectFlightResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.OffersResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciResourcesResponse;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.api.responses.PayByVoucherResponse;
import com.alviren.booking.api.responses.PayLaterResponse;
import com.alviren.booking.api.responses.PaymentAPMResponse;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.PaymentConfirmationResponse;
import com.alviren.booking.api.responses.PaymentConvertCurrencyResponse;
import com.alviren.booking.api.responses.PointListResponse;
import com.alviren.booking.api.responses.PointsCalculatorResponse;
import com.alviren.booking.api.responses.PopularCountryResponse;
import com.alviren.booking.api.responses.ProfileDetailsResponse;
import com.alviren.booking.api.responses.ReaccomPrepareResponse;
import com.alviren.booking.api.responses.RelationsResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.TimApiResponse;
import com.alviren.booking.api.responses.UpdateConsentResponse;
import com.alviren.booking.api.responses.UpdateContactDetailsResponse;
import com.alviren.booking.api.responses.UpgradeBusinessBannerResponse;
import com.alviren.booking.api.responses.UseVoucherResponse;
import com.alviren.booking.api.responses.UserPinChangeResponse;
import com.alviren.booking.api.responses.ValidateFFPResponse;
import com.alviren.booking.api.responses.ValidateFamilyMemberResponse;
import com.alviren.booking.api.responses.ValidateMemberResponse;
import com.alviren.booking.api.responses.VerifyVoucherResponse;
import com.alviren.booking.api.responses.VoucherListResponse;
import com.alviren.booking.api.responses.contactless.baggage.BaggageTagResponse;
import com.alviren.booking.api.responses.eps.CurrencyConversionResponse;
import com.alviren.booking.api.responses.eps.EPSFeeAndDiscountResponse;
import com.alviren.booking.api.responses.eps.EPSInitiateBypassResponse;
import com.alviren.booking.api.responses.eps.EPSPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSProcessPaymentResponse;
import com.alviren.booking.api.responses.eps.EPSSession;
import com.alviren.booking.api.responses.eps.EPSSystemConfigurations;
import com.alviren.booking.api.responses.eps.EPSUseVoucherResponse;
import com.alviren.booking.api.responses.eps.EPSValidatePaymentResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyAuthenticationResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyUpiResponse;
import com.alviren.booking.api.responses.eps.EPSVerifyVoucherResponse;
import com.alviren.booking.api.responses.eps.EpsClearSessionResponse;
import com.alviren.booking.api.responses.eps.EpsGetMilesResponse;
import com.alviren.booking.api.responses.eps.EpsMilesAuthenticateResponse;
import com.alviren.booking.api.responses.eps.EpsSaveCardDetailsResponse;
import com.alviren.booking.api.responses.eps.EpsUseMilesResponse;
import com.alviren.booking.api.responses.eps.GetAllowedApmResponse;
import com.alviren.booking.api.responses.eps.GetPaymentCurrenciesResponse;
import com.alviren.booking.api.responses.eps.InetBankListResponse;
import com.alviren.booking.api.responses.eps.InitCardAuthResponse;
import com.alviren.booking.api.responses.eps.PollingResponse;
import com.alviren.booking.api.responses.eps.ValidateOtpResponse;
import com.alviren.booking.api.responses.expo.ResendPassResponse;
import com.alviren.booking.api.responses.gpass.GPassResponse;
import com.alviren.booking.api.responses.gpass.GPassSaveResponse;
import com.alviren.booking.api.responses.notification.NotificationResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;
import com.alviren.booking.api.responses.olci.group.OlciGroupValidateNameResponse;
import com.alviren.booking.api.responses.olci.group.OlciValidateGroupResponse;
import com.alviren.booking.api.responses.olci.offers.OLCIUpgradeOfferBanner;
import com.alviren.booking.api.responses.olci.offers.landing.OLCILandingUpsellResponse;
import com.alviren.booking.api.responses.olci.offers.landing.OLCIOffersResponse;
import com.alviren.booking.api.responses.olci.payment.OLCIUpgradePaymentResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.olci.requests.CancelCheckInApiRequest;
import com.alviren.booking.utils.collection.CollectionUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements {@link AlviRenApiInterface} by delegating each call to {@link AlviRenApiService}.
 */
public class AlviRenApiImpl implements AlviRenApiInterface {

    /**
     * Every request in this class goes through this Retrofit-backed service. It is final and
     * assigned once in the constructor, so all calls share the client configuration the service
     * was built with.
     */
    private final AlviRenApiService alviRenApiService;

    /**
     * The constructor is package-private, so only code in com.alviren.booking.api can create an
     * instance. The service is stored without a null check, so a null service fails with a
     * NullPointerException on the first API call rather than here.
     */
    AlviRenApiImpl(AlviRenApiService alviRenApiService) {
        this.alviRenApiService = alviRenApiService;
    }

    /**
     * Reads the check-in token from the preference singleton on every call instead of caching it,
     * so a token stored after this object was built is still picked up. Check-in requests such as
     * passenger selection, seat and baggage holds, boarding passes and the check-in offers pass
     * this token.
     */
    private String getCheckInSecurityToken() {
        return AlviRenPreferenceManager.getInstance().getCheckInSecurityToken();
    }

    /**
     * Reads the general security token fresh on each call. confirmFare and modifyConfirmFare
     * overwrite the stored value, so booking, extras and payment calls made after either of them
     * send the token chosen there.
     */
    private String getSecurityToken() {
        return AlviRenPreferenceManager.getInstance().getSecurityToken();
    }

    @Override
    public void acceptAlternativeFlight(String url, ReaccomPrepareRequest request, AlviRenCallback<OptionalExtrasResponse> callback) {
        // Sends the general token together with the reaccommodation request. The result is parsed
        // into the optional-extras model, which is the same response type reaccomExtras uses.
        alviRenApiService.acceptAlternativeFlight(url, getSecurityToken(), request).enqueue(callback);
    }

    @Override
    public void addAPIS(String url, AddAPISRequest addAPISRequest, AlviRenCallback<AddAPISResponse> callback) {
        // Only the URL and the typed body reach the service. No token and no app id are added.
        alviRenApiService.getAddAPIS(url, addAPISRequest).enqueue(callback);
    }

    @Override
    public void addAssist(String url, AddAssistRequest addAssistRequest, AlviRenCallback<OlciSeatAssignResponse> callback) {
        // Attaches the check-in token to a single assistance request. The response model is the
        // seat-assign type that the OLCI seat and baggage holds also return.
        alviRenApiService.addAssist(url, getCheckInSecurityToken(), addAssistRequest).enqueue(callback);
    }

    @Override
    public void addExtras(String url, PaxDetailsRequest paxDetailsRequest, AlviRenCallback<SelectExtrasResponse> callback) {
        // Uses the general token, not the check-in token, even though the request type is the same
        // passenger-details model sent by sendPaxDetails and createItineraryForHoldMyFare.
        alviRenApiService.addExtras(url, getSecurityToken(), paxDetailsRequest).enqueue(callback);
    }

    @Override
    public void addFFP(String url, AddFFPRequest addFFPRequest, AlviRenCallback<AddFFPResponse> callback) {
        // Forwards the URL and body without a token.
        alviRenApiService.getAddFFP(url, addFFPRequest).enqueue(callback);
    }

    @Override
    public void addSSR(String cancelAndAssistBooking, List<AddAssistRequest> assisRequest, AlviRenCallback<OlciSeatAssignResponse> callback) {
        // List form of addAssist. The whole list goes to the service in one call with the check-in
        // token, so a single response covers every entry. An empty list is passed on unchanged.
        alviRenApiService.addSSR(cancelAndAssistBooking, getCheckInSecurityToken(), assisRequest).enqueue(callback);
    }

    @Override
    public void addffpRequest(String url, AddFFP ffp, AlviRenCallback<OlciAddFFPResponse> callback) {
        // Adds the check-in token and the upper-case app-id literal that the check-in methods use.
        // EPS, search and currency methods pass the mixed-case MobileAppAndroid form instead. Keep
        // each literal exactly as written.
        alviRenApiService.addffpRequest(url, getCheckInSecurityToken(), ffp, "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void authenticate(String url, AlviRenCallback<LoginUserResponse> callback) {
        // A new Gson JsonObject with no members serialises to the two-character text {}. The
        // service therefore receives an empty JSON object as a string. Every method below that
        // creates a JsonObject and never adds to it follows this same pattern.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        alviRenApiService.authenticate(url, jsonString).enqueue(callback);
    }

    @Override
    public void authenticateLogin(String url, AlviRenCallback<EpsMilesAuthenticateResponse> callback) {
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // Sends the same empty {} text as authenticate, plus the mixed-case app id. The result is
        // parsed into the EPS miles-authentication model rather than the login model.
        alviRenApiService.authenticateLogin(url, "MobileAppAndroid", jsonString).enqueue(callback);
    }

    @Override
    public void callCheckinAirport(String destinationPath, AlviRenCallback<CheckinResponse> callback) {
        // Only the path is forwarded. This method and callCheckinLastNme differ only in which
        // service method they reach; both deliver a CheckinResponse.
        alviRenApiService.callCheckInAirport(destinationPath).enqueue(callback);
    }

    @Override
    public void callCheckinLastNme(String destinationPath, AlviRenCallback<CheckinResponse> callback) {
        // Same shape as callCheckinAirport, with no token and no app id.
        alviRenApiService.callCheckInLastNme(destinationPath).enqueue(callback);
    }

    @Override
    public void callDirectCheckinApi(String url, OlciSelectPaxCheckin requestBody, AlviRenCallback<OlciDirectCheckinResponse> callback) {
        // The arguments after the token are positional strings: the app id comes before the body
        // and the two application/json literals come after it. The service signature decides which
        // header each string fills, so reordering them would still compile.
        alviRenApiService.callDirectCheckinApi(url, getCheckInSecurityToken(), "MOBILEAPPANDROID", requestBody, "application/json", "application/json").enqueue(callback);
    }

    @Override
    public void callEPSMatrixURL(String currentUrl, AlviRenCallback<Object> callback) {
        // The callback is typed to Object, so the caller receives whatever Retrofit's converter
        // produced and has to inspect it itself.
        alviRenApiService.callEPSMatrixURL(currentUrl, "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void callEmailApi(String url, EmailRequest emailRequest, AlviRenCallback<BaseResponse> callback) {
        // Sends the email request with no token.
        alviRenApiService.callEmailApi(url, emailRequest).enqueue(callback);
    }

    @Override
    public void callFlightStatusApi(String url, FlightStatusReqNew request, AlviRenCallback<FlightStatusWithFlightNumberQuery.Data> callback) {
        // The callback type is the Data class nested in FlightStatusWithFlightNumberQuery, so the
        // response is parsed straight into that model. The request carries no token.
        alviRenApiService.callFlightStatusApi(url, request).enqueue(callback);
    }

    @Override
    public void callServiceTokenApi(String url, String clientId, String clientSecret, AlviRenCallback<String> callback) {
        // The client id and secret come from the caller and are passed through unchanged. The
        // callback receives the raw String response, with no model parsing.
        alviRenApiService.callServiceTokenApi(url, clientId, clientSecret).enqueue(callback);
    }

    @Override
    public void cancelCheckIn(String cancelCheckInUrl, CancelCheckInApiRequest cancelCheckInApiRequest, AlviRenCallback<CancelCheckInResponse> callback) {
        // Uses the check-in token. The cancel request type comes from the OLCI UI package rather
        // than the shared requests package.
        alviRenApiService.cancelCheckIn(cancelCheckInUrl, getCheckInSecurityToken(), cancelCheckInApiRequest).enqueue(callback);
    }

    @Override
    public void cancelPNR(String url, AlviRenCallback<PNRChangeResponse> callback) {
        // Sends neither a token nor an app id, so the URL alone identifies what is cancelled.
        alviRenApiService.cancelPNR(url).enqueue(callback);
    }

    @Override
    public void cancelPayment(String url, String sessionId, AlviRenCallback<EPSPaymentResponse> callback) {
        // The header map is built by hand here. Content-Type and Accept are fixed to
        // application/json, and the caller's EPS session id goes under the SessionId key.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("SessionId", sessionId);
        headers.put("Accept", "application/json");
        // The query map is left empty, so no query parameters are added beyond any already in the
        // URL.
        Map<String, String> queryParams = new HashMap<>();
        alviRenApiService.cancelPayment(url, headers, queryParams).enqueue(callback);
    }

    @Override
    public void cancelReaccomodatedFlight(String url, String reaccomId, AlviRenCallback<RetrievePnrResponse> callback) {
        // Sends the general token and the reaccommodation id as separate arguments. The response
        // is the full PNR retrieve model.
        alviRenApiService.cancelReaccomodatedFlight(url, getSecurityToken(), reaccomId).enqueue(callback);
    }

    @Override
    public void changeDateOffers(String url, String date, AlviRenCallback<SearchFlightResponse> callback) {
        // The date string is passed as given. No format is enforced here.
        alviRenApiService.changeDateOffers(url, date).enqueue(callback);
    }

    @Override
    public void changepassword(String url, ChangeMemberPinRequest requestBody,
                               AlviRenCallback<UserPinChangeResponse> callback) {
        // Requires the general token, which is read at call time, so the member must already be
        // logged in for a token to be present in the store.
        alviRenApiService.changepassword(url, getSecurityToken(), requestBody).enqueue(callback);
    }

    @Override
    public void checkFFP(String url, ValidateFFPRequest validateFFPRequest, AlviRenCallback<ValidateFFPResponse> callback) {
        // Validates the frequent-flyer request with no token attached.
        alviRenApiService.checkFFP(url, validateFFPRequest).enqueue(callback);
    }

    @Override
    public void checkInWithoutSsr(String url, AlviRenCallback<CheckinWithoutSsrResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // Sends the {} text along with the check-in token, a content type and the upper-case app
        // id. The order follows the service method's parameters.
        alviRenApiService.checkInWithoutSsr(url, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID", jsonString).enqueue(callback);
    }

    @Override
    public void checkinAssignSeat(String url, CheckinSeatAssignRequest checkinSeatAssignRequest, AlviRenCallback<String> callback) {
        // Unlike the other check-in seat calls, this passes no check-in token, and the callback
        // receives the raw String response rather than a parsed model.
        alviRenApiService.getCheckinSelectSeat(url, checkinSeatAssignRequest).enqueue(callback);
    }

    @Override
    public void checkinSelectUpdatepax(String url, OlciAdditionalDetails requestBody, AlviRenCallback<OlciSelectUpdateResponse> callback) {
        // The body sits between the token and three string literals (content type, app id,
        // accept). Their positions must match the service signature.
        alviRenApiService.checkinSelectUpdatepax(url, getCheckInSecurityToken(), requestBody, "application/json", "MOBILEAPPANDROID", "application/json").enqueue(callback);
    }

    @Override
    public void checkinSelectpax(String url, OlciSelectPaxCheckin selectPaxCheckin, AlviRenCallback<OlciSelectPaxResponse> callback) {
        // Sends one passenger selection with the check-in token and the app id.
        alviRenApiService.checkinSelectPax(url, getCheckInSecurityToken(), "MOBILEAPPANDROID", selectPaxCheckin).enqueue(callback);
    }

    @Override
    public void checkinUpdatepax(String url, List<OlciSelectPaxCheckin> paxDetailsRequest, AlviRenCallback<OlciSelectPaxResponse> callback) {
        // List form of checkinSelectpax. All passengers go in one call, and the app id is placed
        // after the body rather than before it.
        alviRenApiService.checkinUpdatePax(url, getCheckInSecurityToken(), paxDetailsRequest, "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void claimPoints(String url, ClaimPointsRequest claimPointsRequest, AlviRenCallback<ClaimPointsResponse> callback) {
        // Forwards the points-claim request with no token.
        alviRenApiService.claimPoints(url, claimPointsRequest).enqueue(callback);
    }

    @Override
    public void clearSession(String clearSessionUrl, String sessionId, AlviRenCallback<EpsClearSessionResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // The EPS session to clear is named by the caller's sessionId. The body is the empty {}
        // text.
        alviRenApiService.clearSession(clearSessionUrl, sessionId, "MobileAppAndroid", jsonString).enqueue(callback);
    }

    @Override
    public void confirmApi(String url, AlviRenCallback<OlciCheckinResponse> callback) {
        // Sends no body. The check-in token plus content type, app id and accept strings are the
        // only extra arguments.
        alviRenApiService.confirmApi(url, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID", "application/json").enqueue(callback);
    }

    @Override
    public Call confirmFare(String url, FareConfirmationRequest fareConfirmationRequest, final AlviRenCallback<FareConfirmationResponse> callback) {
        // Token selection starts at null. It stays null when the request is null or its
        // selected-flight list is null or empty, and in that case the fallback below applies.
        String securityToken = null;
        if (fareConfirmationRequest != null && !CollectionUtil.isNullOrEmpty(fareConfirmationRequest.getSelectedFlights()) && fareConfirmationRequest.getSelectedFlights().size() > 0) {
            // With exactly one selected flight, that flight's token is used. With two or more, the
            // token of the flight at index 1 is used. For example, flights [A] give A's token, and
            // [A, B] or [A, B, C] give B's token.
            if (fareConfirmationRequest.getSelectedFlights().size() == 1) {
                Flight flight = fareConfirmationRequest.getSelectedFlights().get(0);
                securityToken = flight.getSecurityToken();
            } else {
                Flight flight = fareConfirmationRequest.getSelectedFlights().get(1);
                securityToken = flight.getSecurityToken();
            }
        }
        // Falls back to the stored general token when no flight supplied one. This also covers the
        // case where the chosen flight's own token is null.
        if (securityToken == null) {
            securityToken = getSecurityToken();
        }
        // Stores the chosen token as the general token. Every later getSecurityToken call, such as
        // those for extras, insurance, payment and itinerary, then sends it.
        AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
        String requestByLogging = new Gson().toJson(fareConfirmationRequest).toString();
        // The Call is kept in a local variable so it can be both enqueued and returned. The caller
        // can cancel it while the fare confirmation is still pending.
        Call<FareConfirmationResponse> call = alviRenApiService.confirmFare(url, securityToken, fareConfirmationRequest);
        call.enqueue(callback);
        return call;
    }

    @Override
    public void convertCurrency(String url, PaymentConvertCurrencyRequest convertCurrencyRequest, AlviRenCallback<PaymentConvertCurrencyResponse> callback) {
        // Sends the general token with the currency conversion request. The related
        // convertCurrencyForEquivalentAmount uses a different service method and no token.
        alviRenApiService.convertCurrency(url, getSecurityToken(), convertCurrencyRequest).enqueue(callback);
    }

    @Override
    public void convertCurrencyForEquivalentAmount(String url, List<ConvertCurrencyRequest> convertCurrencyRequest, AlviRenCallback<List<ConvertCurrencyResponse>> callback) {
        // The whole list of conversion requests goes in one call, and a list of responses comes
        // back. This call carries the mixed-case app id instead of a token.
        alviRenApiService.convertCurrencyToGetEqAmount(url, "MobileAppAndroid", convertCurrencyRequest).enqueue(callback);
    }

    @Override
    public void createItineraryForHoldMyFare(String url, PaxDetailsRequest paxDetailsRequest, AlviRenCallback<SelectExtrasResponse> callback) {
        // Same arguments as addExtras (general token and passenger details) but a different
        // service method. The response type is the same extras model.
        alviRenApiService.createItineraryForHoldMyFare(url, getSecurityToken(), paxDetailsRequest).enqueue(callback);
    }

    @Override
    public void doCheckin(String processFlightApiUrl, JourneyDetails journeyDetails, AlviRenCallback<CheckinBoarding> callback) {
        // Posts the journey details to the processing URL with no token.
        alviRenApiService.doCheckin(processFlightApiUrl, journeyDetails).enqueue(callback);
    }

    @Override
    public void doLogin(String url, LoginUserRequest loginUserRequest, AlviRenCallback<LoginUserResponse> callback) {
        // Login, registration and the third login variant below all forward only the URL and body.
        // None of them attaches a stored token.
        alviRenApiService.doLogin(url, loginUserRequest).enqueue(callback);
    }

    @Override
    public void doRegister(String url, RegisterUserRequest registerUserRequest, AlviRenCallback<ProfileDetailsResponse> callback) {
        // Registration returns the profile-details model, which is the same type getProfile and
        // updateProfile return.
        alviRenApiService.doRegister(url, registerUserRequest).enqueue(callback);
    }

    @Override
    public void doSkywardsLogin(String url, SkywardsLoginRequest skywardsLoginRequest, AlviRenCallback<LoginUserResponse> callback) {
        // Forwards the URL and body without a token, like doLogin.
        alviRenApiService.doSkywardsLogin(url, skywardsLoginRequest).enqueue(callback);

    }

    @Override
    public void downloadFile(String idName, AlviRenCallback<JsonElement> callback) {
        // Only an identifier is passed; the service method builds the request from it. The result
        // is parsed as a generic Gson JsonElement.
        alviRenApiService.downloadFile(idName).enqueue(callback);
    }

    @Override
    public void downloadFileFromURL(String query, Map<String, String> headers, AlviRenCallback<ResponseBody> callback) {
        // The headers come entirely from the caller. The body comes back unparsed as an OkHttp
        // ResponseBody, which whoever handles the callback must read and close.
        alviRenApiService.downloadFileFromURL(query, headers).enqueue(callback);
    }

    @Override
    public void epsPayment(String epsPaymentUrl, EPSPaymentRequest epsPaymentRequest, AlviRenCallback<EPSPaymentResponse> callback) {
        // Sends the EPS payment request with the mixed-case app id and no token.
        alviRenApiService.epsPayment(epsPaymentUrl, "MobileAppAndroid", epsPaymentRequest).enqueue(callback);
    }

    @Override
    public void epsUseVoucher(String verifyVoucherUrl, EPSVerifyVoucherRequest epsActualUsevoucherRequest, AlviRenCallback<EPSUseVoucherResponse> callback) {
        // Calls the service's useVoucher variant that takes the app id and a typed request. The
        // class's own useVoucher method calls another variant that takes the general token and a
        // {} string.
        alviRenApiService.useVoucher(verifyVoucherUrl, "MobileAppAndroid", epsActualUsevoucherRequest).enqueue(callback);
    }

    @Override
    public void epsValidateUpi(String url, EPSVerifyUpiRequest verifyUpiRequest, AlviRenCallback<EPSVerifyUpiResponse> callback) {
        // The content type, client id, client secret and app id are all fixed string literals
        // passed positionally before the request body.
        alviRenApiService.epsValidateUpi(url, "application/json", "YOUR_EPS_CLIENT_ID", "YOUR_EPS_CLIENT_SECRET", "MobileAppAndroid", verifyUpiRequest).enqueue(callback);
    }

    @Override
    public void epsVerifyVoucher(String epsVerifyVoucherUrl, EPSVerifyVoucherRequest epsVerifyVoucherRequest, AlviRenCallback<EPSVerifyVoucherResponse> callback) {
        // Uses the same literal header set and order as epsValidateUpi. Only the request type and
        // the service method differ.
        alviRenApiService.epsVerifyVoucher(epsVerifyVoucherUrl, "application/json", "YOUR_EPS_CLIENT_ID", "YOUR_EPS_CLIENT_SECRET", "MobileAppAndroid", epsVerifyVoucherRequest).enqueue(callback);
    }

    @Override
    public void generateAndSendOPT(String url, AlviRenCallback<GenerateAndSendOTPResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // This overload, which takes no request, sends {} with the general token. The overload
        // that takes a GenerateAndSendOtpRequest sends that object through the same service method
        // name instead.
        alviRenApiService.getGenerateAndSendOTP(url, getSecurityToken(), jsonString).enqueue(callback);
    }

    @Override
    public void getAddPaxOffers(String cancelAndAssistBooking, AlviRenCallback<AddPaxOffersResponse> callback) {
        // The only argument is the URL; no token is sent.
        alviRenApiService.getAddPaxOffers(cancelAndAssistBooking).enqueue(callback);
    }

    @Override
    public void getAllowedApm(String allowedApmUrl, GetAllowedApmRequest getAllowedApmRequest, AlviRenCallback<GetAllowedApmResponse> callback) {
        // Here the app id comes before the content type, the reverse of the UPI and voucher calls.
        // Each follows its own service signature.
        alviRenApiService.getAllowedApm(allowedApmUrl, "MobileAppAndroid", "application/json", getAllowedApmRequest).enqueue(callback);
    }

    @Override
    public void getAppVersionAndUrl(AlviRenCallback<AppVersionAndUrlResponse> callback) {
        // Takes no URL or parameters, so the address is whatever the service method declares.
        alviRenApiService.getAppVersionAndURl().enqueue(callback);
    }

    @Override
    public void getBoardingPasses(String url, AlviRenCallback<CheckinBoardingPass> callback) {
        // Fetches the boarding passes with the check-in token. Content type and app id follow as
        // positional strings.
        alviRenApiService.getBoardingPasses(url, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getByPass(String url, AlviRenCallback<CallByPassResponse> callback, ByPassOTPRequest byPassOTPRequest) {
        // In this public signature the callback comes before the request, unlike most methods
        // here. The service call itself takes the URL, the general token and the request.
        alviRenApiService.byPass(url, getSecurityToken(), byPassOTPRequest).enqueue(callback);
    }

    @Override
    public void getCartFlights(String url, GetCartFlightRequest getCartFlightRequest, AlviRenCallback<CartFlightResponse> callback) {
        // Sends the general token so the cart lookup is tied to the current booking token.
        alviRenApiService.getCartFlights(url, getSecurityToken(), getCartFlightRequest).enqueue(callback);
    }

    @Override
    public void getContactLessBaggageTag(String url, AlviRenCallback<List<BaggageTagResponse>> callback) {
        // Returns a list of baggage tags. No token or app id is attached.
        alviRenApiService.getContactLessBaggageTag(url).enqueue(callback);
    }

    @Override
    public void getContactLessBoardingPass(String url, AlviRenCallback<List<ContactLessBoardingPassResponse>> callback) {
        // Returns a list of contactless boarding passes, again with only the URL.
        alviRenApiService.getContactLessBoardingPass(url).enqueue(callback);
    }

    @Override
    public void getConversionValue(String url, AlviRenCallback<ConversionResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getConversionValue(url).enqueue(callback);
    }

    @Override
    public void getConvertedAmounts(String epsUrlConversionAmount, String sessionId, CurrencyConversionRequest conversionRequest, AlviRenCallback<CurrencyConversionResponse> callback) {
        // The EPS session id comes from the caller rather than the preference store, and the
        // mixed-case app id goes with it.
        alviRenApiService.getConvertedAmounts(epsUrlConversionAmount, sessionId, "MobileAppAndroid", conversionRequest).enqueue(callback);
    }

    @Override
    public void getCurrenciesForAvailabilityPage(String allCurrenciesUrl, AlviRenCallback<CurrenciesResponse> callback) {
        // Only the currencies URL is forwarded.
        alviRenApiService.getCurrenciesForAvailabilityPage(allCurrenciesUrl).enqueue(callback);
    }

    @Override
    public void getDestinationsFor(String destinationPath, Map<String, String> headers, AlviRenCallback<List<MasterAirport>> callback) {
        // The caller supplies the full header map; this method adds nothing to it.
        alviRenApiService.getDestinationsFor(destinationPath, headers).enqueue(callback);
    }

    @Override
    public void getDiscount(String url, DiscountRequest discountRequest, AlviRenCallback<SelectExtrasResponse> callback) {
        // Attaches the general token to the discount request. The result uses the same extras
        // model as addExtras.
        alviRenApiService.getDiscount(url, getSecurityToken(), discountRequest).enqueue(callback);
    }

    @Override
    public void getDroppedSSR(String metaDataUrl, AlviRenCallback<DroppedSSRResponse> callback) {
        // Only the metadata URL is forwarded.
        alviRenApiService.getDroppedSSR(metaDataUrl).enqueue(callback);
    }

    @Override
    public void getEPSSession(String getEpsPrimaryConfigurationUrlString, AlviRenCallback<EPSSession> callback) {
        // This method and getEPSSystemConfiguration take the same configuration URL and app id,
        // and differ only in service method and response type.
        alviRenApiService.getEPSSession(getEpsPrimaryConfigurationUrlString, "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void getEPSSystemConfiguration(String getEpsPrimaryConfigurationUrlString, AlviRenCallback<EPSSystemConfigurations> callback) {
        // Returns the EPS system configuration model.
        alviRenApiService.getEPSSystemConfiguration(getEpsPrimaryConfigurationUrlString, "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void getFareRules(String url, AlviRenCallback<FareListResponse> callback) {
        // A plain GET-style call using only the URL. Compare getFareRulesTermsConditionData, which
        // posts a request body and a token.
        alviRenApiService.getFareRules(url).enqueue(callback);
    }

    @Override
    public Call getFareRulesTermsConditionData(FareListRequest fareListRequest, String url, AlviRenCallback<FareListResponse> callback) {
        // The service call takes the request before the URL, which is the same order as this
        // method's own parameters. The Call is returned after enqueueing so the caller can cancel
        // it.
        Call<FareListResponse> fareListResponse = alviRenApiService.getFareRulesTermsConditionData(fareListRequest, url, getSecurityToken(), "application/json", "MOBILEAPPANDROID");
        fareListResponse.enqueue(callback);
        return fareListResponse;
    }

    @Override
    public void getFeeAndDiscount(String feeAndDiscountUrl, EPSFeeAndDiscountRequest epsFeeAndDiscountRequest, AlviRenCallback<EPSFeeAndDiscountResponse> callback) {
        // Sends the fee-and-discount request with the app id only.
        alviRenApiService.getEPSFeeAndDiscount(feeAndDiscountUrl, "MobileAppAndroid", epsFeeAndDiscountRequest).enqueue(callback);
    }

    @Override
    public void getFlightSchedules(String flightScheduleUrl, AlviRenCallback<FlightSchedulesResponse> callback) {
        // String.valueOf(5000) yields the text 5000, and that text goes into all three timeout
        // header keys. The two popular-country methods use the same three keys with 6000. This
        // class does nothing with the map except hand it to the service.
        Map<String, String> headers = new HashMap<>();
        String time = String.valueOf(5000);
        headers.put("CONNECTION_TIMEOUT", time);
        headers.put("READ_TIMEOUT", time);
        headers.put("WRITE_TIMEOUT", time);
        alviRenApiService.getFlightSchedules(flightScheduleUrl, headers).enqueue(callback);
    }

    @Override
    public void getFlightStatusByFlightNumber(String url, AlviRenCallback<ArrayList<FlightStatusResponse>> callback) {
        // The callback expects an ArrayList of status models, so the response must be a JSON
        // array.
        alviRenApiService.getFlightStatusByFlightNumber(url).enqueue(callback);
    }

    @Override
    public void getFlightStatusByOriginDest(String url, String origin, String destination, String date, AlviRenCallback<ArrayList<FlightStatusResponse>> callback) {
        alviRenApiService.getFlightStatusByOriginDest(url).enqueue(callback);
    }

    @Override
    public void getGCCList(String getGccListUrl, AlviRenCallback<CheckGCCResponse> callback) {
        // Only the GCC list URL is forwarded.
        alviRenApiService.getGCC(getGccListUrl).enqueue(callback);
    }

    @Override
    public void getGPass(String getGpassUrl, String sessionId, GPassRequest gpassRequest, AlviRenCallback<GPassResponse> callback) {
        // Passes the caller's session id and the request without a token.
        alviRenApiService.getGPass(getGpassUrl, sessionId, gpassRequest).enqueue(callback);
    }

    @Override
    public void getGPassHRefURI(String getGpassUrl, String sessionId, AlviRenCallback<GPassSaveResponse> callback) {
        alviRenApiService.getGPassHRefURI(getGpassUrl).enqueue(callback);
    }

    @Override
    public void getGPassSavedURI(String getGpassSavedUrl, GPassSaveRequest gpassSaveRequest, AlviRenCallback<GPassSaveResponse> callback) {
        // Sends the save request with no token or session id.
        alviRenApiService.getGPassSavedURI(getGpassSavedUrl, gpassSaveRequest).enqueue(callback);
    }

    @Override
    public void getHoldMyFareTimeLine(String timelineUrl, AlviRenCallback<TimeLineResponse> callback) {
        // Attaches the general token and the upper-case app id to the timeline request.
        alviRenApiService.getTimeLineResponse(timelineUrl, getSecurityToken(), "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getInetBankList(String url, AlviRenCallback<InetBankListResponse> callback) {
        // Uses the same fixed content-type and client literals as the UPI and voucher calls, but
        // sends no request body.
        alviRenApiService.getInetBankList(url, "application/json", "YOUR_EPS_CLIENT_ID", "YOUR_EPS_CLIENT_SECRET", "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void getInsuranceDetails(String insuranceDetailsUrl, FareConfirmationResponse fareConfirmationResponse, AlviRenCallback<InsuranceResponse> callback) {
        // Posts the fare-confirmation response back as the request body, with the general token.
        // The overload that takes a PaxDetailsRequest sends passenger details instead.
        alviRenApiService.getInsuranceDetails(insuranceDetailsUrl, getSecurityToken(), fareConfirmationResponse).enqueue(callback);
    }

    @Override
    public void getItinerary(String url, AlviRenCallback<SelectExtrasResponse> callback) {
        // Uses the service's itinerary method with the general token.
        alviRenApiService.itinerary(url, getSecurityToken()).enqueue(callback);
    }

    @Override
    public void getItineraryDetails(String cancelAndAssistBooking, AlviRenCallback<RetrievePnrResponse> callback) {
        // Calls the service's getItinerary, not the itinerary method used just above, and attaches
        // no token.
        alviRenApiService.getItinerary(cancelAndAssistBooking).enqueue(callback);

    }

    @Override
    public void getMiles(String epsPaymentUrl, EpsGetMilesRequest getMilesRequest, AlviRenCallback<EpsGetMilesResponse> callback) {
        // Sends the miles lookup with the app id only.
        alviRenApiService.getMiles(epsPaymentUrl, "MobileAppAndroid", getMilesRequest).enqueue(callback);
    }

    @Override
    public void getModifyInsuranceDetails(String insuranceDetailsUrl, AlviRenCallback<InsuranceResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getModifyInsuranceDetails(insuranceDetailsUrl).enqueue(callback);
    }

    @Override
    public void getModifyOptionalExtras(String optionTurnsDetailsUrl, FareConfirmationResponse fareConfirmationResponse, AlviRenCallback<OptionalExtrasResponse> callback) {
        // Posts the fare-confirmation response with the general token. The one-argument call in
        // getModifyOptionalExtrasDetails uses a same-named service method with the URL alone.
        alviRenApiService.getModifyOptionalExtras(optionTurnsDetailsUrl, getSecurityToken(), fareConfirmationResponse).enqueue(callback);
    }

    @Override
    public void getModifyOptionalExtrasDetails(String optionTurnsDetailsUrl, AlviRenCallback<OptionalExtrasResponse> callback) {
        // Sends only the URL, with no token and no body.
        alviRenApiService.getModifyOptionalExtras(optionTurnsDetailsUrl).enqueue(callback);
    }

    @Override
    public void getModifyPopularCountryList(String modifyPopularCountryListUrl, AlviRenCallback<PopularCountryResponse> callback) {
        // Sends the same three timeout keys as getFlightSchedules, with the text 6000, and no
        // token.
        Map<String, String> headers = new HashMap<>();
        String time = String.valueOf(6000);
        headers.put("CONNECTION_TIMEOUT", time);
        headers.put("READ_TIMEOUT", time);
        headers.put("WRITE_TIMEOUT", time);
        alviRenApiService.getModifyPopularCountryList(modifyPopularCountryListUrl, headers).enqueue(callback);
    }

    @Override
    public void getMoreOffers(String moreOffersUrl, String categoryId, AlviRenCallback<Campaign> callback) {
        // Forwards the URL and category id; no token is attached.
        alviRenApiService.getMoreOffers(moreOffersUrl, categoryId).enqueue(callback);
    }

    @Override
    public void getMulticityFlightFare(String multiCityFareUrl, String sessionId, MulticityFlightFareRequest flightFareRequest, AlviRenCallback<MulticityFlightResponse> callback) {
        // The session id is the caller's value; no app id or token is added.
        alviRenApiService.getMulticityFlightFare(multiCityFareUrl, sessionId, flightFareRequest).enqueue(callback);

    }

    @Override
    public void getMulticityFlightPayload(String multicityFlightPayloadUrl, String sessionId, AlviRenCallback<String> callback) {
        // Returns the raw String payload for the session.
        alviRenApiService.getMulticityFlightPayload(multicityFlightPayloadUrl, sessionId).enqueue(callback);
    }

    @Override
    public void getMulticityFlights(String destinationPath, String departFrom, String destinationAirport, String travelDate,
                                    AlviRenCallback<MulticityFlightResponse> callback) {
        // The literal {} is the same text the empty-JsonObject methods produce. Here it is written
        // directly and passed after the three search parameters.
        alviRenApiService.getMulticityFlights(destinationPath, "MobileAppAndroid",
                departFrom, destinationAirport, travelDate, "{}").enqueue(callback);

    }

    @Override
    public void getMulticitySelectFlightResponse(String url, String sessionId, MulticitySelectFlightRequest selectFlightRequest, AlviRenCallback<MulticitySelectFlightResponse> callback) {
        // The app id, content type and session id go before the request, in that order.
        alviRenApiService.getMulticitySelectFlightResponse(url, "MobileAppAndroid", "application/json", sessionId, selectFlightRequest).enqueue(callback);
    }

    @Override
    public void getMulticityUpdatedFlightListByDate(String multicityUpdatedFlightUrl, String sessionId, String departFrom, String destinationAirport, String travelDate, MulticityUpdateFlightRequest multiUpdateFlightRequest, AlviRenCallback<MulticityFlightResponse> callback) {
        // Departure, destination and date are forwarded separately from the update request,
        // together with the session id.
        alviRenApiService.getMulticityUpdatedFlightListByDate(multicityUpdatedFlightUrl, sessionId, departFrom, destinationAirport, travelDate, multiUpdateFlightRequest).enqueue(callback);
    }

    @Override
    public void getMyBookings(String getMyBookingsUrl, AlviRenCallback<MyBookingResponse> callback) {
        // Only the bookings URL is forwarded.
        alviRenApiService.getMyBookings(getMyBookingsUrl).enqueue(callback);
    }

    @Override
    public void getOLCIFlights(String getOLCIFlightsUrl, AlviRenCallback<JSONObject> callback) {
        // The callback expects an org.json JSONObject rather than a Gson type, so parsing into it
        // depends on the service's converter setup.
        alviRenApiService.getOLCIFlights(getOLCIFlightsUrl, getCheckInSecurityToken(), "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getOLCIOfferBanners(String getOLCIOfferURL, AlviRenCallback<List<OLCIUpgradeOfferBanner>> callback) {
        // Instead of passing the token and app id as separate arguments, this method puts them in
        // one header map. The keys securityToken and appID sit alongside fixed JSON content and
        // accept types, and those exact key spellings are what reach the service.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("securityToken", getCheckInSecurityToken());
        headers.put("appID", "MOBILEAPPANDROID");
        alviRenApiService.getOLCIOfferBanners(getOLCIOfferURL, headers).enqueue(callback);

    }

    @Override
    public void getOLCIOffers(String getOLCIOfferURL, AlviRenCallback<OLCIOffersResponse> callback) {
        // Unlike getOLCIOfferBanners, the check-in token and app id are passed as separate
        // arguments here.
        alviRenApiService.getOLCIOffers(getOLCIOfferURL, getCheckInSecurityToken(), "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getOfferDetails(String offerDetailsPath, String categoryId, AlviRenCallback<Campaign> callback) {
        // Forwards the path and category id with no token.
        alviRenApiService.getOfferDetails(offerDetailsPath, categoryId).enqueue(callback);

    }

    @Override
    public void getOffers(String homePageOfferUrl, String opcUrlName, AlviRenCallback<OffersResponse> callback) {
        // Forwards the offer URL and the name argument unchanged.
        alviRenApiService.getOffers(homePageOfferUrl, opcUrlName).enqueue(callback);
    }

    @Override
    public void getOlciExtras(String extrasUrl, AlviRenCallback<OlciSelectExtrasResponse> callback) {
        // Fetches check-in extras with the check-in token and the upper-case app id.
        alviRenApiService.getOlciExtras(extrasUrl, getCheckInSecurityToken(), "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getOptionalExtras(String url, PaxDetailsResponse paxDetailsResponse, AlviRenCallback<OptionalExtrasResponse> callback) {
        // This overload posts a PaxDetailsResponse. The overload taking a PaxDetailsRequest sends
        // the request model through the same service method name, and both attach the general
        // token.
        alviRenApiService.getOptionalExtras(url, getSecurityToken(), paxDetailsResponse).enqueue(callback);
    }

    @Override
    public void getPaymentCurrencies(String url, AlviRenCallback<GetPaymentCurrenciesResponse> callback) {
        // Sends only the URL and the app id.
        alviRenApiService.getPaymentCurrencies(url, "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void getPointList(String getPointListUrl, AlviRenCallback<PointListResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getPointList(getPointListUrl).enqueue(callback);
    }

    @Override
    public void getPointsCalculator(String getPointsCalculatorUrl, AlviRenCallback<PointsCalculatorResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getPointsCalculator(getPointsCalculatorUrl).enqueue(callback);
    }

    @Override
    public Call<PollingResponse> getPollingStatus(String url, AlviRenCallback<PollingResponse> callback) {
        // The typed Call is returned after enqueueing, so the caller can cancel a pending status
        // request. No token or app id is sent.
        Call<PollingResponse> response = alviRenApiService.getPollingStatus(url);
        response.enqueue(callback);
        return response;
    }

    @Override
    public void getPopularCountryList(String popularCountryListUrl, AlviRenCallback<PopularCountryResponse> callback) {
        // Builds the same 6000 timeout header map as getModifyPopularCountryList.
        Map<String, String> headers = new HashMap<>();
        String time = String.valueOf(6000);
        headers.put("CONNECTION_TIMEOUT", time);
        headers.put("READ_TIMEOUT", time);
        headers.put("WRITE_TIMEOUT", time);
        // Unlike the modify variant, this call also passes the general token.
        alviRenApiService.getPopularCountryList(popularCountryListUrl, getSecurityToken(), headers).enqueue(callback);
    }

    @Override
    public void getProfile(String profileUrl, AlviRenCallback<ProfileDetailsResponse> callback) {
        // getProfile and getProfileDetails reach different service methods but share the same
        // response model.
        alviRenApiService.getProfile(profileUrl).enqueue(callback);
    }

    @Override
    public void getProfileDetails(String profileUrl, AlviRenCallback<ProfileDetailsResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getProfileDetails(profileUrl).enqueue(callback);
    }

    @Override
    public void getQuestionaireList(String questionaireListUrl, AlviRenCallback<OlciQuestionaireResponse> callback) {
        // Parses the questionnaire into a typed model. getQuestionnaireListAsJson fetches the same
        // kind of list as a raw JsonElement.
        alviRenApiService.getQuestionaireList(questionaireListUrl, "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getQuestionnaireListAsJson(String questionaireListUrl, AlviRenCallback<JsonElement> callback) {
        // Sends only the URL and the upper-case app id.
        alviRenApiService.getQuestionnaireListAsJson(questionaireListUrl, "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getResourcesList(String resourcesListUrl, AlviRenCallback<OlciResourcesResponse> calllback) {
        // Forwards the URL and the upper-case app id.
        alviRenApiService.getResourcesList(resourcesListUrl, "MOBILEAPPANDROID").enqueue(calllback);
    }

    @Override
    public void getSavedCardDiscount(String url, PayWithSavedCardRequest payWithSavedCardRequest, AlviRenCallback<SelectExtrasResponse> callback) {
        // Sends the saved-card request with no token. The response is the extras model.
        alviRenApiService.getSavedCardDiscount(url, payWithSavedCardRequest).enqueue(callback);

    }

    @Override
    public void getSavedCards(String url, AlviRenCallback<SavedCardsResponse> callback) {
        // Attaches the general token to the saved-cards lookup.
        alviRenApiService.getSavedCards(url, getSecurityToken()).enqueue(callback);

    }

    @Override
    public void getSeatMap(String url, AlviRenCallback<CheckInSeatResponse> callback) {
        // Calls the service's getSeatMapList method with the URL only.
        alviRenApiService.getSeatMapList(url).enqueue(callback);
    }

    @Override
    public void getTimDetails(String getTimApiUrl, OlciVisaRequirementRequest olciVisaRequirementRequest, AlviRenCallback<TimApiResponse> callback) {
        // Here the app id comes after the visa requirement request, and the check-in token comes
        // before it.
        alviRenApiService.getTimDetails(getTimApiUrl, getCheckInSecurityToken(), olciVisaRequirementRequest, "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getTravelClub(String url, AlviRenCallback<RelationsResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getTravelClub(url).enqueue(callback);

    }

    @Override
    public void getUnreadNotificationCount(String getNotificationCountUrl, NotificationReadStatusCountRequest notificationReadStatusCountRequest, AlviRenCallback<Integer> callback) {
        // The callback receives a bare Integer count.
        alviRenApiService.getUnreadNotificationCount(getNotificationCountUrl, notificationReadStatusCountRequest).enqueue(callback);
    }

    @Override
    public void getUpgradeBannerEligibilityStatus(String upgradeUrl, AlviRenCallback<UpgradeBusinessBannerResponse> callback) {
        // Only the upgrade URL is forwarded.
        alviRenApiService.getUpgradeBannerEligibilityStatus(upgradeUrl).enqueue(callback);
    }

    @Override
    public void getUpsellBanners(String getOLCIUpsellURL, AlviRenCallback<List<OLCILandingUpsellResponse>> callback) {
        // Returns a list of upsell banners; the check-in token and app id are attached.
        alviRenApiService.getUpsellBanners(getOLCIUpsellURL, getCheckInSecurityToken(), "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void getUserNotifications(String getNotificationListUrl, UserNotificationRequest userNotificationRequest,
                                     AlviRenCallback<ArrayList<UserNotificationResponse>> callback) {
        // The callback expects an ArrayList of notifications.
        alviRenApiService.getUserNotifications(getNotificationListUrl, userNotificationRequest).enqueue(callback);
    }

    @Override
    public void getVoucherList(String url, AlviRenCallback<VoucherListResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.getVoucherList(url).enqueue(callback);
    }

    @Override
    public void holdOlciBaggage(String addAncillaryUrl, HoldOlciBaggageRequest holdOlciBaggageRequest, AlviRenCallback<OlciSeatAssignResponse> callback) {
        // The baggage and seat holds, and removeOlciSeat, share one argument order: URL, check-in
        // token, content type, app id, request.
        alviRenApiService.getHoldOlciBaggage(addAncillaryUrl, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID", holdOlciBaggageRequest).enqueue(callback);
    }

    @Override
    public void holdOlciSeat(String addAncillaryUrl, HoldOlciSeatRequest holdOlciSeatRequest, AlviRenCallback<OlciSeatAssignResponse> callback) {
        // Same argument order as holdOlciBaggage, with a seat request.
        alviRenApiService.getHoldOlciSeat(addAncillaryUrl, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID", holdOlciSeatRequest).enqueue(callback);
    }

    @Override
    public void holdSeat(String url, HoldSeatRequest holdSeatRequest, AlviRenCallback<Integer> callback) {
        // Sends the general token, and the callback receives a bare Integer. modifyAssignSeat
        // sends the same request type without a token.
        alviRenApiService.getHoldSeat(url, getSecurityToken(), holdSeatRequest).enqueue(callback);
    }

    @Override
    public void initAddPax(String url, AddPaxInitRequest addPaxInitRequest, AlviRenCallback<PNRInitResponse> callback) {
        // The manage-booking init calls that follow send only the URL and body. None of them
        // attaches a stored token.
        alviRenApiService.initAddPax(url, addPaxInitRequest).enqueue(callback);
    }

    @Override
    public void initCardAuth(String cardAuthUrl, InitCardAuthRequest request, AlviRenCallback<InitCardAuthResponse> callback) {
        // Forwards the card-auth request unchanged.
        alviRenApiService.initCardAuth(cardAuthUrl, request).enqueue(callback);
    }

    @Override
    public void initChangeDate(String url, InitUpgradeRequest initUpgradeRequest, AlviRenCallback<InitUpgradeResponse> callback) {
        // Reuses InitUpgradeRequest and InitUpgradeResponse, the same models initUpgrade uses, but
        // calls a different service method.
        alviRenApiService.initChangeDate(url, initUpgradeRequest).enqueue(callback);
    }

    @Override
    public void initExtras(String url, PNRInitRequest pnrInitRequest, AlviRenCallback<PNRInitResponse> callback) {
        // Both initExtras and initItineraryChange take a PNRInitRequest and return a
        // PNRInitResponse.
        alviRenApiService.initExtras(url, pnrInitRequest).enqueue(callback);
    }

    @Override
    public void initIROPS(String url, IROPSInitRequest iropsInitRequest, AlviRenCallback<IROPSInitResponse> callback) {
        // Forwards the IROPS init request.
        alviRenApiService.initIROPS(url, iropsInitRequest).enqueue(callback);
    }

    @Override
    public void initItineraryChange(String url, PNRInitRequest pnrInitRequest, AlviRenCallback<PNRInitResponse> callback) {
        // Forwards the PNR init request through the itinerary-change service method.
        alviRenApiService.initItineraryChange(url, pnrInitRequest).enqueue(callback);
    }

    @Override
    public void initManage(String url, InitManageRequest initManageRequest, AlviRenCallback<InitManageResponse> callback) {
        // Forwards the manage init request.
        alviRenApiService.initManage(url, initManageRequest).enqueue(callback);
    }

    @Override
    public void initRemovePax(String url, RemovePaxInitRequest removePaxInitRequest, AlviRenCallback<PNRInitResponse> callback) {
        // Forwards the remove-passenger init request.
        alviRenApiService.initRemovePax(url, removePaxInitRequest).enqueue(callback);
    }

    @Override
    public void initUpgrade(String url, InitUpgradeRequest initUpgradeRequest, AlviRenCallback<InitUpgradeResponse> callback) {
        // Forwards the upgrade init request.
        alviRenApiService.initUpgrade(url, initUpgradeRequest).enqueue(callback);
    }

    @Override
    public void initiateBypass(String initiateBypassUrl, String merchReference, String token, AlviRenCallback<EPSInitiateBypassResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // The merchant reference and token both come from the caller. The body is the empty {}
        // text.
        alviRenApiService.initiateBypass(initiateBypassUrl, merchReference, token, "MobileAppAndroid", jsonString).enqueue(callback);
    }

    @Override
    public void iropsNewFlight(String url, String pNR, AlviRenCallback<CartFlightResponse> callback) {
        // The PNR is passed as a separate argument next to the URL.
        alviRenApiService.iropsNewFlight(url, pNR).enqueue(callback);
    }

    @Override
    public void iropsReaccom(String url, ReaccomPrepareRequest reaccomPrepareRequest, AlviRenCallback<ReaccomPrepareResponse> callback) {
        // Sends no token. prepareReaccom sends the same request type with the general token.
        alviRenApiService.iropsReaccom(url, reaccomPrepareRequest).enqueue(callback);
    }

    @Override
    public void itineraryConfirm(String url, AlviRenCallback<PNRChangeResponse> callback) {
        // Delegates to the header-map overload with null, which that overload swaps for an empty
        // HashMap before calling the service.
        itineraryConfirm(url, null, callback);
    }

    @Override
    public void itineraryPayment(String url, PaymentRequest paymentRequest, AlviRenCallback<PNRChangeResponse> callback) {
        // Forwards the payment request with no token.
        alviRenApiService.itineraryPayment(url, paymentRequest).enqueue(callback);
    }

    @Override
    public void logEvent(String logEventUrlPath, Map<String, String> fields, JSONObject body, AlviRenCallback<JsonElement> callback) {
        // Passes the field map and an org.json body exactly as given.
        alviRenApiService.logEvent(logEventUrlPath, fields, body).enqueue(callback);
    }

    @Override
    public void logout(String logoutUrl, AlviRenCallback<Void> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestObject = new JsonObject();
        String jsonString = requestObject.toString();
        // The callback is typed to Void, so only success or failure is reported and there is no
        // body to read.
        alviRenApiService.logout(logoutUrl, jsonString).enqueue(callback);
    }

    @Override
    public void modifyAssignSeat(String url, HoldSeatRequest holdSeatRequest, AlviRenCallback<Integer> callback) {
        // Sends the hold-seat request without a token; the callback receives an Integer.
        alviRenApiService.modifyAssignSeat(url, holdSeatRequest).enqueue(callback);
    }

    @Override
    public Call modifyConfirmFare(String url, FareConfirmationRequest fareConfirmationRequest, AlviRenCallback<FareConfirmationResponse> callback) {
        String securityToken;
        // Chooses the token the same way confirmFare does, but requires a non-null request with a
        // non-empty selected-flight list. A null request or list throws NullPointerException, and
        // an empty list throws IndexOutOfBoundsException from get(1). Either failure happens
        // before anything is saved or sent.
        if (fareConfirmationRequest.getSelectedFlights().size() == 1) {
            Flight flight = fareConfirmationRequest.getSelectedFlights().get(0);
            securityToken = flight.getSecurityToken();
        } else {
            Flight flight = fareConfirmationRequest.getSelectedFlights().get(1);
            securityToken = flight.getSecurityToken();
        }
        // Falls back to the stored general token when the chosen flight has none.
        if (securityToken == null) {
            securityToken = getSecurityToken();
        }
        // Overwrites the stored general token, so later calls that read it send this value.
        AlviRenPreferenceManager.getInstance().saveSecurityToken(securityToken);
        // Sends the request through modifyConfirmFare and returns the Call so the caller can
        // cancel it.
        Call<FareConfirmationResponse> call = alviRenApiService.modifyConfirmFare(url, securityToken, fareConfirmationRequest);
        call.enqueue(callback);
        return call;
    }

    @Override
    public void modifyServiceUpdate(String url, ServiceUpdateRequest serviceUpdateRequest, AlviRenCallback<RetrievePnrResponse> callback) {
        alviRenApiService.modifyServiceUpdate(url, serviceUpdateRequest).enqueue(callback);
    }

    @Override
    public Call multiCityConfirmFare(String url, FareConfirmationRequest fareConfirmationRequest, AlviRenCallback<FareConfirmationResponse> callback) {
        // Unlike the other two fare-confirmation methods, this never reads per-flight tokens and
        // never writes to the preference store; it sends the stored general token as is.
        Call<FareConfirmationResponse> call = alviRenApiService.multiCityConfirmFare(url, getSecurityToken(), fareConfirmationRequest);
        call.enqueue(callback);
        return call;
    }

    @Override
    public void olciGroupValidateName(String url, OlciGroupValidateNameRequest olciGroupValidateNameRequest, AlviRenCallback<OlciGroupValidateNameResponse> callback) {
        // Validates one group name with the check-in token. olciValidateGroup sends a list of the
        // same request type with no token.
        alviRenApiService.olciGroupValidateName(url, getCheckInSecurityToken(), olciGroupValidateNameRequest).enqueue(callback);
    }

    @Override
    public void olciValidateGroup(String url, List<OlciGroupValidateNameRequest> olciGroupNamesRequest, AlviRenCallback<OlciValidateGroupResponse> callback) {
        // The whole list of names goes in one call with no token.
        alviRenApiService.olciValidateGroup(url, olciGroupNamesRequest).enqueue(callback);
    }

    @Override
    public void payByMiles(String url, MilesRedeemRequest milesRedeemRequest, AlviRenCallback<PointRedeemResponse> callback) {
        // Calls the service's redeemMiles with the general token.
        alviRenApiService.redeemMiles(url, getSecurityToken(), milesRedeemRequest).enqueue(callback);
    }

    @Override
    public void payByPoints(String url, PointRedeemRequest pointRedeemRequest, AlviRenCallback<PointRedeemResponse> callback) {
        // Calls the service's redeemPoints with the general token.
        alviRenApiService.redeemPoints(url, getSecurityToken(), pointRedeemRequest).enqueue(callback);
    }

    @Override
    public void payByVoucher(String url, AlviRenCallback<PayByVoucherResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // Sends the empty {} body with the general token.
        alviRenApiService.payByVoucher(url, getSecurityToken(), jsonString).enqueue(callback);
    }

    @Override
    public void payLater(String url, PayLaterRequest payLaterRequest, AlviRenCallback<PayLaterResponse> callback) {
        // Attaches the general token to the pay-later request.
        alviRenApiService.payLater(url, getSecurityToken(), payLaterRequest).enqueue(callback);
    }

    @Override
    public void payWithSavedCard(String url, PayWithSavedCardRequest payWithSavedCardRequest, AlviRenCallback<PaymentByCardResponse> callback) {
        // Sends the saved-card payment with no token.
        alviRenApiService.payWithSavedCard(url, payWithSavedCardRequest).enqueue(callback);
    }

    @Override
    public void paymentByAPM(String paymentLink, PaymentAPMRequest paymentRequest, AlviRenCallback<PaymentAPMResponse> callback) {
        // The APM payment and card payment below both attach the general token.
        alviRenApiService.payByAPM(paymentLink, getSecurityToken(), paymentRequest).enqueue(callback);
    }

    @Override
    public void paymentByCard(String paymentLink, PaymentByCardRequest paymentRequest, AlviRenCallback<PaymentByCardResponse> callback) {
        // Posts the card payment request with the general token.
        alviRenApiService.payByCard(paymentLink, getSecurityToken(), paymentRequest).enqueue(callback);
    }

    @Override
    public void paymentConfirm(String url, AlviRenCallback<PaymentConfirmationResponse> callback) {
        // Delegates to the header-map overload with null headers, which become an empty map.
        paymentConfirm(url, null, callback);
    }

    @Override
    public void prepareReaccom(String url, ReaccomPrepareRequest reaccomPrepareRequest, AlviRenCallback<ReaccomPrepareResponse> callback) {
        // Sends the reaccommodation request with the general token. iropsReaccom sends the same
        // request type without one.
        alviRenApiService.reaccomPrepare(url, getSecurityToken(), reaccomPrepareRequest).enqueue(callback);
    }

    @Override
    public void processPayment(String processRequestApiBaseUrl, EPSProcessRequest request, AlviRenCallback<EPSProcessPaymentResponse> callback) {
        // Uses the check-in token, as validatePayment does. Switching it to the general token
        // would change which stored value is sent.
        alviRenApiService.processPayment(processRequestApiBaseUrl, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID", request).enqueue(callback);
    }

    @Override
    public void reaccomExtras(String url, ReaccomPrepareRequest reaccomPrepareRequest, AlviRenCallback<OptionalExtrasResponse> callback) {
        // Attaches the general token and returns the optional-extras model.
        alviRenApiService.reaccomExtras(url, getSecurityToken(), reaccomPrepareRequest).enqueue(callback);
    }

    @Override
    public void registerNotificationRequest(String url, NotificationRegisterRequest notificationRegisterRequest, AlviRenCallback<NotificationResponse> callback) {
        // Forwards the registration request with no token.
        alviRenApiService.registerNotificationRequest(url, notificationRegisterRequest).enqueue(callback);
    }

    @Override
    public void removeOlciSeat(String addAncillaryUrl, HoldOlciSeatRequest holdOlciSeatRequest, AlviRenCallback<OlciSeatAssignResponse> callback) {
        // Uses the same argument order as the hold calls, but reaches the service's remove method.
        alviRenApiService.getRemoveOlciSeat(addAncillaryUrl, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID", holdOlciSeatRequest).enqueue(callback);

    }

    @Override
    public void removePax(String url, AlviRenCallback<PNRChangeResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.removePax(url).enqueue(callback);
    }

    @Override
    public void resendExpoPass(String url, AlviRenCallback<ResendPassResponse> callback) {
        // The general token is placed in the header map under the key securityToken, next to fixed
        // JSON content and accept types.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("securityToken", getSecurityToken());
        alviRenApiService.resendExpoPass(url, headers).enqueue(callback);
    }

    @Override
    public void resetPassword(String forgotPasswordUrl, ForgotPasswordRequest request, AlviRenCallback<ForgotPasswordResponse> callback) {
        // Forwards the forgot-password request unchanged.
        alviRenApiService.resetPassword(forgotPasswordUrl, request).enqueue(callback);

    }

    @Override
    public void resetPasswordWithFFPNumber(String url, ResetPasswordFFPNumberRequest resetPasswordFFPNumberRequest, AlviRenCallback<ForgotPasswordResponse> callback) {
        // Sends the frequent-flyer-number reset request; the response uses the same model as
        // resetPassword.
        alviRenApiService.resetPasswordWithFFPNumber(url, resetPasswordFFPNumberRequest).enqueue(callback);

    }

    @Override
    public void retrieveCheckInPnr(String url, AlviRenCallback<OlciCheckinResponse> callback) {
        // Retrieves the check-in PNR with the check-in token and the upper-case app id.
        alviRenApiService.retrieveCheckinPnr(url, getCheckInSecurityToken(), "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void retrievePNR(String url, AlviRenCallback<RetrievePnrResponse> callback) {
        // retrievePNR sends only the URL, while retrievePnr also sends the mixed-case app id. Both
        // return the same model but reach different service methods.
        alviRenApiService.retrievePNR(url).enqueue(callback);
    }

    @Override
    public void retrievePnr(String retrievePnrApiUrl, AlviRenCallback<RetrievePnrResponse> callback) {
        // Forwards the URL and the mixed-case app id.
        alviRenApiService.retrievePnr(retrievePnrApiUrl, "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void reviewChanges(String url, AlviRenCallback<ReviewChangesResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.reviewChanges(url).enqueue(callback);
    }

    @Override
    public void saveCardDetails(String saveCarDetailsUrl, SaveCardRequest request, AlviRenCallback<SaveCardDetailsResponse> callback) {
        // Attaches the general token to the save-card request.
        alviRenApiService.saveCardDetails(saveCarDetailsUrl, getSecurityToken(), request).enqueue(callback);

    }

    @Override
    public void saveEpsCardDetails(String paymentLink, EpsSaveCardRequest epsCardSaveRequest, String sessionId, AlviRenCallback<EpsSaveCardDetailsResponse> callback) {
        // The session id comes from the caller and is passed before the app id and the request.
        alviRenApiService.saveEpsCardDetails(paymentLink, sessionId, "MobileAppAndroid", epsCardSaveRequest).enqueue(callback);
    }

    @Override
    public void saveEpsCardToken(String paymentLink, EpsSaveCardTokenRequest epsSaveCardTokenRequest, AlviRenCallback<BaseResponse> callback) {
        // Sends the token-save request without a session id or app id.
        alviRenApiService.saveEpsCardToken(paymentLink, epsSaveCardTokenRequest).enqueue(callback);
    }

    @Override
    public void saveReservation(String url, AlviRenCallback<RetrievePnrResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // Sends the empty {} body with the general token to save the reservation.
        alviRenApiService.getSaveReservation(url, getSecurityToken(), jsonString).enqueue(callback);

    }

    @Override
    public void searchFlight(String searchFlightUrl, AvailabilityRequest flightAvailabilityRequest, AlviRenCallback<SearchFlightResponse> callback) {
        // searchFlight and searchSevenDayFlights send the app id and request without a token.
        // searchFlightRepricer adds the general token.
        alviRenApiService.searchFlight(searchFlightUrl, "MobileAppAndroid", flightAvailabilityRequest).enqueue(callback);

    }

    @Override
    public void searchFlightRepricer(String searchFlightUrl, AvailabilityRePricerRequest flightAvailabilityRequest, AlviRenCallback<SearchFlightResponse> callback) {
        // The general token is passed after the app id.
        alviRenApiService.searchFlightRepricer(searchFlightUrl, "MobileAppAndroid", getSecurityToken(), flightAvailabilityRequest).enqueue(callback);
    }

    @Override
    public void searchSevenDayFlights(String searchFlightUrl, AvailabilityRequest flightAvailabilityRequest, AlviRenCallback<SearchFlightResponse> callback) {
        // Same arguments as searchFlight, sent to the seven-day service method.
        alviRenApiService.searchSevenDayFlights(searchFlightUrl, "MobileAppAndroid", flightAvailabilityRequest).enqueue(callback);

    }

    @Override
    public void sendBookingEmail(String sendBookingUrl, Map<String, String> headers, EmailConfirmationRequest emailConfirmationRequest,
                                 AlviRenCallback<EmailConfirmationResponse> callback) {
        // The caller's header map and the confirmation request are forwarded unchanged.
        alviRenApiService.sendBookingEmail(sendBookingUrl, headers, emailConfirmationRequest).enqueue(callback);

    }

    @Override
    public void sendDeviceInfo(String url, DeviceInfoRequest deviceInfoRequest, AlviRenCallback<BaseResponse> callback) {
        // Forwards the device info with no token.
        alviRenApiService.sendDeviceInfo(url, deviceInfoRequest).enqueue(callback);
    }

    @Override
    public void sendPaxDetails(String sendPaxDetailsUrl, PaxDetailsRequest paxDetailsRequest, AlviRenCallback<PaxDetailsResponse> callback) {
        // Attaches the general token to the passenger details.
        alviRenApiService.sendPaxDetails(sendPaxDetailsUrl, getSecurityToken(), paxDetailsRequest).enqueue(callback);

    }

    @Override
    public void updateChanges(String url, UpdateChangesRequest updateChangesRequest, AlviRenCallback<PNRChangeResponse> callback) {
        // Forwards the update request with no token.
        alviRenApiService.updateChanges(url, updateChangesRequest).enqueue(callback);

    }

    @Override
    public void updateConsent(String updateConsentUrl, UpdateConsentRequest request, AlviRenCallback<UpdateConsentResponse> callback) {
        // Attaches the general token to the consent update.
        alviRenApiService.updateConsent(updateConsentUrl, getSecurityToken(), request).enqueue(callback);

    }

    @Override
    public void updateContactApi(UpdateContactRequest updateContactRequest, String olciUpdateCustomerUrl, AlviRenCallback<UpdateContactRequest> callback) {
        // In this service call the request comes before the URL. The callback is typed to
        // UpdateContactRequest, so the response is parsed into the request model.
        alviRenApiService.updateContactApi(updateContactRequest, olciUpdateCustomerUrl, getCheckInSecurityToken(), "application/json", "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void updateContactDetails(String url, UpdateContactDetailsRequest updateContactDetailsRequest, AlviRenCallback<UpdateContactDetailsResponse> callback) {
        // Forwards the contact update with no token.
        alviRenApiService.updateContactDetails(url, updateContactDetailsRequest).enqueue(callback);
    }

    @Override
    public void updateNotificationReadStatus(String allNotificationsReadUrl, AlviRenCallback<Boolean> callback) {
        // The callback receives a Boolean, and only the URL is sent.
        alviRenApiService.updateNotificationReadStatus(allNotificationsReadUrl).enqueue(callback);
    }

    @Override
    public void updateNotificationRequest(String url, NotificationUpdateRequest notificationUpdateRequest, AlviRenCallback<NotificationResponse> callback) {
        // Forwards the notification update request.
        alviRenApiService.updateNotificationRequest(url, notificationUpdateRequest).enqueue(callback);
    }

    @Override
    public void updateProfile(String editProfileUrl, UpdateMemberProfileRequest requestBody, AlviRenCallback<ProfileDetailsResponse> callback) {
        // Forwards the profile update with no token.
        alviRenApiService.updateProfile(editProfileUrl, requestBody).enqueue(callback);

    }

    @Override
    public void updateSubscriptionStatusOfUser(String notificationSubsicribeURL, Map<String, String> query, AlviRenCallback<Object> callback) {
        // The caller's query map is forwarded with the general token.
        alviRenApiService.updateSubscriptionStatusOfUser(notificationSubsicribeURL, getSecurityToken(), query).enqueue(callback);
    }

    @Override
    public void upgradeFlight(String url, FareConfirmationRequest fareConfirmationRequest, AlviRenCallback<FareConfirmationResponse> callback) {
        // Takes a FareConfirmationRequest but does no per-flight token selection and no token
        // storage. Only the URL and request are sent.
        alviRenApiService.upgradeFlight(url, fareConfirmationRequest).enqueue(callback);
    }

    @Override
    public void upgradeOffers(String url, AlviRenCallback<SearchFlightResponse> callback) {
        // Only the URL is forwarded.
        alviRenApiService.upgradeOffers(url).enqueue(callback);
    }

    @Override
    public void upgradePaymentOLCIOffers(String url, OLCIOffersUpgradePaymentRequest oLCIOffersUpgradePaymentRequest, AlviRenCallback<OLCIUpgradePaymentResponse> callback) {
        // The check-in token and app id come before the upgrade payment request.
        alviRenApiService.upgradePaymentOLCIOffers(url, getCheckInSecurityToken(), "MOBILEAPPANDROID", oLCIOffersUpgradePaymentRequest).enqueue(callback);
    }

    @Override
    public void useMiles(String url, EpsUseMilesRequest epsUseMilesRequest, AlviRenCallback<EpsUseMilesResponse> callback) {
        // Sends the use-miles request with the app id only.
        alviRenApiService.useMiles(url, "MobileAppAndroid", epsUseMilesRequest).enqueue(callback);
    }

    @Override
    public void useVoucher(String url, AlviRenCallback<UseVoucherResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestJson = new JsonObject();
        String jsonString = requestJson.toString();
        // Calls the service's useVoucher variant that takes the general token and a {} string.
        // epsUseVoucher uses the variant that takes the app id and a typed request.
        alviRenApiService.useVoucher(url, getSecurityToken(), jsonString).enqueue(callback);
    }

    @Override
    public void validateCheckinApi(String oLCIValidatePNR, AlviRenCallback<OlciValidatePnrResponse> callback) {
        // Sends only the URL argument and the upper-case app id.
        alviRenApiService.validateCheckinApi(oLCIValidatePNR, "MOBILEAPPANDROID").enqueue(callback);
    }

    @Override
    public void validateFamilyMember(String validateFamilyMemberUrl, AlviRenCallback<ValidateFamilyMemberResponse> callback) {
        // Attaches the general token.
        alviRenApiService.validateFamilyMember(validateFamilyMemberUrl, getSecurityToken()).enqueue(callback);
    }

    @Override
    public void validateMember(String validateMemberUrl, ValidateMemberRequest request, AlviRenCallback<ValidateMemberResponse> callback) {
        // Forwards the member validation request.
        alviRenApiService.validateMember(validateMemberUrl, request).enqueue(callback);

    }

    @Override
    public void validateOtp(String validateOtpUrl, String otp, String sessionId, AlviRenCallback<ValidateOtpResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestBody = new JsonObject();
        String jsonString = requestBody.toString();
        // The OTP and session id travel as separate arguments. The body is the empty {} text.
        alviRenApiService.validateOtp(validateOtpUrl, otp, sessionId, "MobileAppAndroid", jsonString).enqueue(callback);
    }

    @Override
    public void validatePayment(String validatePaymentBaseUrl, EPSPaymentValidateRequest request, AlviRenCallback<EPSValidatePaymentResponse> callback) {
        // Uses the check-in token for EPS payment validation, as processPayment does.
        alviRenApiService.validatePayment(validatePaymentBaseUrl, getCheckInSecurityToken(), "MOBILEAPPANDROID", request).enqueue(callback);
    }

    @Override
    public void validateRedirectUrl(String json, AlviRenCallback<BaseResponse> callback) {
        // Forwards the caller's string and the mixed-case app id to the service's
        // validateRedirecturl method.
        alviRenApiService.validateRedirecturl(json, "MobileAppAndroid").enqueue(callback);
    }

    @Override
    public void verifyAuthentication(String currentUrl, AlviRenCallback<EPSVerifyAuthenticationResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestBody = new JsonObject();
        String jsonString = requestBody.toString();
        // Sends the empty {} body with the app id to the caller's current URL.
        alviRenApiService.verifyAuthentication(currentUrl, "MobileAppAndroid", jsonString).enqueue(callback);
    }

    @Override
    public void verifyVoucher(String url, VerifyVoucherRequest verifyVoucherRequest, AlviRenCallback<VerifyVoucherResponse> callback) {
        // Attaches the general token to the voucher verification.
        alviRenApiService.verifyVoucher(url, getSecurityToken(), verifyVoucherRequest).enqueue(callback);
    }

    @Override
    public void itineraryConfirm(String url, Map<String, String> headers, AlviRenCallback<PNRChangeResponse> callback) {
        // A null map is replaced by a fresh empty HashMap, so the service always receives a
        // non-null header map. A non-null map from the caller is passed through as the same
        // object. For example, the two-argument itineraryConfirm arrives with null here and sends
        // an empty map.
        headers = (headers == null) ? new HashMap<>() : headers;
        alviRenApiService.itineraryConfirm(url, headers).enqueue(callback);
    }

    @Override
    public void paymentConfirm(String paymentConfirmationUrl, Map<String, String> headers, AlviRenCallback<PaymentConfirmationResponse> callback) {
        // Builds the usual empty {} text for this call.
        JsonObject requestBody = new JsonObject();
        String jsonString = requestBody.toString();
        // The null-to-empty header map rule is the same as in itineraryConfirm. The general token
        // and the {} body are passed after the map.
        headers = (headers == null) ? new HashMap<>() : headers;
        alviRenApiService.paymentConfirm(paymentConfirmationUrl, headers, getSecurityToken(), jsonString).enqueue(callback);
    }

    @Override
    public void getInsuranceDetails(String insuranceDetailsUrl, PaxDetailsRequest paxDetailsRequest, AlviRenCallback<InsuranceResponse> callback) {
        // Sends passenger details as the body with the general token. The other overload posts a
        // FareConfirmationResponse instead.
        alviRenApiService.getInsuranceDetails(insuranceDetailsUrl, getSecurityToken(), paxDetailsRequest).enqueue(callback);
    }

    @Override
    public void getOptionalExtras(String optionTurnsDetailsUrl, PaxDetailsRequest paxDetailsRequest, AlviRenCallback<OptionalExtrasResponse> callback) {
        // Sends the request model through the same service method name the PaxDetailsResponse
        // overload uses, with the general token.
        alviRenApiService.getOptionalExtras(optionTurnsDetailsUrl, getSecurityToken(), paxDetailsRequest).enqueue(callback);
    }

    @Override
    public void generateAndSendOPT(String url, GenerateAndSendOtpRequest request, AlviRenCallback<GenerateAndSendOTPResponse> callback) {
        // Sends a typed OTP request instead of the {} text used by the overload without a request.
        // Both attach the general token.
        alviRenApiService.getGenerateAndSendOTP(url, getSecurityToken(), request).enqueue(callback);
    }

}
