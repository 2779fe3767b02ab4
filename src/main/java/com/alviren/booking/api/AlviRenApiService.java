/*
 * Declares the Retrofit contract the app uses for its backend traffic: booking search and fares,
 * extras, payments, manage-booking changes, online check-in, loyalty, offers and notifications.
 * Retrofit generates the implementation from the annotations. Each method returns an unsent Call,
 * and nothing goes over the network until the caller runs execute or enqueue; a Call can run only
 * once, so a retry needs clone. Apart from getAppVersionAndURl, every method takes its full
 * address through an @Url argument, so callers decide the endpoint at runtime. Session state such
 * as securityToken, appID or SessionId is passed in on each call rather than held here. Bodies are
 * serialized and responses decoded by the converters registered on the Retrofit instance.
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
import com.alviren.booking.api.responses.PrintDocumentResponse;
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Interface containing API calls
 */

interface AlviRenApiService {

    /**
     * Interface fields are implicitly public, static and final, so this one constant is shared by
     * every user of the interface. It is an absolute address with a fixed device query parameter,
     * and it matches the literal on getAppVersionAndURl character for character, so the two must
     * be edited together.
     */
    public static final String BASE_URL = "https://mobilegateway.booking.example/mobile/v1/getURL/6.8.14?device=android";
    

    @GET("https://mobilegateway.booking.example/mobile/v1/getURL/6.8.14?device=android")
    Call<AppVersionAndUrlResponse> getAppVersionAndURl();

    /**
     * The response is typed as Object, so no model class is bound and callers must inspect or cast
     * the converted value themselves. If appIdHeader is null, Retrofit skips that header, so the
     * request goes out without appID rather than with an empty value.
     */
    @GET
    Call<Object> callEPSMatrixURL(@Url String url, @Header("appID") String appIdHeader);

    @POST
    Call<String> callServiceTokenApi(@Url String url, @Header("client_id") String clientIdHeader, @Header("client_secret_id") String clientSecretHeader);

    /**
     * The response is decoded straight into the nested Data type of the flight-status query class,
     * so the JSON returned at url must have that type's shape at its top level. A null request
     * body makes Retrofit throw before anything is sent.
     */
    @POST
    Call<FlightStatusWithFlightNumberQuery.Data> callFlightStatusApi(@Url String url, @Body FlightStatusReqNew request);

    /**
     * Returns only the generic BaseResponse, so the caller learns success or failure but gets no
     * email-specific data back.
     */
    @POST
    Call<BaseResponse> callEmailApi(@Url String url, @Body EmailRequest request);

    /**
     * The seat assignment answer arrives as an untyped String, so any parsing falls to the caller.
     * This method attaches no securityToken or appID header.
     */
    @POST
    Call<String> getCheckinSelectSeat(@Url String url, @Body CheckinSeatAssignRequest seatAssignRequest);

    @POST
    Call<OlciDirectCheckinResponse> callDirectCheckinApi(@Url String url,
                                                         @Header("securityToken") String accessToken,
                                                         @Header("appID") String appIdHeader,
                                                         @Body OlciSelectPaxCheckin requestBody,
                                                         @Header("Content-Type") String contentType,
                                                         @Header("Accept") String Accept);

    @POST
    Call<LoginUserResponse> authenticate(@Url String url,
                                         @Body String authRequest);

    /**
     * Sends both the session token and the app id. Passing null for either one removes that header
     * from the request instead of sending it empty.
     */
    @GET
    Call<OlciCheckinResponse> retrieveCheckinPnr(@Url String url,
                                                 @Header("securityToken") String accessToken,
                                                 @Header("appID") String appIdHeader);
    /**
     * Unlike retrieveCheckinPnr, this validation call takes no securityToken, so nothing from a
     * session is sent with it.
     */
    @GET
    Call<OlciValidatePnrResponse> validateCheckinApi(@Url String url,
                                                     @Header("appID") String appIdHeader);
    /**
     * A GET that still sets Content-Type: a GET carries no body here, so that value only goes out
     * as a plain request header. The Accept parameter is likewise sent verbatim and is left out
     * when null.
     */
    @GET
    Call<OlciCheckinResponse> confirmApi(@Url String url,
                                         @Header("securityToken") String accessToken,
                                         @Header("Accept") String Accepts,
                                         @Header("appID") String appId,
                                         @Header("Content-Type") String contentType);

    /**
     * Fetches check-in reference resources with only the app id header.
     */
    @GET
    Call<OlciResourcesResponse> getResourcesList(@Url String url,
                                                 @Header("appID") String appIdHeader);

    /**
     * Decodes the questionnaire into the OlciQuestionaireResponse model, so its field names must
     * match the JSON keys for values to be filled in.
     */
    @GET
    Call<OlciQuestionaireResponse> getQuestionaireList(@Url String url,
                                                       @Header("appID") String appIdHeader);
    /**
     * Takes the same arguments as getQuestionaireList but yields a JsonElement tree. This lets the
     * caller walk the questionnaire without binding it to a model; the two differ only in how the
     * response body is converted.
     */
    @GET
    Call<JsonElement> getQuestionnaireListAsJson(@Url String url,
                                                 @Header("appID") String appIdHeader);

    /**
     * Loads the check-in extras; it needs both the token and app id headers, and the response is
     * bound to OlciSelectExtrasResponse.
     */
    @GET
    Call<OlciSelectExtrasResponse> getOlciExtras(@Url String url,
                                                 @Header("securityToken") String accessToken,
                                                 @Header("appID") String appIdHeader);

    /**
     * Posts a PaxDetailsRequest and gets a SelectExtrasResponse. createItineraryForHoldMyFare has
     * the same parameter and return types, so at the HTTP level only the url passed in tells the
     * two apart.
     */
    @POST
    Call<SelectExtrasResponse> addExtras(@Url String url,
                                         @Header("securityToken") String accessToken,
                                         @Body PaxDetailsRequest addExtrasRequestBody);

    /**
     * Request and response are both lists. The converter writes the request as an array and
     * expects an array back. An empty list is still a valid body, while a null list is rejected by
     * Retrofit.
     */
    @POST
    Call<List<ConvertCurrencyResponse>> convertCurrencyToGetEqAmount(@Url String url,
                                                                     @Header("appID") String appIdHeader,
                                                                     @Body List<ConvertCurrencyRequest> convertCurrencyRequest);

    /**
     * Sends traveller details under the session token. The returned PaxDetailsResponse is the body
     * type taken by one getOptionalExtras overload, so it can be passed on directly.
     */
    @POST
    Call<PaxDetailsResponse> sendPaxDetails(@Url String url,
                                            @Header("securityToken") String accessToken,
                                            @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * Two overloads share this name and differ only in the body type, PaxDetailsResponse or
     * PaxDetailsRequest. Java picks one at compile time from the argument's static type, so a bare
     * null literal as the body does not compile because the call is ambiguous.
     */
    @POST
    Call<OptionalExtrasResponse> getOptionalExtras(@Url String url,
                                                   @Header("securityToken") String accessToken,
                                                   @Body PaxDetailsResponse paxDetailsResponse);

    /**
     * Same endpoint shape as the overload above, but it serializes a PaxDetailsRequest, so the
     * JSON sent has that class's fields instead.
     */
    @POST
    Call<OptionalExtrasResponse> getOptionalExtras(@Url String url,
                                                   @Header("securityToken") String accessToken,
                                                   @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * Discount lookup that answers with the same SelectExtrasResponse used by addExtras, so
     * callers can update totals through one code path.
     */
    @POST
    Call<SelectExtrasResponse> getDiscount(@Url String url,
                                           @Header("securityToken") String accessToken,
                                           @Body DiscountRequest discountRequestBody);

    /**
     * Shares its exact signature with addExtras; the url passed in is what selects the hold flow.
     */
    @POST
    Call<SelectExtrasResponse> createItineraryForHoldMyFare(@Url String url,
                                                            @Header("securityToken") String accessToken,
                                                            @Body PaxDetailsRequest addExtrasRequestBody);

    /**
     * Reads the current itinerary as a SelectExtrasResponse; the only header added is the session
     * token.
     */
    @GET
    Call<SelectExtrasResponse> itinerary(@Url String url,
                                         @Header("securityToken") String accessToken);

    /**
     * Validates a loyalty number without any session token header.
     */
    @POST
    Call<ValidateFFPResponse> checkFFP(@Url String url,
                                       @Body ValidateFFPRequest validateFFPRequest);

    /**
     * Alternative-method payment under the session token. The outcome arrives as
     * PaymentAPMResponse, and any redirect or status handling is up to the caller.
     */
    @POST
    Call<PaymentAPMResponse> payByAPM(@Url String url,
                                      @Header("securityToken") String accessToken,
                                      @Body PaymentAPMRequest paymentAPMRequest);

    /**
     * Card payment under the session token. payWithSavedCard returns the same
     * PaymentByCardResponse type, so both card paths can share response handling.
     */
    @POST
    Call<PaymentByCardResponse> payByCard(@Url String url,
                                          @Header("securityToken") String accessToken,
                                          @Body PaymentByCardRequest paymentByCardRequest);

    @POST
    Call<PaymentConfirmationResponse> paymentConfirm(@Url String url,
                                                     @QueryMap Map<String, String> profileParamsMap,
                                                     @Header("securityToken") String accessToken,
                                                     @Body String emptyRequest);

    /**
     * Plain GET with no headers from this method; getProfile has an identical signature and
     * differs only in the url the caller passes.
     */
    @GET
    Call<ProfileDetailsResponse> getProfileDetails(@Url String url);

    /**
     * Overloaded by body type: this one serializes a GenerateAndSendOtpRequest object, while the
     * String overload sends text the caller has already built. A null body literal would make the
     * two ambiguous at compile time.
     */
    @POST
    Call<GenerateAndSendOTPResponse> getGenerateAndSendOTP(@Url String url,
                                                           @Header("securityToken") String accessToken,
                                                           @Body GenerateAndSendOtpRequest generateAndSendOtpRequest);

    /**
     * The String body is handed to the converter as is, so the caller controls the exact payload.
     */
    @POST
    Call<GenerateAndSendOTPResponse> getGenerateAndSendOTP(@Url String url,
                                                           @Header("securityToken") String accessToken,
                                                           @Body String generateAndSendOtpRequest);

    /**
     * Fetches a printable document under the session token; the response is bound to
     * PrintDocumentResponse.
     */
    @GET
    Call<PrintDocumentResponse> getDocumentToPrint(@Url String url,
                                                   @Header("securityToken") String accessToken);

    /**
     * Saves a reservation from a caller-built String body and returns a RetrievePnrResponse, the
     * same type used by retrievePNR and getItinerary.
     */
    @POST
    Call<RetrievePnrResponse> getSaveReservation(@Url String url,
                                                 @Header("securityToken") String accessToken,
                                                 @Body String requestString);


    /**
     * Each map entry becomes a query parameter; a null map, key or value makes Retrofit throw when
     * the request is created. An empty JSON array comes back as an empty list.
     */
    @GET
    Call<List<MasterAirport>> getDestinationsFor(@Url String url,             //to get the list of destinations from master data
                                                 @QueryMap Map<String, String> params);



    /**
     * The response must be a JSON array, which maps to a List; an empty array yields an empty list
     * rather than null.
     */
    @GET
    Call<List<BaggageTagResponse>> getContactLessBaggageTag(@Url String url);

    /**
     * Same list handling as getContactLessBaggageTag, with the elements bound to the boarding pass
     * type.
     */
    @GET
    Call<List<ContactLessBoardingPassResponse>> getContactLessBoardingPass(@Url String url);

    /**
     * Appends filter=value to url. A null filter leaves the parameter out entirely, which is not
     * the same as sending it with an empty value.
     */
    @GET
    Call<OffersResponse> getOffers(@Url String url,
                                   @Query("filter") String filter);

    /**
     * Shares request type, response type and appID header with searchFlight, so only the url
     * separates the two searches.
     */
    @POST
    Call<SearchFlightResponse> searchSevenDayFlights(@Url String url, @Header("appID") String appId, @Body AvailabilityRequest body);

    /**
     * The AvailabilityRequest is serialized as the body; a null appId removes the appID header
     * rather than sending it blank.
     */
    @POST
    Call<SearchFlightResponse> searchFlight(@Url String url, @Header("appID") String appId, @Body AvailabilityRequest body);

    /**
     * A bare GET whose answer reuses SearchFlightResponse, so offer results can go through the
     * same flight-list handling as searches.
     */
    @GET
    Call<SearchFlightResponse> upgradeOffers(@Url String url);


    /**
     * Repricing sends both the app id and the session token, unlike searchFlight, which sends only
     * the app id.
     */
    @POST
    Call<SearchFlightResponse> searchFlightRepricer(@Url String url,
                                                    @Header("appID") String appId,
                                                    @Header("securityToken") String accessToken,
                                                    @Body AvailabilityRePricerRequest body);

    /**
     * Every map entry becomes a request header. Retrofit throws if the map, or any key or value in
     * it, is null.
     */
    @GET
    Call<FlightSchedulesResponse> getFlightSchedules(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Call<MulticityFlightResponse> getMulticityFlights(@Url String url,
                                                      @Header("appID") String appId,
                                                      @Query("pl") String pl,
                                                      @Query("cabinClass") String cabinClass,
                                                      @Query("pm") String pm,
                                                      @Body String body);

    /**
     * Sends an explicit Accept header along with the token and app id; a null Accept is simply
     * omitted.
     */
    @POST
    Call<MulticitySelectFlightResponse> getMulticitySelectFlightResponse(@Url String url,
                                                                         @Header("appID") String appId,
                                                                         @Header("Accept") String accept,
                                                                         @Header("securityToken") String securityToken,
                                                                         @Body MulticitySelectFlightRequest entity);

    /**
     * The JSON text travels in the query string as requestJson and is percent-encoded by Retrofit,
     * so a large payload makes a long URL. The answer comes back as a plain String.
     */
    @GET
    Call<String> getMulticityFlightPayload(@Url String url,
                                           @Query("requestJson") String requestJson);

    /**
     * Here pl is marked encoded, so Retrofit keeps existing percent escapes instead of encoding
     * them again; the caller must pass it already encoded. In getMulticityFlights, the same
     * parameter is encoded automatically. cabinClass and pm are still encoded by Retrofit.
     */
    @POST
    Call<MulticityFlightResponse> getMulticityUpdatedFlightListByDate(@Url String url,
                                                                      @Header("securityToken") String securityToken,
                                                                      @Query(value = "pl", encoded = true) String pl,
                                                                      @Query("cabinClass") String cabinClass,
                                                                      @Query("pm") String pm,
                                                                      @Body MulticityUpdateFlightRequest body);

    /**
     * Adds changeDate as a query parameter, which is omitted when null, and returns the shared
     * SearchFlightResponse.
     */
    @GET
    Call<SearchFlightResponse> changeDateOffers(@Url String url, @Query("changeDate") String changeDate);

    /**
     * The response is decoded as an Integer, so the body must be a bare number. Unlike
     * getHoldSeat, this sends no securityToken.
     */
    @POST
    Call<Integer> modifyAssignSeat(@Url String url, @Body HoldSeatRequest holdSeatRequest);

    /**
     * Identical in shape to getProfileDetails; both decode into ProfileDetailsResponse.
     */
    @GET
    Call<ProfileDetailsResponse> getProfile(@Url String url);

    /**
     * Holds a seat under the session token. The numeric result is decoded as Integer, so a null
     * body value comes back as a null Integer and unboxing it would throw.
     */
    @POST
    Call<Integer> getHoldSeat(@Url String url,
                              @Header("securityToken") String accessToken,
                              @Body HoldSeatRequest holdSeatRequest);

    /**
     * Same signature as confirmFare; the url passed in decides which confirmation runs.
     */
    @POST
    Call<FareConfirmationResponse> multiCityConfirmFare(@Url String url,
                                                        @Header("securityToken") String accessToken,
                                                        @Body FareConfirmationRequest fareConfirmationRequest);

    /**
     * Returns FareConfirmationResponse, which getModifyOptionalExtras and one getInsuranceDetails
     * overload accept as their request body.
     */
    @POST
    Call<FareConfirmationResponse> confirmFare(@Url String url,
                                               @Header("securityToken") String accessToken,
                                               @Body FareConfirmationRequest fareConfirmationRequest);

    /**
     * PUT without a session token; the request body reuses FareConfirmationRequest.
     */
    @PUT
    Call<FareConfirmationResponse> upgradeFlight(@Url String url,
                                                 @Body FareConfirmationRequest fareConfirmationRequest);

    /**
     * Despite the get prefix, this is a PUT that carries an AddFFPRequest body.
     */
    @PUT
    Call<AddFFPResponse> getAddFFP(@Url String url, @Body AddFFPRequest addFFPRequest);

    /**
     * Confirms fares for a modification using the same request and response types as confirmFare.
     */
    @POST
    Call<FareConfirmationResponse> modifyConfirmFare(@Url String url,
                                                     @Header("securityToken") String accessToken,
                                                     @Body FareConfirmationRequest fareConfirmationRequest);

    /**
     * The body is a FareConfirmationResponse, so a confirmFare or modifyConfirmFare result can be
     * posted as it is. A no-argument GET overload of this name also exists, and the two are told
     * apart by parameter count.
     */
    @POST
    Call<OptionalExtrasResponse> getModifyOptionalExtras(@Url String url,
                                                         @Header("securityToken") String accessToken,
                                                         @Body FareConfirmationResponse fareConfirmationResponse);

    /**
     * No headers and no body; everything the server needs must be in the url.
     */
    @GET
    Call<InsuranceResponse> getModifyInsuranceDetails(@Url String url);

    /**
     * Overloaded with a PaxDetailsRequest version. Java chooses by the body's static type, so a
     * null body literal will not compile.
     */
    @POST
    Call<InsuranceResponse> getInsuranceDetails(@Url String url,
                                                @Header("securityToken") String accessToken,
                                                @Body FareConfirmationResponse fareConfirmationResponse);

    /**
     * Fetches multi-city fares under the session token, with a typed request instead of the String
     * body used by getMulticityFlights.
     */
    @POST
    Call<MulticityFlightResponse> getMulticityFlightFare(@Url String url,
                                                         @Header("securityToken") String accessToken,
                                                         @Body MulticityFlightFareRequest request);

    /**
     * Converts currency for payment under the session token; this is separate from
     * convertCurrencyToGetEqAmount, which works on lists and uses appID.
     */
    @POST
    Call<PaymentConvertCurrencyResponse> convertCurrency(@Url String url,
                                                         @Header("securityToken") String accessToken,
                                                         @Body PaymentConvertCurrencyRequest convertCurrencyRequest);

    /**
     * Bookings are decoded into MyBookingResponse; this method sends no token header.
     */
    @GET
    Call<MyBookingResponse> getMyBookings(@Url String url);

    /**
     * All headers come from the map, so Retrofit throws if the map or any of its keys or values is
     * null.
     */
    @GET
    Call<PopularCountryResponse> getModifyPopularCountryList(@Url String url,
                                                             @HeaderMap Map<String, String> loginHeader);

    /**
     * Second getInsuranceDetails overload, which serializes traveller details instead of a fare
     * confirmation.
     */
    @POST
    Call<InsuranceResponse> getInsuranceDetails(@Url String url,
                                                @Header("securityToken") String accessToken,
                                                @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * Stores card details under the session token. It is distinct from saveEpsCardDetails, which
     * uses SessionId and appID headers.
     */
    @POST
    Call<SaveCardDetailsResponse> saveCardDetails(@Url String url,
                                                  @Header("securityToken") String accessToken,
                                                  @Body SaveCardRequest saveCardRequest);

    /**
     * Shares PayWithSavedCardRequest with getSavedCardDiscount, so one request object can be
     * priced and then paid. Neither method attaches a token header.
     */
    @POST
    Call<PaymentByCardResponse> payWithSavedCard(@Url String url,
                                                 @Body PayWithSavedCardRequest savedCardRequest);

    /**
     * Returns SelectExtrasResponse, the same type as getDiscount, so discount results are handled
     * alike.
     */
    @POST
    Call<SelectExtrasResponse> getSavedCardDiscount(@Url String url,
                                                    @Body PayWithSavedCardRequest savedCardRequest);

    /**
     * Loads cart flights under the session token from a typed request.
     */
    @POST
    Call<CartFlightResponse> getCartFlights(@Url String url,
                                            @Header("securityToken") String accessToken,
                                            @Body GetCartFlightRequest getCartFlightRequest);

    /**
     * An alternate login request type that yields the same LoginUserResponse as doLogin and
     * authenticate, so the caller can handle any of them the same way.
     */
    @POST
    Call<LoginUserResponse> doSkywardsLogin(@Url String url, @Body SkywardsLoginRequest loginRequest);

    /**
     * Typed login request with no extra headers; the credentials travel only in the body.
     */
    @POST
    Call<LoginUserResponse> doLogin(@Url String url, @Body LoginUserRequest loginRequest);

    /**
     * Posts JourneyDetails and receives CheckinBoarding; this method adds no session headers.
     */
    @POST
    Call<CheckinBoarding> doCheckin(@Url String url,
                                    @Body JourneyDetails journeyDetailsRequest);

    /**
     * Shares CheckinResponse with callCheckInLastNme, so both lookups feed the same handling.
     */
    @GET
    Call<CheckinResponse> callCheckInAirport(@Url String url);


    /**
     * Requests boarding passes with an explicit Content-Type even though a GET sends no body, so
     * that value goes out only as a header.
     */
    @GET
    Call<CheckinBoardingPass> getBoardingPasses(@Url String url,
                                                @Header("securityToken") String accessToken,
                                                @Header("Content-Type") String content_type,
                                                @Header("appID") String appID);

    /**
     * Retrieves the travel club relations with a bare GET; the result is bound to
     * RelationsResponse.
     */
    @GET
    Call<RelationsResponse> getTravelClub(@Url String url);

    /**
     * changeDate is added as a query parameter and omitted when null; the result reuses
     * CartFlightResponse.
     */
    @GET
    Call<CartFlightResponse> iropsNewFlight(@Url String url, @Query("changeDate") String changeDate);

    /**
     * Plain GET; all calculator inputs must already be encoded in the url.
     */
    @GET
    Call<PointsCalculatorResponse> getPointsCalculator(@Url String url);

    /**
     * Shares ReaccomPrepareRequest with iropsReaccom, acceptAlternativeFlight and reaccomExtras,
     * so one request object can drive the whole reaccommodation sequence.
     */
    @POST
    Call<ReaccomPrepareResponse> reaccomPrepare(@Url String url, @Header("securityToken") String accessToken, @Body ReaccomPrepareRequest request);

    /**
     * Cancels using a caller-built String body and returns the refreshed booking as a
     * RetrievePnrResponse.
     */
    @POST
    Call<RetrievePnrResponse> cancelReaccomodatedFlight(@Url String url, @Header("securityToken") String accessToken, @Body String requestBody);

    /**
     * Same request and response types as reaccomPrepare, but without the securityToken header.
     */
    @POST
    Call<ReaccomPrepareResponse> iropsReaccom(@Url String url, @Body ReaccomPrepareRequest requestBody);

    /**
     * Identical signature to reaccomExtras; the url decides which action runs, and both return
     * OptionalExtrasResponse.
     */
    @POST
    Call<OptionalExtrasResponse> acceptAlternativeFlight(@Url String url, @Header("securityToken") String accessToken, @Body ReaccomPrepareRequest request);

    /**
     * Loads extras for a reaccommodated booking, using the same request type that reaccomPrepare
     * took.
     */
    @POST
    Call<OptionalExtrasResponse> reaccomExtras(@Url String url, @Header("securityToken") String accessToken, @Body ReaccomPrepareRequest request);

    /**
     * Java names are case-sensitive, so this is a separate method from retrievePnr, which also
     * sends an appID header.
     */
    @GET
    Call<RetrievePnrResponse> retrievePNR(@Url String url);

    @POST
    Call<TimApiResponse> getTimDetails(@Url String url,
                                       @Header("securityToken") String accessToken,
                                       @Body OlciVisaRequirementRequest request,
                                       @Header("appID") String appID);

    @PUT
    Call<PNRChangeResponse> cancelPNR(@Url String url);

    /**
     * Fetches add-passenger offers with a bare GET; the result is bound to AddPaxOffersResponse.
     */
    @GET
    Call<AddPaxOffersResponse> getAddPaxOffers(@Url String url);

    /**
     * Like cancelPNR, this is a body-less PUT that returns PNRChangeResponse, so the passenger to
     * remove must be identified in the url.
     */
    @PUT
    Call<PNRChangeResponse> removePax(@Url String url);

    /**
     * Resets a password by loyalty number, returning the same ForgotPasswordResponse as
     * resetPassword.
     */
    @POST
    Call<ForgotPasswordResponse> resetPasswordWithFFPNumber(@Url String url, @Body ResetPasswordFFPNumberRequest request);

    /**
     * Sends the reset request without a session token, since the caller is not logged in at this
     * point.
     */
    @POST
    Call<ForgotPasswordResponse> resetPassword(@Url String url, @Body ForgotPasswordRequest request);

    /**
     * PUT that returns the updated profile in the same ProfileDetailsResponse type used by the
     * profile reads.
     */
    @PUT
    Call<ProfileDetailsResponse> updateProfile(@Url String url, @Body UpdateMemberProfileRequest request);

    /**
     * Adds offerId as a query parameter, which is omitted when null; getMoreOffers has the same
     * signature.
     */
    @GET
    Call<Campaign> getOfferDetails(@Url String url,
                                   @Query("offerId") String offerId);

    /**
     * Same shape as getOfferDetails; the url is what separates the two calls.
     */
    @GET
    Call<Campaign> getMoreOffers(@Url String url,
                                 @Query("offerId") String offerId);

    /**
     * Returns the itinerary as RetrievePnrResponse, so it can share handling with the booking
     * retrieval calls.
     */
    @GET
    Call<RetrievePnrResponse> getItinerary(@Url String url);


    /**
     * Lists loyalty points with a bare GET; the result is bound to PointListResponse.
     */
    @GET
    Call<PointListResponse> getPointList(@Url String url);

    /**
     * Shares PointRedeemResponse with redeemPoints, though the two use different request types.
     */
    @POST
    Call<PointRedeemResponse> redeemMiles(@Url String url,
                                          @Header("securityToken") String accessToken,
                                          @Body MilesRedeemRequest milesRedeemRequest);

    /**
     * Redeems points under the session token; the request is serialized from PointRedeemRequest.
     */
    @POST
    Call<PointRedeemResponse> redeemPoints(@Url String url,
                                           @Header("securityToken") String accessToken,
                                           @Body PointRedeemRequest pointRedeemRequest);

    /**
     * Claims points without any session header; all identification must be in the body or the url.
     */
    @POST
    Call<ClaimPointsResponse> claimPoints(@Url String url, @Body ClaimPointsRequest claimPointsRequest);

    /**
     * Lists vouchers; the response is decoded into VoucherListResponse.
     */
    @GET
    Call<VoucherListResponse> getVoucherList(@Url String url);

    /**
     * The no-argument GET overload of getModifyOptionalExtras; all inputs must be carried by the
     * url.
     */
    @GET
    Call<OptionalExtrasResponse> getModifyOptionalExtras(@Url String url);

    /**
     * Validates a family member using only the token header, with no body.
     */
    @GET
    Call<ValidateFamilyMemberResponse> validateFamilyMember(@Url String url, @Header("securityToken") String accessToken);

    /**
     * The response is parsed into a JsonElement, so the body must be valid JSON, unlike
     * downloadFileFromURL, which returns raw bytes.
     */
    @GET
    Call<JsonElement> downloadFile(@Url String url);

    /**
     * PUT of an UpdateChangesRequest, returning the same PNRChangeResponse as cancelPNR and
     * removePax.
     */
    @PUT
    Call<PNRChangeResponse> updateChanges(@Url String url, @Body UpdateChangesRequest changesRequest);

    /**
     * Validates a member; no token header is sent with this request.
     */
    @POST
    Call<ValidateMemberResponse> validateMember(@Url String url, @Body ValidateMemberRequest validateMemberRequest);

    /**
     * PUT under the session token that carries the PIN change in the body.
     */
    @PUT
    Call<UserPinChangeResponse> changepassword(@Url String url, @Header("securityToken") String accessToken, @Body ChangeMemberPinRequest changeMemberPinRequest);


    /**
     * Sends securityToken and the map's headers together. Retrofit appends header values rather
     * than replacing them, so a securityToken key in the map would send that header twice.
     */
    @GET
    Call<PopularCountryResponse> getPopularCountryList(@Url String url, @Header("securityToken") String accessToken, @HeaderMap Map<String, String> loginHeader);

    /**
     * Reads a conversion value with a bare GET; the result is bound to ConversionResponse.
     */
    @GET
    Call<ConversionResponse> getConversionValue(@Url String url);

    /**
     * Defers payment under the session token; the details go in the PayLaterRequest body.
     */
    @POST
    Call<PayLaterResponse> payLater(@Url String url, @Header("securityToken") String accessToken, @Body PayLaterRequest payLaterRequest);

    /**
     * The body is a plain string map that the converter serializes like any other body; headers
     * come from a map that must not contain nulls.
     */
    @POST
    Call<EPSPaymentResponse> cancelPayment(@Url String url, @HeaderMap Map<String, String> headers, @Body Map<String, String> body);

    /**
     * Email request with headers from a map, which must be non-null in all keys and values.
     */
    @POST
    Call<EmailConfirmationResponse> sendBookingEmail(@Url String url, @HeaderMap Map<String, String> loginHeader, @Body EmailConfirmationRequest request);

    @GET
    Call<ResendPassResponse> resendExpoPass(@Url String url, @HeaderMap Map<String, String> loginHeader);

    /**
     * Bare GET decoded into CheckGCCResponse; all inputs must be in the url.
     */
    @GET
    Call<CheckGCCResponse> getGCC(@Url String url);

    /**
     * Lists saved cards for the session given by the token header.
     */
    @GET
    Call<SavedCardsResponse> getSavedCards(@Url String url, @Header("securityToken") String accessToken);


    /**
     * Updates consent under the session token; the outcome is decoded into UpdateConsentResponse.
     */
    @POST
    Call<UpdateConsentResponse> updateConsent(@Url String url, @Header("securityToken") String securityToken, @Body UpdateConsentRequest request);

    /**
     * Needs both the token and app id headers, and either is dropped when null.
     */
    @GET
    Call<TimeLineResponse> getTimeLineResponse(@Url String url, @Header("securityToken") String accessToken, @Header("appID") String appID);


    /**
     * Voucher payment with a caller-built String body under the session token.
     */
    @POST
    Call<PayByVoucherResponse> payByVoucher(@Url String url, @Header("securityToken") String accessToken, @Body String payBody);

    /**
     * Decoded into an ArrayList, so the response must be a JSON array; no token header is sent.
     */
    @POST
    Call<ArrayList<UserNotificationResponse>> getUserNotifications(@Url String url, @Body UserNotificationRequest request);

    /**
     * Requests an OTP bypass under the session token, with the details in the body.
     */
    @POST
    Call<CallByPassResponse> byPass(@Url String url, @Header("securityToken") String accessToken, @Body ByPassOTPRequest request);


    /**
     * Sends a String body with only the appID header and decodes the reply as
     * EpsMilesAuthenticateResponse.
     */
    @POST
    Call<EpsMilesAuthenticateResponse> authenticateLogin(@Url String url, @Header("appID") String appID, @Body String request);

    /**
     * Verifies a voucher under the session token, as a step separate from useVoucher.
     */
    @POST
    Call<VerifyVoucherResponse> verifyVoucher(@Url String url, @Header("securityToken") String accessToken, @Body VerifyVoucherRequest verifyVoucherRequest);

    /**
     * Overloaded with an appID version. Here the second String goes out as securityToken, but in
     * the other overload it goes out as appID. The third argument's static type therefore also
     * decides which header carries the second one, and a null third literal is ambiguous.
     */
    @POST
    Call<UseVoucherResponse> useVoucher(@Url String url, @Header("securityToken") String accessToken, @Body String paymentRequest);

    /**
     * Both flight status lookups decode an array into ArrayList<FlightStatusResponse>; the search
     * criteria live in the url.
     */
    @GET
    Call<ArrayList<FlightStatusResponse>> getFlightStatusByOriginDest(@Url String url);

    /**
     * Same response shape as getFlightStatusByOriginDest; only the url differs.
     */
    @GET
    Call<ArrayList<FlightStatusResponse>> getFlightStatusByFlightNumber(@Url String url);

    /**
     * PUT of contact details with no session header.
     */
    @PUT
    Call<UpdateContactDetailsResponse> updateContactDetails(@Url String url, @Body UpdateContactDetailsRequest request);


    @POST
    Call<UpdateContactRequest> updateContactApi(@Body UpdateContactRequest request,
                                                @Url String url,
                                                @Header("securityToken") String securityToken,
                                                @Header("Content-Type") String contentType,
                                                @Header("appID") String appId);

    /**
     * Bare GET decoded into FareListResponse, the same type returned by
     * getFareRulesTermsConditionData.
     */
    @GET
    Call<FareListResponse> getFareRules(@Url String url);

    /**
     * The OTP and session id travel as headers named OTP and SessionId, and the payload as a
     * String body.
     */
    @POST
    Call<ValidateOtpResponse> validateOtp(@Url String url, @Header("OTP") String authToken, @Header("SessionId") String sessionId, @Header("appID") String appId, @Body String apmRequest);

    /**
     * Sends appID along with the request, unlike retrievePNR, which sends no header.
     */
    @GET
    Call<RetrievePnrResponse> retrievePnr(@Url String url, @Header("appID") String appId);

    /**
     * The action header selects what the bypass does; any null header argument is omitted.
     */
    @POST
    Call<EPSInitiateBypassResponse> initiateBypass(@Url String url,
                                                   @Header("SessionId") String sessionId,
                                                   @Header("action") String action,
                                                   @Header("appID") String appId,
                                                   @Body String epsInitiateBypassRequest);

    /**
     * Starts card authentication with the request body alone, without headers from this method.
     */
    @POST
    Call<InitCardAuthResponse> initCardAuth(@Url String url,
                                            @Body InitCardAuthRequest initCardAuthRequest);

    /**
     * Whatever string is passed as apmTypeId becomes the request address, so it must be a full or
     * base-relative URL. The secret header here is named client_secret, whereas
     * callServiceTokenApi uses client_secret_id.
     */
    @POST
    Call<InetBankListResponse> getInetBankList(@Url String apmTypeId, @Header("Content-Type") String contentType, @Header("client_id") String clientIdHeader, @Header("client_secret") String clientSecretHeader, @Header("appID") String appId);

    /**
     * Validates a payment using both the token and the app id headers.
     */
    @POST
    Call<EPSValidatePaymentResponse> validatePayment(@Url String url, @Header("securityToken") String accessToken, @Header("appID") String appId, @Body EPSPaymentValidateRequest paymentAPMRequest);

    /**
     * Carries client credentials and an explicit Content-Type, which overrides the converter's
     * body media type when it is non-null.
     */
    @POST
    Call<EPSVerifyVoucherResponse> epsVerifyVoucher(@Url String url,
                                                    @Header("Content-Type") String contentType,
                                                    @Header("client_id") String clientIdHeader,
                                                    @Header("client_secret") String clientSecretHeader,
                                                    @Header("appID") String appId,
                                                    @Body EPSVerifyVoucherRequest paymentAPMRequest);

    /**
     * Fetches a payment session with only the app id header; the result is bound to EPSSession.
     */
    @GET
    Call<EPSSession> getEPSSession(@Url String url, @Header("appID") String appId);

    /**
     * Loads the payment system configuration; the result is bound to EPSSystemConfigurations.
     */
    @GET
    Call<EPSSystemConfigurations> getEPSSystemConfiguration(@Url String url, @Header("appID") String appId);

    /**
     * Has no headers, so repeated polling relies on whatever state the url itself carries; each
     * poll needs a new Call, because a Call runs once.
     */
    @GET
    Call<PollingResponse> getPollingStatus(@Url String url);

    /**
     * Same header set as epsVerifyVoucher, with a UPI verification body.
     */
    @POST
    Call<EPSVerifyUpiResponse> epsValidateUpi(@Url String url,
                                              @Header("Content-Type") String contentType,
                                              @Header("client_id") String clientIdHeader,
                                              @Header("client_secret") String clientSecretHeader,
                                              @Header("appID") String appId,
                                              @Body EPSVerifyUpiRequest paymentAPMRequest);

    /**
     * Content-Type is passed explicitly and overrides the converter's media type when it is
     * non-null.
     */
    @POST
    Call<GetAllowedApmResponse> getAllowedApm(@Url String url,
                                              @Header("appID") String appId,
                                              @Header("Content-Type") String contentType,
                                              @Body GetAllowedApmRequest getAllowedApmRequest);

    /**
     * Bare GET for the currencies shown on the availability page; the result is bound to
     * CurrenciesResponse.
     */
    @GET
    Call<CurrenciesResponse> getCurrenciesForAvailabilityPage(@Url String url);

    /**
     * Asks for fees and discounts with only the appID header.
     */
    @POST
    Call<EPSFeeAndDiscountResponse> getEPSFeeAndDiscount(@Url String url,
                                                         @Header("appID") String appId,
                                                         @Body EPSFeeAndDiscountRequest feeAndDiscountRequest);

    /**
     * The SessionId header ties the conversion to an existing payment session.
     */
    @POST
    Call<CurrencyConversionResponse> getConvertedAmounts(@Url String url,
                                                         @Header("SessionId") String sessionId,
                                                         @Header("appID") String appId,
                                                         @Body CurrencyConversionRequest currencyConversionRequest);

    /**
     * Submits the payment with only the appID header, and the response is the same
     * EPSPaymentResponse type that cancelPayment returns.
     */
    @POST
    Call<EPSPaymentResponse> epsPayment(@Url String url, @Header("appID") String appId, @Body EPSPaymentRequest paymentAPMRequest);

    @POST
    Call<GetPaymentCurrenciesResponse> getPaymentCurrencies(@Url String url, @Header("appID") String appId);

    /**
     * appID overload of useVoucher; it reuses the EPSVerifyVoucherRequest type taken by
     * epsVerifyVoucher.
     */
    @POST
    Call<EPSUseVoucherResponse> useVoucher(@Url String url, @Header("appID") String appId, @Body EPSVerifyVoucherRequest epsVerifyVoucherRequest);

    /**
     * Reads the miles balance with the appID header; the request is serialized from
     * EpsGetMilesRequest.
     */
    @POST
    Call<EpsGetMilesResponse> getMiles(@Url String url, @Header("appID") String appId, @Body EpsGetMilesRequest epsGetMilesRequest);

    /**
     * Saves card details within the payment session given by SessionId.
     */
    @POST
    Call<EpsSaveCardDetailsResponse> saveEpsCardDetails(@Url String url, @Header("SessionId") String sessionId, @Header("appID") String appId, @Body EpsSaveCardRequest epsSaveCardRequest);

    /**
     * Applies miles with the appID header; the result is bound to EpsUseMilesResponse.
     */
    @POST
    Call<EpsUseMilesResponse> useMiles(@Url String url, @Header("appID") String appId, @Body EpsUseMilesRequest epsUseMilesRequest);

    /**
     * Has no headers from this method and returns the generic BaseResponse.
     */
    @POST
    Call<BaseResponse> saveEpsCardToken(@Url String url, @Body EpsSaveCardTokenRequest epsSaveCardTokenRequest);

    /**
     * The String body names what to clear, and SessionId identifies the session.
     */
    @POST
    Call<EpsClearSessionResponse> clearSession(@Url String url, @Header("SessionId") String sessionId, @Header("appID") String appId, @Body String requestType);

    /**
     * Verifies authentication from a String body, with only the appID header.
     */
    @POST
    Call<EPSVerifyAuthenticationResponse> verifyAuthentication(@Url String url, @Header("appID") String appId, @Body String request);

    @POST
    Call<FareListResponse> getFareRulesTermsConditionData(@Body FareListRequest fareListRequest, @Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String contentType, @Header("appID") String appId);

    /**
     * The init calls that follow each post a typed body with no headers, so any session context
     * must travel inside the request object.
     */
    @POST
    Call<IROPSInitResponse> initIROPS(@Url String url, @Body IROPSInitRequest iropsInitRequest);

    /**
     * Returns InitManageResponse; like the other init calls it sends the body alone.
     */
    @POST
    Call<InitManageResponse> initManage(@Url String url, @Body InitManageRequest initManageRequest);

    /**
     * Shares PNRInitResponse with initRemovePax, initExtras and initItineraryChange.
     */
    @POST
    Call<PNRInitResponse> initAddPax(@Url String url, @Body AddPaxInitRequest addPaxInitRequest);

    /**
     * Request type differs from initAddPax, but the response type is the same.
     */
    @POST
    Call<PNRInitResponse> initRemovePax(@Url String url, @Body RemovePaxInitRequest removePaxInitRequest);

    /**
     * Same request and response types as initItineraryChange; only the url distinguishes them.
     */
    @POST
    Call<PNRInitResponse> initExtras(@Url String url, @Body PNRInitRequest pnrInitRequest);

    /**
     * Shares PNRInitRequest with initExtras.
     */
    @POST
    Call<PNRInitResponse> initItineraryChange(@Url String url, @Body PNRInitRequest pnrInitRequest);

    /**
     * Same signature as initChangeDate; the url decides which flow starts.
     */
    @POST
    Call<InitUpgradeResponse> initUpgrade(@Url String url, @Body InitUpgradeRequest initUpgradeRequest);

    /**
     * Reuses InitUpgradeRequest and InitUpgradeResponse from initUpgrade.
     */
    @POST
    Call<InitUpgradeResponse> initChangeDate(@Url String url, @Body InitUpgradeRequest initUpgradeRequest);

    /**
     * Reviews the pending changes with a bare GET; the result is bound to ReviewChangesResponse.
     */
    @GET
    Call<ReviewChangesResponse> reviewChanges(@Url String url);

    /**
     * Lists the dropped services with a bare GET; the result is bound to DroppedSSRResponse.
     */
    @GET
    Call<DroppedSSRResponse> getDroppedSSR(@Url String url);

    /**
     * PUT returning the refreshed booking as RetrievePnrResponse.
     */
    @PUT
    Call<RetrievePnrResponse> modifyServiceUpdate(@Url String url, @Body ServiceUpdateRequest serviceUpdateRequest);

    /**
     * A POST with no body, so Retrofit sends an empty body; the map entries become query
     * parameters and must not be null.
     */
    @POST
    Call<PNRChangeResponse> itineraryConfirm(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Pays for itinerary changes, returning the same PNRChangeResponse as itineraryConfirm.
     */
    @POST
    Call<PNRChangeResponse> itineraryPayment(@Url String url, @Body PaymentRequest paymentRequest);

    /**
     * Registers device details and returns only BaseResponse.
     */
    @POST
    Call<BaseResponse> sendDeviceInfo(@Url String url, @Body DeviceInfoRequest deviceInfoRequest);

    /**
     * Registration returns a ProfileDetailsResponse rather than a login response.
     */
    @POST
    Call<ProfileDetailsResponse> doRegister(@Url String url, @Body RegisterUserRequest registerRequest);

    /**
     * Adds key as a query parameter, which is omitted when null, alongside the typed body.
     */
    @POST
    Call<GPassResponse> getGPass(@Url String url, @Query("key") String itineraryKey, @Body GPassRequest gPassRequest);

    /**
     * Fetches a saved pass link with a bare GET, sharing GPassSaveResponse with getGPassSavedURI.
     */
    @GET
    Call<GPassSaveResponse> getGPassHRefURI(@Url String url);

    /**
     * Posts the save request and receives the same response type as getGPassHRefURI.
     */
    @POST
    Call<GPassSaveResponse> getGPassSavedURI(@Url String url, @Body GPassSaveRequest gPassSaveRequest);

    /**
     * Processes a payment; a non-null Content-Type overrides the converter's body media type.
     */
    @POST
    Call<EPSProcessPaymentResponse> processPayment(@Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String contentType, @Header("appID") String appId, @Body EPSProcessRequest eProcessRequest);

    /**
     * Shares CheckinResponse with callCheckInAirport; the lookup data must be in the url.
     */
    @GET
    Call<CheckinResponse> callCheckInLastNme(@Url String url);

    /**
     * The response type is an org.json JSONObject, so a registered converter must be able to build
     * that type.
     */
    @GET
    Call<JSONObject> getOLCIFlights(@Url String url, @Header("securityToken") String securityToken, @Header("appID") String appId);

    @GET
    Call<ResponseBody> downloadFileFromURL(@Url String url, @HeaderMap Map<String, String> loginHeader);

    /**
     * Checks banner eligibility with a bare GET; the result is bound to
     * UpgradeBusinessBannerResponse.
     */
    @GET
    Call<UpgradeBusinessBannerResponse> getUpgradeBannerEligibilityStatus(@Url String url);

    @GET
    Call<Object> updateSubscriptionStatusOfUser(@Url String url, @Header("securityToken") String securityToken, @QueryMap Map<String, String> loginHeader);

    /**
     * Reads the seat map; all selection data must be encoded in the url.
     */
    @GET
    Call<CheckInSeatResponse> getSeatMapList(@Url String url);

    /**
     * Void discards any response body, so success is judged from the HTTP status alone.
     */
    @POST
    Call<Void> logout(@Url String url, @Body String description);

    /**
     * The body is an org.json JSONObject, so what gets sent depends on how the registered
     * converter serializes that type.
     */
    @POST
    Call<JsonElement> logEvent(@Url String url, @HeaderMap Map<String, String> loginHeader, @Body JSONObject logEventRequest);

    /**
     * Registers for notifications with a typed body and no headers.
     */
    @POST
    Call<NotificationResponse> registerNotificationRequest(@Url String url, @Body NotificationRegisterRequest registerRequest);

    /**
     * Static headers are added to every request of this method; the Content-Type given here
     * overrides the converter's media type for the body. The reply must be a bare number to decode
     * as Integer.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST
    Call<Integer> getUnreadNotificationCount(@Url String url, @Body NotificationReadStatusCountRequest statusCountRequest);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST
    Call<Boolean> updateNotificationReadStatus(@Url String partnerId);

    /**
     * PUT counterpart of registerNotificationRequest that returns the same NotificationResponse.
     */
    @PUT
    Call<NotificationResponse> updateNotificationRequest(@Url String url, @Body NotificationUpdateRequest updateRequest);

    /**
     * Checks a redirect address, which is passed as the url itself, with only the appID header.
     */
    @GET
    Call<BaseResponse> validateRedirecturl(@Url String url, @Header("appID") String appId);

    /**
     * Despite the get prefix, this is a PUT that carries the passport details body.
     */
    @PUT
    Call<AddAPISResponse> getAddAPIS(@Url String url, @Body AddAPISRequest addAPISRequest);

    /**
     * Sends one OlciSelectPaxCheckin; checkinUpdatePax sends a list of the same type.
     */
    @POST
    Call<OlciSelectPaxResponse> checkinSelectPax(@Url String url, @Header("securityToken") String securityToken, @Header("appID") String appId, @Body OlciSelectPaxCheckin requestBody);

    /**
     * Accept, appID and Content-Type are each dropped when null, and Content-Type overrides the
     * converter's body media type when present.
     */
    @POST
    Call<OlciSelectUpdateResponse> checkinSelectUpdatepax(@Url String url, @Header("securityToken") String securityToken, @Body OlciAdditionalDetails requestBody, @Header("Accept") String accept, @Header("appID") String appID, @Header("Content-Type") String contenttype);

    /**
     * Sends a list of AddAssistRequest, whereas addAssist sends a single one; both return
     * OlciSeatAssignResponse.
     */
    @POST
    Call<OlciSeatAssignResponse> addSSR(@Url String url, @Header("securityToken") String securityToken, @Body List<AddAssistRequest> seatModifyRequestList);

    @POST
    Call<OlciAddFFPResponse> addffpRequest(@Url String url, @Header("securityToken") String securityToken, @Body AddFFP addFFPRequest, @Header("appID") String appId);

    /**
     * The body is serialized as an array, so an empty list is still a valid body.
     */
    @POST
    Call<OlciSelectPaxResponse> checkinUpdatePax(@Url String url, @Header("securityToken") String securityToken, @Body List<OlciSelectPaxCheckin> requestBody, @Header("appID") String appId);

    /**
     * Identical signature to getRemoveOlciSeat; the url decides whether the seat is held or
     * released.
     */
    @POST
    Call<OlciSeatAssignResponse> getHoldOlciSeat(@Url String url,
                                                 @Header("securityToken") String accessToken,
                                                 @Header("Content-Type") String contentType,
                                                 @Header("appID") String appId,
                                                 @Body HoldOlciSeatRequest request);

    /**
     * Takes the same HoldOlciSeatRequest as getHoldOlciSeat, so one request object serves both
     * actions.
     */
    @POST
    Call<OlciSeatAssignResponse> getRemoveOlciSeat(@Url String url,
                                                   @Header("securityToken") String accessToken,
                                                   @Header("Content-Type") String contentType,
                                                   @Header("appID") String appId,
                                                   @Body HoldOlciSeatRequest request);

    /**
     * Single-request form of addSSR, sent with only the session token.
     */
    @POST
    Call<OlciSeatAssignResponse> addAssist(@Url String url,
                                           @Header("securityToken") String accessToken,
                                           @Body AddAssistRequest request);

    /**
     * Every header comes from the map; a null map, key or value makes Retrofit throw.
     */
    @GET
    Call<List<OLCIUpgradeOfferBanner>> getOLCIOfferBanners(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Returns a list of banners, so the response must be a JSON array.
     */
    @GET
    Call<List<OLCILandingUpsellResponse>> getUpsellBanners(@Url String url, @Header("securityToken") String accessToken, @Header("appID") String appId);

    /**
     * Loads the check-in offers page with the token and app id headers.
     */
    @GET
    Call<OLCIOffersResponse> getOLCIOffers(@Url String url, @Header("securityToken") String accessToken, @Header("appID") String appId);

    /**
     * Pays for an upgrade offer, with both session headers attached.
     */
    @POST
    Call<OLCIUpgradePaymentResponse> upgradePaymentOLCIOffers(@Url String url, @Header("securityToken") String accessToken, @Header("appID") String appId, @Body OLCIOffersUpgradePaymentRequest paymentRequest);

    /**
     * Same header set and response type as getHoldOlciSeat, but with a baggage request body.
     */
    @POST
    Call<OlciSeatAssignResponse> getHoldOlciBaggage(@Url String url,
                                                    @Header("securityToken") String accessToken,
                                                    @Header("Content-Type") String contentType,
                                                    @Header("appID") String appId,
                                                    @Body HoldOlciBaggageRequest holdOlciSeatRequest);

    /**
     * Validates a list of names in one call without any session header.
     */
    @POST
    Call<OlciValidateGroupResponse> olciValidateGroup(@Url String url, @Body List<OlciGroupValidateNameRequest> request);

    /**
     * Validates a single name under the session token, using the same request type that
     * olciValidateGroup sends as a list.
     */
    @POST
    Call<OlciGroupValidateNameResponse> olciGroupValidateName(@Url String url, @Header("securityToken") String securityToken, @Body OlciGroupValidateNameRequest requestBody);

    /**
     * Cancels check-in under the session token; the body type is defined in the UI layer's request
     * package.
     */
    @POST
    Call<CancelCheckInResponse> cancelCheckIn(@Url String url, @Header("securityToken") String securityToken, @Body CancelCheckInApiRequest cancelCheckInApiRequest);

    /**
     * The journey is a caller-built String body, and the explicit Content-Type sets how it is
     * labelled when it is non-null.
     */
    @POST
    Call<CheckinWithoutSsrResponse> checkInWithoutSsr(@Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String checkinContentType, @Header("appID") String appId, @Body String journeyInfo);

}
