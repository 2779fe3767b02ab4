/*
 * Declares an asynchronous service contract in which every method takes a callback whose type
 * argument fixes the result handed back, and most also take a leading String identifier (named
 * tag, uid, uId, id, xId, token, cardToken and so on) plus optional request models or header maps.
 * Most results are model classes, but some are a Gson JsonElement, an org.json JSONObject, an
 * OkHttp ResponseBody, a boxed Integer or Boolean, Void, String or Object, so each handler must
 * match its own type. Several result types are also accepted as inputs elsewhere, so a
 * fare-confirmation or passenger-details result can be passed straight into the insurance and
 * optional-extras methods. A few methods also return a retrofit2 Call, and the rest return void.
 * The interface holds no state and cannot enforce any order of calls.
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
import com.alviren.booking.ui.olci.requests.CancelCheckInApiRequest;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * This interface have all the method for common implementation to be used in Activity
 * <p/>
 */

public interface AlviRenApiInterface {

    /** UTILITY */

    /**
     * Fetches the app version and URL details; the result is delivered through the callback.
     */
    void getAppVersionAndUrl(AlviRenCallback<AppVersionAndUrlResponse> callback);

    /**
     * The event payload is an org.json JSONObject, but the result arrives as a Gson JsonElement,
     * so a handler reads it with Gson accessors rather than org.json methods. The String-to-String
     * map allows only one value per key.
     */
    void logEvent(String uId, Map<String, String> intAirlineCodes, JSONObject jsonObject, AlviRenCallback<JsonElement> callback);

    /**
     * The callback is typed Object, so a handler must check the runtime type and cast before using
     * anything beyond Object's own methods.
     */
    void updateSubscriptionStatusOfUser(String uId, Map<String, String> intAirlineCodes, AlviRenCallback<Object> callback);

    /**
     * Three String parameters in a row (uId, module, clientId) let two of them be swapped without
     * a compile error; the result is a bare String, not a model.
     */
    void callServiceTokenApi(String uId, String module, String clientId, AlviRenCallback<String> callback);

    /**
     * Delivers the same PopularCountryResponse type as getModifyPopularCountryList, so one handler
     * can serve both calls.
     */
    void getPopularCountryList(String uId, AlviRenCallback<PopularCountryResponse> callback);

    /**
     * Yields a single CheckinBoardingPass, whereas getContactLessBoardingPass delivers a List of
     * ContactLessBoardingPassResponse; handlers for the two are not interchangeable.
     */
    void getBoardingPasses(String uId, AlviRenCallback<CheckinBoardingPass> callback);

    /**
     * Void has no instances, so the only value this callback can carry is null; a handler should
     * react to completion and never dereference the value.
     */
    void logout(String uid, AlviRenCallback<Void> callback);

    void validateCheckinApi(String id, AlviRenCallback<OlciValidatePnrResponse> callback);

    /**
     * confirmApi and retrieveCheckInPnr both turn a lone identifier string into an
     * OlciCheckinResponse.
     */
    void confirmApi(String uid, AlviRenCallback<OlciCheckinResponse> callback);

    /**
     * callCheckinAirport and callCheckinLastNme have identical parameter and result types, so
     * calling one in place of the other compiles without warning.
     */
    void callCheckinAirport(String uid, AlviRenCallback<CheckinResponse> callback);

    void callCheckinLastNme(String uid, AlviRenCallback<CheckinResponse> callback);

    /**
     * The result is the nested Data type of FlightStatusWithFlightNumberQuery, not one of the
     * FlightStatusResponse lists that getFlightStatusByFlightNumber and
     * getFlightStatusByOriginDest deliver, so their handlers cannot be shared.
     */
    void callFlightStatusApi(String tag, FlightStatusReqNew flightStatusRequest, AlviRenCallback<FlightStatusWithFlightNumberQuery.Data> callback);

    void doCheckin(String tag, JourneyDetails journeyDetails, AlviRenCallback<CheckinBoarding> callback);

    //Reaccommodation

    void iropsReaccom(String tag, ReaccomPrepareRequest searchRequestBean, AlviRenCallback<ReaccomPrepareResponse> callback);

    /**
     * Takes the same ReaccomPrepareRequest type as iropsReaccom, prepareReaccom and reaccomExtras,
     * but reports OptionalExtrasResponse, as reaccomExtras does; iropsReaccom and prepareReaccom
     * report ReaccomPrepareResponse instead.
     */
    void acceptAlternativeFlight(String tag, ReaccomPrepareRequest fareSearchBean, AlviRenCallback<OptionalExtrasResponse> callback);

    /**
     * The parameter order here is request first, then tag, unlike most neighbours, and the
     * callback's type argument is UpdateContactRequest itself, so the handler receives that
     * request type rather than a response model; updateContactDetails uses a separate request and
     * response pair.
     */
    void updateContactApi(UpdateContactRequest params, String tag, AlviRenCallback<UpdateContactRequest> callback);

    /**
     * Destinations arrive as a List<MasterAirport>; an empty list is a valid value of that type,
     * so a handler should not assume at least one airport.
     */
    void getDestinationsFor(String tag, Map<String, String> intAvailableRequest, AlviRenCallback<List<MasterAirport>> callback);

    void getModifyPopularCountryList(String tag, AlviRenCallback<PopularCountryResponse> callback);

    /**
     * searchFlight and searchSevenDayFlights take the same AvailabilityRequest type and report the
     * same SearchFlightResponse, which upgradeOffers and changeDateOffers also deliver;
     * searchFlightRepricer differs only in its request class.
     */
    void searchFlight(String tag, AvailabilityRequest availabilityRequest, AlviRenCallback<SearchFlightResponse> callback);

    void searchFlightRepricer(String tag, AvailabilityRePricerRequest availabilityRequest, AlviRenCallback<SearchFlightResponse> callback);

    void searchSevenDayFlights(String tag, AvailabilityRequest availabilityRequest, AlviRenCallback<SearchFlightResponse> callback);

    void getFlightSchedules(String tag, AlviRenCallback<FlightSchedulesResponse> callback);

    /**
     * Reports CartFlightResponse, the same type iropsNewFlight delivers.
     */
    void getCartFlights(String tag, GetCartFlightRequest getCartFlightRequest, AlviRenCallback<CartFlightResponse> callback);

    void getTravelClub(String tag, AlviRenCallback<RelationsResponse> callback);

    /**
     * One of the members that returns a raw retrofit2 Call as well as taking a callback; the raw
     * type leaves the response type unchecked, although Retrofit's cancel() and isCanceled() need
     * no type argument.
     */
    Call confirmFare(String tag, FareConfirmationRequest fareConfirmationRequest, AlviRenCallback<FareConfirmationResponse> callback);

    /**
     * Same parameter, result and raw Call return types as confirmFare, so the compiler cannot tell
     * these three apart by argument shape; upgradeFlight also maps a FareConfirmationRequest to a
     * FareConfirmationResponse but returns void.
     */
    Call multiCityConfirmFare(String uid, FareConfirmationRequest fareConfirmationRequest, AlviRenCallback<FareConfirmationResponse> callBack);

    Call modifyConfirmFare(String uid, FareConfirmationRequest fareConfirmationRequest, AlviRenCallback<FareConfirmationResponse> callBack);

    /**
     * paymentByCard and payWithSavedCard both report PaymentByCardResponse, so one result handler
     * can cover both.
     */
    void paymentByCard(String uid, PaymentByCardRequest paymentByCardRequest, AlviRenCallback<PaymentByCardResponse> callBack);

    /**
     * payByVoucher and useVoucher take only the identifier; verifyVoucher is the voucher method
     * here that carries a request model.
     */
    void payByVoucher(String uid, AlviRenCallback<PayByVoucherResponse> callBack);

    void getVoucherList(String uid, AlviRenCallback<VoucherListResponse> callBack);

    void useVoucher(String uid, AlviRenCallback<UseVoucherResponse> callBack);

    void verifyVoucher(String uid, VerifyVoucherRequest verifyVoucherRequest, AlviRenCallback<VerifyVoucherResponse> callBack);

    void payLater(String uid, PayLaterRequest payLaterRequest, AlviRenCallback<PayLaterResponse> callBack);

    /**
     * Headers travel as a String-to-String Map, so each header name can carry only one value.
     */
    void sendBookingEmail(String uid, Map<String, String> headers, EmailConfirmationRequest request, AlviRenCallback<EmailConfirmationResponse> callback);

    void paymentConfirm(String tag, AlviRenCallback<PaymentConfirmationResponse> callback);

    /**
     * paymentConfirm is overloaded by arity: the two-argument form takes no header map and this
     * three-argument form does, so passing null for headers still selects this overload.
     */
    void paymentConfirm(String tag, Map<String, String> headers, AlviRenCallback<PaymentConfirmationResponse> callback);

    void saveCardDetails(String uid, SaveCardRequest saveCardRequest, AlviRenCallback<SaveCardDetailsResponse> callBack);

    void getSavedCards(String uid, AlviRenCallback<SavedCardsResponse> callBack);

    /**
     * Takes the same PayWithSavedCardRequest as payWithSavedCard but reports a
     * SelectExtrasResponse, the type getItinerary, getDiscount, addExtras and
     * createItineraryForHoldMyFare also deliver.
     */
    void getSavedCardDiscount(String uid, PayWithSavedCardRequest payWithSavedCardRequest, AlviRenCallback<SelectExtrasResponse> callBack);

    void payWithSavedCard(String uid, PayWithSavedCardRequest payWithSavedCardRequest, AlviRenCallback<PaymentByCardResponse> callBack);

    //add Assist

    void addSSR(String tag, List<AddAssistRequest> addAssistRequest, AlviRenCallback<OlciSeatAssignResponse> callback);

    /**
     * addSSR takes a List of AddAssistRequest and addAssist takes one; both report
     * OlciSeatAssignResponse, the type the OLCI seat and baggage hold methods also deliver.
     */
    void addAssist(String tag, AddAssistRequest addAssistRequest, AlviRenCallback<OlciSeatAssignResponse> callback);

    void callDirectCheckinApi(String tag, OlciSelectPaxCheckin olciSelectPaxCheckin, AlviRenCallback<OlciDirectCheckinResponse> callback);

    /**
     * The request is an OlciAdditionalDetails model and the result an OlciSelectUpdateResponse,
     * types no other method here shares.
     */
    void checkinSelectUpdatepax(String tag, OlciAdditionalDetails olciSelectUpdatePaxRequest, AlviRenCallback<OlciSelectUpdateResponse> callback);

    /**
     * checkinUpdatepax takes a List of OlciSelectPaxCheckin and checkinSelectpax a single one, yet
     * both report OlciSelectPaxResponse; callDirectCheckinApi takes the same single model but
     * reports OlciDirectCheckinResponse.
     */
    void checkinUpdatepax(String tag, List<OlciSelectPaxCheckin> checkinSelectPax, AlviRenCallback<OlciSelectPaxResponse> callback);

    void checkinSelectpax(String tag, OlciSelectPaxCheckin olciSelectPaxCheckin, AlviRenCallback<OlciSelectPaxResponse> callback);

    /**
     * Needs only the identifier and reports the same LoginUserResponse as the two login methods
     * that follow, which carry request models.
     */
    void authenticate(String uid, AlviRenCallback<LoginUserResponse> callback);

    void doSkywardsLogin(String tag, SkywardsLoginRequest skywardsLoginRequest, AlviRenCallback<LoginUserResponse> callBack);

    void doLogin(String tag, LoginUserRequest loginUserRequest, AlviRenCallback<LoginUserResponse> callBack);

    /**
     * Registration reports a ProfileDetailsResponse, the same type as getProfile,
     * getProfileDetails and updateProfile, so one profile handler fits all four.
     */
    void doRegister(String tag, RegisterUserRequest registerMemberRequest, AlviRenCallback<ProfileDetailsResponse> callBack);

    void updateConsent(String tag, UpdateConsentRequest updateConsentRequest, AlviRenCallback<UpdateConsentResponse> callBack);

    /**
     * getProfile and getProfileDetails have identical signatures; nothing in the types separates
     * them.
     */
    void getProfile(String uid, AlviRenCallback<ProfileDetailsResponse> callBack);

    void getProfileDetails(String uid, AlviRenCallback<ProfileDetailsResponse> callBack);

    void getMyBookings(String uid, AlviRenCallback<MyBookingResponse> callBack);

    /**
     * BaseResponse is also the result of callEmailApi, validateRedirectUrl and saveEpsCardToken.
     */
    void sendDeviceInfo(String uid, DeviceInfoRequest deviceInfoRequest, AlviRenCallback<BaseResponse> callBack);

    void getTimDetails(String tag, OlciVisaRequirementRequest visaRequest, AlviRenCallback<TimApiResponse> callback);

    /**
     * getInsuranceDetails is overloaded on its second parameter; a literal null there matches both
     * PaxDetailsRequest and FareConfirmationResponse and fails to compile unless cast, for example
     * (PaxDetailsRequest) null.
     */
    void getInsuranceDetails(String uid, PaxDetailsRequest request, AlviRenCallback<InsuranceResponse> callBack);

    /**
     * Accepts the FareConfirmationResponse type that confirmFare, multiCityConfirmFare and
     * modifyConfirmFare deliver, so a fare result can be passed on directly.
     */
    void getInsuranceDetails(String uid, FareConfirmationResponse fareResponse, AlviRenCallback<InsuranceResponse> callback);

    /**
     * Overloaded like getInsuranceDetails: the second parameter is PaxDetailsRequest here and
     * PaxDetailsResponse below, so a bare null argument needs a cast to choose one.
     */
    void getOptionalExtras(String uid, PaxDetailsRequest request, AlviRenCallback<OptionalExtrasResponse> callback);

    void getOptionalExtras(String uid, PaxDetailsResponse response, AlviRenCallback<OptionalExtrasResponse> callback);

    /**
     * The PaxDetailsResponse it reports is the type the second getOptionalExtras overload accepts,
     * linking the two calls through their types.
     */
    void sendPaxDetails(String tag, PaxDetailsRequest paxDetailsRequest, AlviRenCallback<PaxDetailsResponse> callback);

    void getItinerary(String uid, AlviRenCallback<SelectExtrasResponse> callback);

    void getInetBankList(String tag, AlviRenCallback<InetBankListResponse> callback);

    /**
     * The callback comes before the request argument here, the reverse of the usual order, so an
     * argument list copied from a neighbouring method will not compile.
     */
    void getByPass(String tag, AlviRenCallback<CallByPassResponse> callback, ByPassOTPRequest byPassRequest);

    void getCurrenciesForAvailabilityPage(String uid, AlviRenCallback<CurrenciesResponse> callback);

    void convertCurrency(String uid, PaymentConvertCurrencyRequest request, AlviRenCallback<PaymentConvertCurrencyResponse> callback);

    /**
     * Takes a List of ConvertCurrencyRequest and reports a List of ConvertCurrencyResponse; the
     * signature alone does not tie each result to a request by position or length.
     */
    void convertCurrencyForEquivalentAmount(String uid, List<ConvertCurrencyRequest> request, AlviRenCallback<List<ConvertCurrencyResponse>> callback);

    /**
     * Takes the PaymentRequest model from the manage package and shares PNRChangeResponse with
     * itineraryConfirm, updateChanges, cancelPNR and removePax.
     */
    void itineraryPayment(String uid, PaymentRequest paymentRequest, AlviRenCallback<PNRChangeResponse> callback);

    void itineraryConfirm(String uid, AlviRenCallback<PNRChangeResponse> callback);

    /**
     * Overloaded by arity like paymentConfirm; the two-argument form above carries no header map.
     */
    void itineraryConfirm(String uid, Map<String, String> headers, AlviRenCallback<PNRChangeResponse> callback);

    void getQuestionaireList(String id, AlviRenCallback<OlciQuestionaireResponse> callback);

    /**
     * Uses the same id as getQuestionaireList, but delivers an untyped Gson JsonElement that the
     * handler must walk itself; calling getAsJsonObject() on a value that is not an object throws
     * IllegalStateException.
     */
    void getQuestionnaireListAsJson(String id, AlviRenCallback<JsonElement> callback);

    /**
     * Takes an AddFFP model and reports OlciAddFFPResponse; addFFP further down uses a separate
     * AddFFPRequest and AddFFPResponse pair, so their results are not interchangeable.
     */
    void addffpRequest(String id, AddFFP addFFP, AlviRenCallback<OlciAddFFPResponse> callback);

    void getSeatMap(String id, AlviRenCallback<CheckInSeatResponse> callback);

    /**
     * The seat assignment result is a bare String, not a model.
     */
    void checkinAssignSeat(String id, CheckinSeatAssignRequest checkInAssignSeatRequest, AlviRenCallback<String> callback);

    /**
     * Its request type comes from the ui.olci.requests package, while every other request model
     * here comes from the api packages.
     */
    void cancelCheckIn(String id, CancelCheckInApiRequest cancelCheckInApiRequest, AlviRenCallback<CancelCheckInResponse> callback);

    /**
     * getItineraryDetails, saveReservation, retrievePNR, retrievePnr, modifyServiceUpdate and
     * cancelReaccomodatedFlight all report RetrievePnrResponse.
     */
    void getItineraryDetails(String id, AlviRenCallback<RetrievePnrResponse> callback);

    void saveReservation(String id, AlviRenCallback<RetrievePnrResponse> callback);

    void retrieveCheckInPnr(String id, AlviRenCallback<OlciCheckinResponse> callback);

    void getPointList(String uid, AlviRenCallback<PointListResponse> callback);

    void getPointsCalculator(String uid, AlviRenCallback<PointsCalculatorResponse> callback);

    void claimPoints(String uid, ClaimPointsRequest claimPointsRequest, AlviRenCallback<ClaimPointsResponse> callback);

    //Manage

    void initManage(String uid, InitManageRequest initManageBean, AlviRenCallback<InitManageResponse> callback);

    /**
     * retrievePNR and retrievePnr differ only in letter case; Java treats them as two abstract
     * methods with the same parameter and result types, and an implementation must supply both.
     */
    void retrievePNR(String uid, AlviRenCallback<RetrievePnrResponse> callback);

    /**
     * initUpgrade and initChangeDate share the InitUpgradeRequest and InitUpgradeResponse types,
     * so their handlers can be reused.
     */
    void initUpgrade(String tag, InitUpgradeRequest initUpgradeRequest, AlviRenCallback<InitUpgradeResponse> callback);

    void upgradeOffers(String uid, AlviRenCallback<SearchFlightResponse> callback);

    void upgradeFlight(String uid, FareConfirmationRequest flightListRequest, AlviRenCallback<FareConfirmationResponse> callback);

    /**
     * initAddPax, initItineraryChange, initExtras and initRemovePax all report PNRInitResponse,
     * although they take three different request types.
     */
    void initAddPax(String uid, AddPaxInitRequest initAddPaxRequest, AlviRenCallback<PNRInitResponse> callback);

    void getAddPaxOffers(String uid, AlviRenCallback<AddPaxOffersResponse> callback);

    void initItineraryChange(String uid, PNRInitRequest initItineraryChangeBean, AlviRenCallback<PNRInitResponse> callback);

    void initExtras(String uid, PNRInitRequest initExtrasBean, AlviRenCallback<PNRInitResponse> callback);

    void initIROPS(String uid, IROPSInitRequest iropsInitRequest, AlviRenCallback<IROPSInitResponse> callback);

    void modifyServiceUpdate(String uid, ServiceUpdateRequest serviceUpdateRequest, AlviRenCallback<RetrievePnrResponse> callback);

    void updateContactDetails(String uid, UpdateContactDetailsRequest updateContactDetailsRequest, AlviRenCallback<UpdateContactDetailsResponse> callback);

    void initChangeDate(String uid, InitUpgradeRequest initUpgradeBean, AlviRenCallback<InitUpgradeResponse> callback);

    /**
     * Differs from upgradeOffers only by the extra filterBy String; both report
     * SearchFlightResponse.
     */
    void changeDateOffers(String uid, String filterBy, AlviRenCallback<SearchFlightResponse> callback);

    void initRemovePax(String uid, RemovePaxInitRequest addPaxInitRequest, AlviRenCallback<PNRInitResponse> callback);

    void getAllowedApm(String tag, GetAllowedApmRequest getAllowedApmRequest, AlviRenCallback<GetAllowedApmResponse> callback);

    /**
     * The request parameter is a PaymentAPMRequest despite its name, and the result a
     * PaymentAPMResponse.
     */
    void paymentByAPM(String tag, PaymentAPMRequest paymentByCardRequest, AlviRenCallback<PaymentAPMResponse> callback);

    void reviewChanges(String uid, AlviRenCallback<ReviewChangesResponse> callback);

    void updateChanges(String uid, UpdateChangesRequest updateChangesBean, AlviRenCallback<PNRChangeResponse> callback);

    void cancelPNR(String uid, AlviRenCallback<PNRChangeResponse> callback);

    void removePax(String uid, AlviRenCallback<PNRChangeResponse> callback);

    void getMulticitySelectFlightResponse(String tag, String searchId, MulticitySelectFlightRequest multicitySelectFlightRequest, AlviRenCallback<MulticitySelectFlightResponse> callback);

    void validateMember(String tag, ValidateMemberRequest validateMemberRequest, AlviRenCallback<ValidateMemberResponse> callback);

    void addAPIS(String tag, AddAPISRequest addAPISRequest, AlviRenCallback<AddAPISResponse> callback);

    void getGCCList(String tag, AlviRenCallback<CheckGCCResponse> callback);

    void getOlciExtras(String tag, AlviRenCallback<OlciSelectExtrasResponse> callback);

    void reaccomExtras(String tag, ReaccomPrepareRequest searchRequestBean, AlviRenCallback<OptionalExtrasResponse> callback);

    /**
     * searchId is a second String after tag, so the two can be swapped without a compile error.
     */
    void iropsNewFlight(String tag, String searchId, AlviRenCallback<CartFlightResponse> callback);

    void cancelReaccomodatedFlight(String tag, String id, AlviRenCallback<RetrievePnrResponse> callback);

    void prepareReaccom(String tag, ReaccomPrepareRequest addSSRReq, AlviRenCallback<ReaccomPrepareResponse> callback);

    void checkInWithoutSsr(String uid, AlviRenCallback<CheckinWithoutSsrResponse> callback);

    void getResourcesList(String uid, AlviRenCallback<OlciResourcesResponse> callback);

    /**
     * Delivers a Gson JsonElement, while downloadFileFromURL delivers a raw OkHttp ResponseBody.
     */
    void downloadFile(String uid, AlviRenCallback<JsonElement> callback);

    void checkFFP(String uid, ValidateFFPRequest validateFFPRequest, AlviRenCallback<ValidateFFPResponse> callback);

    /**
     * epsVerifyVoucher and epsUseVoucher take the same EPSVerifyVoucherRequest type but report
     * different results (EPSVerifyVoucherResponse and EPSUseVoucherResponse).
     */
    void epsVerifyVoucher(String tag, EPSVerifyVoucherRequest epsVerifyVoucherRequest, AlviRenCallback<EPSVerifyVoucherResponse> callback);

    void processPayment(String tag, EPSProcessRequest epsProcessRequest, AlviRenCallback<EPSProcessPaymentResponse> callback);

    /**
     * Four String parameters in a row (uid, searchId, origin, destination) mean swapping origin
     * and destination still compiles.
     */
    void getMulticityFlights(String uid, String searchId, String origin, String destination, AlviRenCallback<MulticityFlightResponse> callback);

    /**
     * Five leading Strings, ending with date, precede the request model; the compiler cannot catch
     * a misordered pair among them.
     */
    void getMulticityUpdatedFlightListByDate(String uid, String searchId, String origin, String destination, String date, MulticityUpdateFlightRequest multicityUpdateFlightRequest, AlviRenCallback<MulticityFlightResponse> callback);

    void epsValidateUpi(String uid, EPSVerifyUpiRequest epsVerifyUpiRequest, AlviRenCallback<EPSVerifyUpiResponse> callback);

    void getEPSSession(String uid, AlviRenCallback<EPSSession> callback);

    void getEPSSystemConfiguration(String uid, AlviRenCallback<EPSSystemConfigurations> callback);

    /**
     * tag, voucherId and sessionId are all Strings, so their order is checked only by name at the
     * call site.
     */
    void initiateBypass(String tag, String voucherId, String sessionId, AlviRenCallback<EPSInitiateBypassResponse> callback);

    void verifyAuthentication(String tag, AlviRenCallback<EPSVerifyAuthenticationResponse> callback);

    /**
     * Reports EPSPaymentResponse, the same type epsPayment delivers.
     */
    void cancelPayment(String uid, String referenceId, AlviRenCallback<EPSPaymentResponse> callback);

    void validatePayment(String uid, EPSPaymentValidateRequest epsPaymentValidateRequest, AlviRenCallback<EPSValidatePaymentResponse> callback);

    void getDiscount(String uid, DiscountRequest discountRequest, AlviRenCallback<SelectExtrasResponse> callback);

    /**
     * The payload arrives as a bare String rather than a model, unlike getMulticityFlightFare,
     * which reports MulticityFlightResponse for the same xId and searchId.
     */
    void getMulticityFlightPayload(String xId, String searchId, AlviRenCallback<String> callback);

    void getMulticityFlightFare(String xId, String searchId, MulticityFlightFareRequest multicityFlightFareRequest, AlviRenCallback<MulticityFlightResponse> callback);

    void getPaymentCurrencies(String tag, AlviRenCallback<GetPaymentCurrenciesResponse> callback);

    void getFeeAndDiscount(String uid, EPSFeeAndDiscountRequest epsFeeAndDiscountRequest, AlviRenCallback<EPSFeeAndDiscountResponse> callback);

    void epsPayment(String uid, EPSPaymentRequest epsPaymentRequest, AlviRenCallback<EPSPaymentResponse> callback);

    void updateProfile(String uid, UpdateMemberProfileRequest member, AlviRenCallback<ProfileDetailsResponse> callback);

    void resetPassword(String uid, ForgotPasswordRequest forgotPasswordRequest, AlviRenCallback<ForgotPasswordResponse> callback);

    void resetPasswordWithFFPNumber(String uid, ResetPasswordFFPNumberRequest requestBean, AlviRenCallback<ForgotPasswordResponse> callBack);

    /**
     * generateAndSendOPT is overloaded by arity: this form carries a GenerateAndSendOtpRequest and
     * the next takes only the identifier; both report GenerateAndSendOTPResponse.
     */
    void generateAndSendOPT(String uid, GenerateAndSendOtpRequest generateandotpRequest, AlviRenCallback<GenerateAndSendOTPResponse> callback);

    void generateAndSendOPT(String uid, AlviRenCallback<GenerateAndSendOTPResponse> callback);

    /**
     * getGPass takes a type String after uid; getGPassSavedURI and getGPassHRefURI both report
     * GPassSaveResponse.
     */
    void getGPass(String uid, String type, GPassRequest gpassRequest, AlviRenCallback<GPassResponse> callback);

    void getGPassSavedURI(String uid, GPassSaveRequest gPassSaveRequest, AlviRenCallback<GPassSaveResponse> callback);

    void getGPassHRefURI(String uid, String type, AlviRenCallback<GPassSaveResponse> callback);

    /**
     * Accepts a FareConfirmationResponse, while getModifyOptionalExtrasDetails and
     * getModifyInsuranceDetails need only the identifier.
     */
    void getModifyOptionalExtras(String uid, FareConfirmationResponse response, AlviRenCallback<OptionalExtrasResponse> callback);

    void getModifyOptionalExtrasDetails(String uid, AlviRenCallback<OptionalExtrasResponse> callback);

    void getModifyInsuranceDetails(String uid, AlviRenCallback<InsuranceResponse> callback);

    void callEmailApi(String tag, EmailRequest emailRequest, AlviRenCallback<BaseResponse> callback);

    void addFFP(String uid, AddFFPRequest addFFPRequest, AlviRenCallback<AddFFPResponse> callback);

    /**
     * xid and stringObject are both Strings ahead of the request, so their order is not
     * type-checked.
     */
    void getConvertedAmounts(String xid, String stringObject, CurrencyConversionRequest currencyConversionRequest, AlviRenCallback<CurrencyConversionResponse> callback);

    void getConversionValue(String xId, AlviRenCallback<ConversionResponse> callback);

    /**
     * ArrayList rather than List as the type argument fixes the concrete list class the handler
     * receives; getFlightStatusByOriginDest uses the same type.
     */
    void getFlightStatusByFlightNumber(String tag, AlviRenCallback<ArrayList<FlightStatusResponse>> callback);

    /**
     * orgin, dest and date are consecutive Strings, so a swapped origin and destination still
     * compiles.
     */
    void getFlightStatusByOriginDest(String tag, String orgin, String dest, String date, AlviRenCallback<ArrayList<FlightStatusResponse>> callback);

    void getContactLessBoardingPass(String uId, AlviRenCallback<List<ContactLessBoardingPassResponse>> callback);

    void authenticateLogin(String userName, AlviRenCallback<EpsMilesAuthenticateResponse> callback);

    /**
     * The parameter named amount is the whole EpsGetMilesRequest model; useMiles follows the same
     * pattern with EpsUseMilesRequest.
     */
    void getMiles(String sessionId, EpsGetMilesRequest amount, AlviRenCallback<EpsGetMilesResponse> callback);

    void useMiles(String sessionId, EpsUseMilesRequest amount, AlviRenCallback<EpsUseMilesResponse> callback);

    /**
     * payByMiles and payByPoints both report PointRedeemResponse but take different request types,
     * MilesRedeemRequest and PointRedeemRequest.
     */
    void payByMiles(String cardToken, MilesRedeemRequest pointRedeemRequest, AlviRenCallback<PointRedeemResponse> callback);

    void initCardAuth(String cardToken, InitCardAuthRequest initCardAuthRequest, AlviRenCallback<InitCardAuthResponse> callback);

    void epsUseVoucher(String cardToken, EPSVerifyVoucherRequest epsVerifyVoucherRequest, AlviRenCallback<EPSUseVoucherResponse> callback);

    /**
     * cardToken, userPin and sessionId are all Strings, so a misordered argument list is not
     * caught at compile time.
     */
    void validateOtp(String cardToken, String userPin, String sessionId, AlviRenCallback<ValidateOtpResponse> callback);

    void payByPoints(String cardToken, PointRedeemRequest pointRedeemRequest, AlviRenCallback<PointRedeemResponse> callback);

    /**
     * Unlike the raw Call returns elsewhere, this Call is parameterised with PollingResponse, the
     * same type the callback receives, so reading its Retrofit Response needs no cast.
     */
    Call<PollingResponse> getPollingStatus(String xId, AlviRenCallback<PollingResponse> callback);

    void validateFamilyMember(String tag, AlviRenCallback<ValidateFamilyMemberResponse> callback);

    void validateRedirectUrl(String uId, AlviRenCallback<BaseResponse> callback);

    /**
     * Like updateSubscriptionStatusOfUser, the result is typed Object and must be cast before use.
     */
    void callEPSMatrixURL(String uId, AlviRenCallback<Object> callback);

    void changepassword(String uId, ChangeMemberPinRequest request, AlviRenCallback<UserPinChangeResponse> callback);

    void saveEpsCardToken(String uId, EpsSaveCardTokenRequest request, AlviRenCallback<BaseResponse> callback);

    /**
     * cardToken comes after the request model here, unlike the methods above where it leads the
     * parameters.
     */
    void saveEpsCardDetails(String uId, EpsSaveCardRequest request, String cardToken, AlviRenCallback<EpsSaveCardDetailsResponse> callback);

    void clearSession(String xId, String sessionId, AlviRenCallback<EpsClearSessionResponse> callback);

    /**
     * Integer results are boxed: unboxing a null into an int throws NullPointerException, so a
     * handler should check for null first; modifyAssignSeat takes the same HoldSeatRequest and
     * result type.
     */
    void holdSeat(String uId, HoldSeatRequest request, AlviRenCallback<Integer> callback);

    void modifyAssignSeat(String uId, HoldSeatRequest request, AlviRenCallback<Integer> callback);

    void removeOlciSeat(String uId, HoldOlciSeatRequest request, AlviRenCallback<OlciSeatAssignResponse> callback);

    void holdOlciSeat(String uId, HoldOlciSeatRequest request, AlviRenCallback<OlciSeatAssignResponse> callback);

    /**
     * The OkHttp ResponseBody can be read only once and should be closed after reading; the
     * callback parameter here is named response.
     */
    void downloadFileFromURL(String uId, Map<String, String> headers, AlviRenCallback<ResponseBody> response);

    void holdOlciBaggage(String uId, HoldOlciBaggageRequest request, AlviRenCallback<OlciSeatAssignResponse> callback);

    void addExtras(String uId, PaxDetailsRequest request, AlviRenCallback<SelectExtrasResponse> callback);

    void retrievePnr(String uId, AlviRenCallback<RetrievePnrResponse> callback);

    void resendExpoPass(String uId, AlviRenCallback<ResendPassResponse> callback);

    /**
     * The count is a boxed Integer, so a null value unboxed into an int throws
     * NullPointerException.
     */
    void getUnreadNotificationCount(String uId, NotificationReadStatusCountRequest request, AlviRenCallback<Integer> callback);

    void getUserNotifications(String uId, UserNotificationRequest request, AlviRenCallback<ArrayList<UserNotificationResponse>> callback);

    /**
     * A null Boolean used directly in an if condition throws NullPointerException when unboxed.
     */
    void updateNotificationReadStatus(String uId, AlviRenCallback<Boolean> callback);

    /**
     * registerNotificationRequest and updateNotificationRequest both report NotificationResponse,
     * though they take different request types.
     */
    void registerNotificationRequest(String uId, NotificationRegisterRequest request, AlviRenCallback<NotificationResponse> callback);

    void updateNotificationRequest(String uId, NotificationUpdateRequest request, AlviRenCallback<NotificationResponse> callback);

    void getFareRules(String token, AlviRenCallback<FareListResponse> callback);

    void getHoldMyFareTimeLine(String token, AlviRenCallback<TimeLineResponse> callback);

    void createItineraryForHoldMyFare(String token, PaxDetailsRequest request, AlviRenCallback<SelectExtrasResponse> callback);

    /**
     * The request comes before uid here, and like the fare-confirmation methods it returns a raw
     * retrofit2 Call; getFareRules reports the same FareListResponse from just a token.
     */
    Call getFareRulesTermsConditionData(FareListRequest request, String uid, AlviRenCallback<FareListResponse> callback);

    /**
     * Takes a List of OlciGroupValidateNameRequest, while olciGroupValidateName takes a single
     * one; the two report different result types.
     */
    void olciValidateGroup(String xid, List<OlciGroupValidateNameRequest> groupRequestList, AlviRenCallback<OlciValidateGroupResponse> callback);

    void olciGroupValidateName(String xid, OlciGroupValidateNameRequest groupRequest, AlviRenCallback<OlciGroupValidateNameResponse> callback);

    void getDroppedSSR(String uId, AlviRenCallback<DroppedSSRResponse> callback);

    /**
     * The result is an org.json JSONObject, not a Gson type, so it is read with methods such as
     * optString rather than Gson accessors.
     */
    void getOLCIFlights(String token, AlviRenCallback<JSONObject> callback);

    void getOLCIOfferBanners(String token, AlviRenCallback<List<OLCIUpgradeOfferBanner>> callback);

    void getOLCIOffers(String token, AlviRenCallback<OLCIOffersResponse> callback);

    /**
     * getMoreOffers and getOfferDetails share the same shape (identifier, offerId) and both report
     * Campaign, so a swapped call compiles.
     */
    void getMoreOffers(String xid, String offerId, AlviRenCallback<Campaign> callback);

    void getOfferDetails(String uId, String offerId, AlviRenCallback<Campaign> callback);

    void getOffers(String uid, String searchId, AlviRenCallback<OffersResponse> callback);

    void getUpsellBanners(String token, AlviRenCallback<List<OLCILandingUpsellResponse>> callback);

    void upgradePaymentOLCIOffers(String tag, OLCIOffersUpgradePaymentRequest olciOffersUpgradeRequest, AlviRenCallback<OLCIUpgradePaymentResponse> callback);

    void getUpgradeBannerEligibilityStatus(String uid, AlviRenCallback<UpgradeBusinessBannerResponse> callback);

    /**
     * Delivers a List of BaggageTagResponse; as with other List results, an empty list is a valid
     * value that a handler must expect.
     */
    void getContactLessBaggageTag(String uId, AlviRenCallback<List<BaggageTagResponse>> callback);
}
