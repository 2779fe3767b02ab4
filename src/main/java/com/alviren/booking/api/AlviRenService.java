/*
 * Declares the Retrofit endpoint set the app uses for flight search and booking, online check-in,
 * loyalty points and miles, payments, vouchers, profile, notifications and static reference data.
 * Nearly every method takes the full target address as an @Url argument, so the request goes
 * wherever the caller points it and the Retrofit base URL only matters for relative values.
 * Tokens, app ids and payment session ids are not stored anywhere here; each call carries them as
 * header arguments, so the caller must hold them between calls. Each method only builds a Call,
 * which does nothing until the caller runs execute or enqueue, and the reply is mapped to the
 * declared type by the converter registered on the Retrofit instance.
 */
package com.alviren.booking.api;

import com.alviren.booking.api.models.AddFFP;
import com.alviren.booking.api.models.CheckInSeatResponse;
import com.alviren.booking.api.models.CheckinBoardingPass;
import com.alviren.booking.api.models.DestinationDataListItem;
import com.alviren.booking.api.models.FlightStatusRequest;
import com.alviren.booking.api.models.JourneyDetails;
import com.alviren.booking.api.models.OlciAddFFPResponse;
import com.alviren.booking.api.models.OlciAdditionalDetails;
import com.alviren.booking.api.models.OlciSelectExtrasResponse;
import com.alviren.booking.api.models.OlciSelectPaxCheckin;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.OpenResourceFile;
import com.alviren.booking.api.models.PointRedeemResponse;
import com.alviren.booking.api.models.farerules.FareListRequest;
import com.alviren.booking.api.models.farerules.FareListResponse;
import com.alviren.booking.api.requests.AddAPISRequest;
import com.alviren.booking.api.requests.AddFFPRequest;
import com.alviren.booking.api.requests.AvailabilityRePricerRequest;
import com.alviren.booking.api.requests.AvailabilityRequest;
import com.alviren.booking.api.requests.ByPassOTPRequest;
import com.alviren.booking.api.requests.CancelRequest;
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
import com.alviren.booking.api.requests.gpass.GPassRequest;
import com.alviren.booking.api.requests.gpass.GPassSaveRequest;
import com.alviren.booking.api.requests.notification.NotificationReadStatusCountRequest;
import com.alviren.booking.api.requests.notification.NotificationRegisterRequest;
import com.alviren.booking.api.requests.notification.NotificationUpdateRequest;
import com.alviren.booking.api.requests.notification.UserNotificationRequest;
import com.alviren.booking.api.responses.AddAPISResponse;
import com.alviren.booking.api.responses.AddFFPResponse;
import com.alviren.booking.api.responses.AircraftTypeResponse;
import com.alviren.booking.api.responses.AirportListNewResponse;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.AirportsResponse;
import com.alviren.booking.api.responses.AppVersionAndUrlResponse;
import com.alviren.booking.api.responses.BaseResponse;
import com.alviren.booking.api.responses.CallByPassResponse;
import com.alviren.booking.api.responses.Campaign;
import com.alviren.booking.api.responses.CarrierListResponse;
import com.alviren.booking.api.responses.CartFlightResponse;
import com.alviren.booking.api.responses.CheckGCCResponse;
import com.alviren.booking.api.responses.CheckinBoarding;
import com.alviren.booking.api.responses.CheckinResponse;
import com.alviren.booking.api.responses.CheckinWithoutSsrResponse;
import com.alviren.booking.api.responses.ClaimPointsResponse;
import com.alviren.booking.api.responses.CodeTypeListResponse;
import com.alviren.booking.api.responses.ContactLessBoardingPassResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.CountryListResponse;
import com.alviren.booking.api.responses.CurrenciesResponse;
import com.alviren.booking.api.responses.CurrencyListResponse;
import com.alviren.booking.api.responses.EmailConfirmationResponse;
import com.alviren.booking.api.responses.FareBrandResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.FlightSchedulesResponse;
import com.alviren.booking.api.responses.FlightStatusResponse;
import com.alviren.booking.api.responses.FlightStatusResponseNew;
import com.alviren.booking.api.responses.ForgotPasswordResponse;
import com.alviren.booking.api.responses.GenerateAndSendOTPResponse;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.LoginUserResponse;
import com.alviren.booking.api.responses.MealListResponse;
import com.alviren.booking.api.responses.MetroListResponse;
import com.alviren.booking.api.responses.MulticityFlightResponse;
import com.alviren.booking.api.responses.MulticitySelectFlightResponse;
import com.alviren.booking.api.responses.MyBookingResponse;
import com.alviren.booking.api.responses.NewCountryListResponse;
import com.alviren.booking.api.responses.OffersResponse;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.OlciDirectCheckinResponse;
import com.alviren.booking.api.responses.OlciQuestionaireResponse;
import com.alviren.booking.api.responses.OlciResourcesResponse;
import com.alviren.booking.api.responses.OlciSeatAssignResponse;
import com.alviren.booking.api.responses.OlciSelectPaxResponse;
import com.alviren.booking.api.responses.OlciSelectUpdateResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PassportTypeResponse;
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
import com.alviren.booking.api.responses.ResourceResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SaveCardDetailsResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SearchFlightResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.api.responses.TerminalListResponse;
import com.alviren.booking.api.responses.TimApiResponse;
import com.alviren.booking.api.responses.UpdateConsentResponse;
import com.alviren.booking.api.responses.UpdateContactDetailsResponse;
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
import com.alviren.booking.api.responses.eps.ValidateOtpResponse;
import com.alviren.booking.api.responses.gpass.GPassResponse;
import com.alviren.booking.api.responses.gpass.GPassSaveResponse;
import com.alviren.booking.api.responses.notification.NotificationResponse;
import com.alviren.booking.api.responses.notification.UserNotificationResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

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

interface  AlviRenService {
     /**
      * Interface fields are implicitly public, static and final. The fixed-address version lookup
      * below carries its own copy of this literal in its annotation, so editing this constant does
      * not change where that request goes.
      */
     String BASE_URL = "https://mobilegateway.airline.example/mobile/v1/getURL/5.4.0?device=android";

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<OlciSelectExtrasResponse> getOlciExtras(@Url String url,@Header("securityToken") String securityToken,@Header("appID")  String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciSelectPaxResponse> checkinSelectPax(@Url String url,@Header("securityToken") String securityToken, @Header("appID") String appID, @Body OlciSelectPaxCheckin olciSelectPaxCheckin);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciSelectUpdateResponse> checkinSelectUpdatepax(@Url String url, @Header("securityToken") String securityToken,  @Body OlciAdditionalDetails olciAdditionalDetails, @Header("Accept") String accept, @Header("appID") String appID, @Header("Content-Type") String contentType);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<OlciCheckinResponse> retrieveCheckinPnr(@Url String url, @Header("securityToken") String securityToken, @Header("appID")  String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciSelectPaxResponse> checkinUpdatePax(@Url String url, @Header("securityToken") String securityToken, @Body List<OlciSelectPaxCheckin> passengerList, @Header("appID") String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<CheckinBoardingPass> getBoardingPasses(@Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String contentType, @Header("appID")  String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciDirectCheckinResponse> callDirectCheckinApi(@Url String url, @Header("securityToken") String securityToken, @Header("appID") String appID, @Body OlciSelectPaxCheckin olciSelectPaxCheckin, @Header("Content-Type") String contentType, @Header("Accept") String accept);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciAddFFPResponse> addffpRequest(@Url String url, @Header("securityToken") String securityToken, @Body AddFFP addFFP, @Header("appID") String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<OlciValidatePnrResponse> validateCheckinApi(@Url String url, @Header("appID") String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<RetrievePnrResponse> retrievePnr(@Url String url, @Header("appID")  String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<ClaimPointsResponse> claimPoints(@Url String url, @Body ClaimPointsRequest claimPointsRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<PointRedeemResponse> redeemPoints(@Url String url, @Header("securityToken") String securityToken, @Body PointRedeemRequest pointRedeemRequest);

    /**
     * Shares PointRedeemResponse with redeemPoints, so callers can parse a miles redemption and a
     * points redemption the same way; only the URL and the request body type differ.
     */
    @POST
    Call<PointRedeemResponse> redeemMiles(@Url String url, @Header("securityToken") String securityToken, @Body MilesRedeemRequest milesRedeemRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<SavedCardsResponse> getSavedCards(@Url String url, @Header("securityToken") String securityToken);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<SelectExtrasResponse> getSavedCardDiscount(@Url String url, @Body PayWithSavedCardRequest saveCardDiscountRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<SaveCardDetailsResponse> saveCardDetails(@Url String url, @Header("securityToken") String securityToken, @Body SaveCardRequest saveCardRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<EPSSession> getEPSSession(@Url String url, @Header("appID")  String appID);

    /**
     * Sends only the appID header with no token or session id, so it can run before a payment
     * session exists.
     */
    @GET
    Call<EPSSystemConfigurations> getEPSSystemConfiguration(@Url String url, @Header("appID") String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<EpsSaveCardDetailsResponse> saveEpsCardDetails(@Url String url, @Header("SessionId")  String sessionId, @Header("appID") String appID, @Body EpsSaveCardRequest epsSaveCardRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<PaymentAPMResponse> payByAPM(@Url String url, @Header("securityToken") String securityToken, @Body PaymentAPMRequest paymentAPMRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<PaymentByCardResponse> payByCard(@Url String url, @Header("securityToken") String securityToken, @Body PaymentByCardRequest paymentByCardRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<PaymentByCardResponse> payWithSavedCard(@Url String url, @Body PayWithSavedCardRequest saveCardDiscountRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<PayByVoucherResponse> payByVoucher(@Url String url, @Header("securityToken") String securityToken, @Body String body);

    /**
     * Typed counterpart of the String-bodied useVoucher below; the EPS voucher check further down
     * uses client credential headers instead of securityToken.
     */
    @POST
    Call<VerifyVoucherResponse> verifyVoucher(@Url String url, @Header("securityToken") String securityToken, @Body VerifyVoucherRequest verifyVoucherRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<UseVoucherResponse> useVoucher(@Url String url, @Header("securityToken") String securityToken, @Body String body);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<SelectExtrasResponse> itinerary(@Url String url, @Header("securityToken") String securityToken);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<SelectExtrasResponse> getDiscount(@Url String url, @Header("securityToken") String securityToken, @Body DiscountRequest discountRequest);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<RetrievePnrResponse> getSaveReservation(@Url String url, @Header("securityToken") String securityToken, @Body String body);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<OlciCheckinResponse> confirmApi(@Url String url, @Header("securityToken") String securityToken, @Header("Accept") String accept, @Header("appID")  String appID, @Header("Content-Type") String contentType);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<Object> callEPSMatrixURL(@Url String url, @Header("appID")  String appID);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<PayLaterResponse> payLater(@Url String url, @Header("securityToken") String securityToken, @Body PayLaterRequest payLaterRequest);

    /**
     * Fixed URL returning the app version and the service URLs
     *
     * @return Call interface for @{@link Call}
     */
    @GET("https://mobilegateway.airline.example/mobile/v1/getURL/5.4.0?device=android")
    Call<AppVersionAndUrlResponse> getAppVersionAndURl();


    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<TimApiResponse> getTimDetails(@Url String url, @Header("securityToken") String securityToken, @Body OlciVisaRequirementRequest olciVisaRequirementRequest, @Header("appID") String appID);


    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<CarrierListResponse> getCarrierList(@Url String url);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciSeatAssignResponse> getHoldOlciSeat(@Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String contentType, @Header("appID") String appID, @Body HoldOlciSeatRequest holdOlciSeatRequest);


    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciSeatAssignResponse> getHoldOlciBaggage(@Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String contentType, @Header("appID") String appID, @Body HoldOlciBaggageRequest holdOlciBaggageRequest);


    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @POST
    Call<OlciSeatAssignResponse> getRemoveOlciSeat(@Url String url, @Header("securityToken") String securityToken, @Header("Content-Type") String contentType, @Header("appID") String appID, @Body HoldOlciSeatRequest holdOlciSeatRequest);

    /**
     * Declares no header, so nothing but the URL identifies the flight or passenger whose seat map
     * is returned.
     */
    @GET
    Call<CheckInSeatResponse> getSeatMapList(@Url String url);

    /**
     * Replies with a bare Integer, so the response body must be a plain number the converter can
     * read; any other shape fails conversion and reaches the caller as an error.
     */
    @POST
    Call<Integer> getHoldSeat(@Url String url, @Header("securityToken") String securityKey, @Body HoldSeatRequest holdSeatRequest);

    /**
     * API to return the airport list
     * @return {@link AirportListResponse}
     */
    @GET
    Call<AirportListResponse> getAirportList(@Url String url);

    /**
     * API to return the country list
     * @return {@link CountryListResponse}
     */
    @GET
    Call<CountryListResponse> getCountryList(@Url String url);

    /**
     * API to return the currency list
     * @return {@link CurrencyListResponse}
     */
    @GET
    Call<CurrencyListResponse> getCurrencyList(@Url String url);

    /**
     * API to return the List of terminals
     * @return List of {@link TerminalListResponse}
     */
    @GET
    Call<List<TerminalListResponse>> getTerminalList(@Url String url);

    /**
     * API to return the metro list
     * @return {@link MetroListResponse}
     */
    @GET
    Call<MetroListResponse> getMetroList(@Url String url);

    /**
     * Reference-data GET like its neighbours: no headers, so the URL alone selects what comes
     * back.
     */
    @GET
    Call<CodeTypeListResponse> getCodeTypeList(@Url String url);

    /**
     * API to return the meal list
     * @return {@link MealListResponse}
     */
    @GET
    Call<MealListResponse> getMealList(@Url String url);

    /**
     * Another header-free reference list; the whole reply is mapped to one AircraftTypeResponse
     * object.
     */
    @GET
    Call<AircraftTypeResponse> getAircraftType(@Url String url);

    /**
     * Unlike the plain reference-data lists, these check-in resource calls carry the appID header.
     */
    @GET
    Call<OlciResourcesResponse> getResourcesList(@Url String url, @Header("appID") String appID);

    /**
     * Same header rule as getResourcesList; the reply maps to one OlciQuestionaireResponse.
     */
    @GET
    Call<OlciQuestionaireResponse> getQuestionaireList(@Url String url, @Header("appID") String appID);

    /**
     * Every entry of the map becomes a request header; a null key or value makes Retrofit throw
     * while building the request, and an empty map adds no headers.
     */
    @GET
    Call<FlightSchedulesResponse> getFlightSchedules(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * API to return the List of airports
     * @return List of {@link AirportListNewResponse}
     */
    @GET
    Call<List<AirportListNewResponse>> getNewAirportList(@Url String url);


    /**
     * Header-free GET whose reply maps to a single PassportTypeResponse.
     */
    @GET
    Call<PassportTypeResponse> getPassportTypes(@Url String url);

    /**
     * Shares URL, header and body types with searchSevenDayFlights; the two differ only in the
     * address the caller supplies.
     */
    @POST
    Call<SearchFlightResponse> searchFlight(@Url String url, @Header("appID") String appId, @Body AvailabilityRequest availabilityRequest);

    /**
     * Same request and response types as searchFlight, so one AvailabilityRequest can drive either
     * search.
     */
    @POST
    Call<SearchFlightResponse> searchSevenDayFlights(@Url String url, @Header("appID") String appId, @Body AvailabilityRequest availabilityRequest);

    /**
     * Returns PaxDetailsResponse, which one getOptionalExtras overload accepts as its body, so a
     * passenger reply can be posted on as the next request.
     */
    @POST
    Call<PaxDetailsResponse> sendPaxDetails(@Url String url, @Header("securityToken") String securityKey, @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * Overloaded with the next method; Java picks the version from the static type of the body
     * argument at compile time, and Retrofit treats each overload as a separate endpoint.
     */
    @POST
    Call<InsuranceResponse> getInsuranceDetails(@Url String url, @Header("securityToken") String securityKey, @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * Takes a FareConfirmationResponse as its body, so the object that confirmFare returns can be
     * sent back unchanged to price insurance.
     */
    @POST
    Call<InsuranceResponse> getInsuranceDetails(@Url String url, @Header("securityToken") String securityKey, @Body FareConfirmationResponse insuranceRequest);

    /**
     * Overloaded with the PaxDetailsResponse version below; a bare null body argument does not
     * compile because the call is ambiguous, and a null typed variable passes compilation but
     * Retrofit then throws.
     */
    @POST
    Call<OptionalExtrasResponse> getOptionalExtras(@Url String url, @Header("securityToken") String securityKey, @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * Same body type as the FareConfirmationResponse insurance call, letting a confirmed fare be
     * posted back to fetch extras while a booking is modified.
     */
    @POST
    Call<OptionalExtrasResponse> getModifyOptionalExtras(@Url String url, @Header("securityToken") String securityKey, @Body FareConfirmationResponse insuranceRequest);

    /**
     * Accepts the reply from sendPaxDetails directly as the request body.
     */
    @POST
    Call<OptionalExtrasResponse> getOptionalExtras(@Url String url, @Header("securityToken") String securityKey, @Body PaxDetailsResponse insuranceRequest);

    /**
     * Replies with SelectExtrasResponse, the same type as itinerary, getDiscount and
     * getSavedCardDiscount, so one handler can read any of them.
     */
    @POST
    Call<SelectExtrasResponse> addExtras(@Url String url, @Header("securityToken") String securityKey, @Body PaxDetailsRequest paxDetailsRequest);

    /**
     * The three fare-confirmation methods share identical signatures; only the URL decides whether
     * a new, modified or multi-city booking is confirmed.
     */
    @POST
    Call<FareConfirmationResponse> confirmFare(@Url String url, @Header("securityToken") String securityKey, @Body FareConfirmationRequest customerDetailsRequest);

    /**
     * Identical in shape to confirmFare; only the URL the caller passes differs.
     */
    @POST
    Call<FareConfirmationResponse> modifyConfirmFare(@Url String url, @Header("securityToken") String securityKey, @Body FareConfirmationRequest customerDetailsRequest);

    /**
     * Same signature again, used with the address for multi-city bookings.
     */
    @POST
    Call<FareConfirmationResponse> multiCityConfirmFare(@Url String url, @Header("securityToken") String securityKey, @Body FareConfirmationRequest customerDetailsRequest);

    /**
     * Overloaded with a raw String body version; the typed request is serialized by the converter,
     * while the String version relies on the caller to build the body text.
     */
    @POST
    Call<GenerateAndSendOTPResponse> getGenerateAndSendOTP(@Url String url, @Header("securityToken") String securityKey, @Body GenerateAndSendOtpRequest otpRequest);

    /**
     * A String body goes through the registered converter, so how it is encoded on the wire
     * depends on that converter rather than on this declaration.
     */
    @POST
    Call<GenerateAndSendOTPResponse> getGenerateAndSendOTP(@Url String url, @Header("securityToken") String securityKey, @Body String otpRequest);

    /**
     * Carries the security token like the OTP calls above and returns CallByPassResponse.
     */
    @POST
    Call<CallByPassResponse> byPass(@Url String url, @Header("securityToken") String securityKey, @Body ByPassOTPRequest byPassOTPRequest);

    /**
     * Void discards the reply body, so success can only be judged from the HTTP status code.
     */
    @POST
    Call<Void> logout(@Url String url, @Body String body);

    /**
     * Uses PUT rather than POST and declares no token header; it returns the same
     * ProfileDetailsResponse as doRegister and getProfile.
     */
    @PUT
    Call<ProfileDetailsResponse> updateProfile(@Url String url, @Body UpdateMemberProfileRequest updateProfile);

    /**
     * Registration replies with the same profile type as updateProfile, so callers can treat a new
     * account like a fetched profile.
     */
    @POST
    Call<ProfileDetailsResponse> doRegister(@Url String url, @Body RegisterUserRequest updateProfile);

    /**
     * Declares no header; the request body alone carries what is checked.
     */
    @POST
    Call<ValidateMemberResponse> validateMember(@Url String url, @Body ValidateMemberRequest validateMemberRequest);

    /**
     * PUT with the security token in a header and the new PIN data in the body.
     */
    @PUT
    Call<UserPinChangeResponse> changepassword(@Url String url, @Header("securityToken") String securityKey, @Body ChangeMemberPinRequest changePin);

    /**
     * Header-free check whose outcome is read from ValidateFFPResponse.
     */
    @POST
    Call<ValidateFFPResponse> checkFFP(@Url String url, @Body ValidateFFPRequest validateFFPRequest);

    /**
     * Each map entry is appended as a URL-encoded query parameter; a null value makes Retrofit
     * throw. The Object result is untyped, so its runtime shape depends on the converter.
     */
    @GET
    Call<Object> updateSubscriptionStatusOfUser(@Url String url, @Header("securityToken") String securityKey, @QueryMap Map<String, String> params);

    /**
     * Raw String twin of doLogin; both return LoginUserResponse, so one login handler can serve
     * either.
     */
    @POST
    Call<LoginUserResponse> authenticate(@Url String url, @Body String loginBody);

    /**
     * Typed login; no headers are sent, so credentials travel only in the body.
     */
    @POST
    Call<LoginUserResponse> doLogin(@Url String url, @Body LoginUserRequest loginUserRequest);

    /**
     * Distinct from addffpRequest, which adds loyalty numbers during check-in with appID and a
     * different response type.
     */
    @POST
    Call<AddFFPResponse> getAddFFP(@Url String url, @Header("securityToken") String securityKey, @Body AddFFPRequest addFFPRequest);

    /**
     * Token-protected POST that returns AddAPISResponse.
     */
    @POST
    Call<AddAPISResponse> getAddAPIS(@Url String url, @Header("securityToken") String securityKey, @Body AddAPISRequest addAPISRequest);

    /**
     * No token header; the reply is read only as the shared BaseResponse type.
     */
    @POST
    Call<BaseResponse> callEmailApi(@Url String url, @Body EmailRequest emailRequest);

    /**
     * Token-protected POST returning EmailConfirmationResponse.
     */
    @POST
    Call<EmailConfirmationResponse> getConfirmationEmail(@Url String url, @Header("securityToken") String securityKey, @Body EmailConfirmationRequest emailConfirmationRequest);

    /**
     * Token-protected POST returning UpdateContactDetailsResponse.
     */
    @POST
    Call<UpdateContactDetailsResponse> getUpdatedContactDetails(@Url String url, @Header("securityToken") String securityKey, @Body UpdateContactDetailsRequest updateContactDetailsRequest);

    /**
     * The body is declared first; Retrofit binds arguments by annotation, not position. The reply
     * is parsed into the same UpdateContactRequest class that was sent.
     */
    @POST
    Call<UpdateContactRequest> updateContactApi(@Body UpdateContactRequest updateContactRequest, @Url String url, @Header("securityToken") String securityKey, @Header("Content-Type") String contentType, @Header("appID") String appId);

    /**
     * Token-protected POST returning UpdateConsentResponse.
     */
    @POST
    Call<UpdateConsentResponse> updateConsent(@Url String url, @Header("securityToken") String securityKey, @Body UpdateConsentRequest updateConsentRequest);

    /**
     * Unlike searchFlight it sends both appID and securityToken, so the caller needs a token
     * before repricing.
     */
    @POST
    Call<SearchFlightResponse> searchFlightRepricer(@Url String url, @Header("appID") String appId, @Header("securityToken") String securityToken, @Body AvailabilityRePricerRequest availabilityRePricerRequest);

    /**
     * The fare data is a prebuilt String, so the caller is responsible for its exact format.
     */
    @POST
    Call<PaymentConfirmationResponse> paymentConfirm(@Url String url, @Header("securityToken") String securityKey, @Body String fareConfirmationRequest);

    /**
     * Single-amount conversion under the security token; convertCurrencyToGetEqAmount below
     * converts a whole list in one request.
     */
    @POST
    Call<PaymentConvertCurrencyResponse> convertCurrency(@Url String url, @Header("securityToken") String securityKey, @Body PaymentConvertCurrencyRequest paymentConvertCurrencyRequest);

    /**
     * Posts a list and expects a list back; an empty list is still sent as a request.
     */
    @POST
    Call<ArrayList<ConvertCurrencyResponse>> convertCurrencyToGetEqAmount(@Url String url, @Header("appID") String appId, @Body ArrayList<ConvertCurrencyRequest> convertCurrencyRequests);

    /**
     * Header-free GET returning FareBrandResponse.
     */
    @GET
    Call<FareBrandResponse> getFareBrands(@Url String url);

    /**
     * A null filter is dropped from the query string instead of being sent as the text null.
     */
    @GET
    Call<OffersResponse> getOffers(@Url String url , @Query("filter") String filter);

    /**
     * Same signature as getOfferDetails; only the URL separates the two, and both send offerId as
     * a query parameter.
     */
    @GET
    Call<Campaign> getMoreOffers(@Url String url, @Query("offerId") String offerId);

    /**
     * A null offerId is left out of the URL, so the request then goes out with no offer id.
     */
    @GET
    Call<Campaign> getOfferDetails(@Url String url, @Query("offerId") String offerId);

    /**
     * One of several airport list calls; this one replies with a list of AirportsResponse rather
     * than a single wrapper object.
     */
    @GET
    Call<List<AirportsResponse>> getAirports(@Url String url);

    @POST
    Call<FareListResponse> getFareRulesTermsConditionData(@Body FareListRequest paymentFareListRequest, @Url String baseUrl,@Header("securityToken") String securityKey, @Header("Content-Type") String contentType, @Header("appID") String appId);

    /**
     * Returns ForgotPasswordResponse, the same type as the loyalty-number reset below.
     */
    @POST
    Call<ForgotPasswordResponse> resetPassword(@Url String url, @Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * Same reply type as resetPassword; only the request body type and the URL differ.
     */
    @POST
    Call<ForgotPasswordResponse> resetPasswordWithFFPNumber(@Url String url, @Body ResetPasswordFFPNumberRequest fFPForgotPasswordRequest);

    /**
     * The reply is read as a String, so its conversion depends on the registered converter.
     */
    @POST
    Call<String> getCheckinSelectSeat(@Url String url, @Body CheckinSeatAssignRequest checkinSeatAssignRequest);

    /**
     * Shares CheckinResponse with callCheckInLastNme; with no headers or query parameters, the URL
     * must carry every lookup value.
     */
    @GET
    Call<CheckinResponse> callCheckInAirport(@Url String url);

    /**
     * The header is named securityToken even though the parameter is called token.
     */
    @GET
    Call<ValidateFamilyMemberResponse> validateFamilyMember(@Url String url,@Header("securityToken") String token);

    /**
     * Same response type as callCheckInAirport; only the URL differs.
     */
    @GET
    Call<CheckinResponse> callCheckInLastNme(@Url String url);

    /**
     * Token-protected POST returning CartFlightResponse.
     */
    @POST
    Call<CartFlightResponse> getCartFlights(@Url String url, @Header("securityToken") String securityKey,@Body GetCartFlightRequest cartFlightRequest);

    /**
     * Token-protected GET returning PrintDocumentResponse.
     */
    @GET
    Call<PrintDocumentResponse> getDocumentToPrint(@Url String url, @Header("securityToken") String securityToken);

    /**
     * Returns a list even for a single flight; the POST-based callFlightStatusApi below returns
     * one FlightStatusResponseNew instead.
     */
    @GET
    Call<ArrayList<FlightStatusResponse>> getFlightStatusByFlightNumber(@Url String url);

    /**
     * Same element type as the flight-number lookup, so one list handler serves both.
     */
    @GET
    Call<ArrayList<FlightStatusResponse>> getFlightStatusByOriginDest(@Url String url);

    /**
     * Replies with RetrievePnrResponse like retrievePnr and getSaveReservation, so the updated
     * booking can be shown with the same code.
     */
    @POST
    Call<RetrievePnrResponse> cancelApi(@Url String url, @Header("securityToken") String securityKey,@Body CancelRequest cancelRequest);

    /**
     * Header-free GET returning CheckGCCResponse.
     */
    @GET
    Call<CheckGCCResponse> getGCC(@Url String url);

    /**
     * Declares no header parameter, so the URL is all that selects whose bookings are returned.
     */
    @GET
    Call<MyBookingResponse> getMyBookings(@Url String url);

    /**
     * Same response type as getProfileDetails and updateProfile.
     */
    @GET
    Call<ProfileDetailsResponse> getProfile(@Url String url);

    /**
     * Header-free GET returning VoucherListResponse.
     */
    @GET
    Call<VoucherListResponse> getVoucherList(@Url String url);


    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<PointListResponse> getPointList(@Url String url);

    /**
     * Dynamic BASE URL
     *
     * @param url String from servers
     * @return Call interface for @{@link Call}
     */
    @GET
    Call<PointsCalculatorResponse> getPointsCalculator(@Url String url);

    /**
     * Separate from getCurrencyList; this one returns CurrenciesResponse for the availability
     * page.
     */
    @GET
    Call<CurrenciesResponse> getCurrenciesForAvailabilityPage(@Url String url);

    /**
     * POST without a body, so Retrofit sends an empty request body; the client id and secret
     * travel only as headers and the reply is read as a String.
     */
    @POST
    Call<String> callServiceTokenApi(@Url String url, @Header("client_id") String clientId, @Header("client_secret_id") String clientSecretId);

    /**
     * Sends only appID; the request body carries the details.
     */
    @POST
    Call<EpsGetMilesResponse> getMiles(@Url String url, @Header("appID") String appID, @Body EpsGetMilesRequest epsGetMilesRequest);

    /**
     * The JSON text in requestJson is URL-encoded into the query string. The String result has the
     * same type as the body getMulticityFlights takes.
     */
    @GET
    Call<String> getMulticityFlightPayload(@Url String url, @Query("requestJson") String requestJson);

    /**
     * Here pl is encoded by Retrofit: passing a%20b goes out as a%2520b, unlike
     * getMulticityUpdatedFlightListByDate where pl is passed through already encoded.
     */
    @POST
    Call<MulticityFlightResponse> getMulticityFlights(@Url String url, @Header("appID") String appId, @Query("pl") String pl, @Query("cabinClass") String cabinClass, @Query("pm") String pm, @Body String multicityPayload);

    /**
     * The only multi-city call that also sets the Accept header explicitly.
     */
    @POST
    Call<MulticitySelectFlightResponse> getMulticitySelectFlightResponse(@Url String url, @Header("appID") String appId, @Header("Accept") String accept, @Header("securityToken") String securityToken, @Body MulticitySelectFlightRequest multicitySelectFlightRequest);

    /**
     * pl is marked encoded, so the caller must percent-encode it first: a%20b is sent as a%20b,
     * while a raw & would split the parameter. This call sends securityToken but no appID.
     */
    @POST
    Call<MulticityFlightResponse> getMulticityUpdatedFlightListByDate(@Url String url, @Header("securityToken") String securityToken, @Query(encoded=true, value="pl") String postData, @Query("cabinClass") String cabinClass, @Query("pm") String pm, @Body MulticityUpdateFlightRequest multicityUpdateFlightRequest);

    /**
     * API to return the flight fare details
     * @return {@link MulticityFlightResponse}
     */
    @POST
    Call<MulticityFlightResponse> getMulticityFlightFare(@Url String url, @Header("securityToken") String securityToken,@Body MulticityFlightFareRequest multicityFlightFareRequest);

    /**
     * Header-free POST that takes JourneyDetails and returns CheckinBoarding.
     */
    @POST
    Call<CheckinBoarding> doCheckin(@Url String url, @Body JourneyDetails checkinRequest);


    /**
     * Returns LoginUserResponse like doLogin and authenticate, so one login handler can process
     * all three.
     */
    @POST
    Call<LoginUserResponse> doSkywardsLogin(@Url String url, @Body SkywardsLoginRequest request);

    /**
     * The caller supplies Content-Type for the String body, so the header must match how that text
     * is formatted.
     */
    @POST
    Call<CheckinWithoutSsrResponse> checkInWithoutSsr(@Url String url,@Header("securityToken") String token,@Header("Content-Type") String headerValue, @Header("appID") String appID,@Body String body);


    /**
     * Same element type as getNewAirportList; only the URL differs.
     */
    @GET
    Call<List<AirportListNewResponse>> getMulticityMasterAirports(@Url String url);

    /**
     * The credentials are sent as a prebuilt String body with only appID as a header.
     */
    @POST
    Call<EpsMilesAuthenticateResponse> authenticateLogin(@Url String url, @Header("appID") String appID, @Body String body);

    /**
     * Sends only appID; the request object carries the miles details.
     */
    @POST
    Call<EpsUseMilesResponse> useMiles(@Url String url, @Header("appID") String appID, @Body EpsUseMilesRequest epsUseMilesRequest);


    /**
     * Single-object flight status by POST, unlike the list-returning GET lookups above.
     */
    @POST
    Call<FlightStatusResponseNew> callFlightStatusApi(@Url String url, @Body FlightStatusRequest flightStatusRequest);

    /**
     * Both the securityToken argument and the map are added, so a securityToken entry in the map
     * would produce a second header instead of replacing the first.
     */
    @GET
    Call<PopularCountryResponse> getPopularCountryList(@Url String url, @Header("securityToken") String securityToken, @HeaderMap Map<String, String> headers);

    /**
     * Header-free GET returning RelationsResponse.
     */
    @GET
    Call<RelationsResponse> getTravelClub(@Url String url);

    /**
     * List-returning country call, separate from the wrapped getCountryList reply.
     */
    @GET
    Call<List<NewCountryListResponse>> getNewCountryList(@Url String url);

    /**
     * Header-free GET returning ResourceResponse.
     */
    @GET
    Call<ResourceResponse> getResources(@Url String url);

    /**
     * Header-free GET returning OpenResourceFile.
     */
    @GET
    Call<OpenResourceFile> getOpenResourceList(@Url String url);

    /**
     * ResponseBody is handed over raw without conversion; the caller must read it and close it to
     * release the connection.
     */
    @GET
    Call<ResponseBody> getMobileAppResources(@Url String url);

    /**
     * Raw body like getMobileAppResources; the caller parses and closes it.
     */
    @GET
    Call<ResponseBody> getRouteMessages(@Url String url);

    /**
     * Raw body; the caller parses and closes it.
     */
    @GET
    Call<ResponseBody> getAnnouncements(@Url String url);

    /**
     * Header-free GET returning a list of DestinationDataListItem.
     */
    @GET
    Call<List<DestinationDataListItem>> getDestinationData(@Url String url);

    /**
     * The boarding pass list is read directly as a typed list.
     */
    @GET
    Call<List<ContactLessBoardingPassResponse>> getContactLessBoardingPass(@Url String url);

    /**
     * Baggage tags are returned as a typed list with no headers sent.
     */
    @GET
    Call<List<BaggageTagResponse>> getContactLessBaggageTag(@Url String url);


    //RE Accom (Alternative Flight)
   @POST
    Call<RetrievePnrResponse> cancelReaccomodatedFlight(@Url String url, @Header("securityToken") String securityToken, @Body String cancelRequest);

   /**
    * All three rebooking calls share ReaccomPrepareRequest, so one prepared request object can
    * feed each step.
    */
   @POST
    Call<ReaccomPrepareResponse> reaccomPrepare(@Url String url, @Header("securityToken") String securityToken, @Body ReaccomPrepareRequest reaccomPrepareRequest);

    /**
     * Same signature as reaccomExtras; only the URL separates accepting a flight from fetching
     * extras.
     */
    @POST
    Call<OptionalExtrasResponse> acceptAlternativeFlight(@Url String url, @Header("securityToken") String securityToken, @Body ReaccomPrepareRequest reaccomPrepareRequest);

    /**
     * Shares the same body and response types as acceptAlternativeFlight.
     */
    @POST
    Call<OptionalExtrasResponse> reaccomExtras(@Url String url, @Header("securityToken") String securityToken, @Body ReaccomPrepareRequest reaccomPrepareRequest);

    /**
     * POST without a body; Retrofit sends an empty body and the credentials travel only in
     * headers.
     */
    @POST
    Call<InetBankListResponse> getInetBankList(@Url String url, @Header("Content-Type") String contentType, @Header("client_id") String clientId, @Header("client_secret") String clientSecret,@Header("appID") String appId);

    /**
     * Raw body like the other message-resource calls; the caller must close it.
     */
    @GET
    Call<ResponseBody> getEpsExceptionMessages(@Url String url);

    /**
     * Raw body the caller reads and closes.
     */
    @GET
    Call<ResponseBody> getExceptionMessages(@Url String url);

    /**
     * No headers; the token request object is the only payload.
     */
    @POST
    Call<BaseResponse> saveEpsCardToken(@Url String url, @Body EpsSaveCardTokenRequest body);

    /**
     * Same response type as getProfile; only the URL differs.
     */
    @GET
    Call<ProfileDetailsResponse> getProfileDetails(@Url String url);

    /**
     * Header-free POST whose reply maps to BaseResponse.
     */
    @POST
    Call<BaseResponse> sendDeviceInfo(@Url String url, @Body DeviceInfoRequest deviceInfoRequest);

    /**
     * Sends only appID; success is read from the shared BaseResponse.
     */
    @GET
    Call<BaseResponse> validateRedirecturl(@Url String url, @Header("appID") String appID);

    /*Start of EPS APIS*/

    @POST()
    Call<EPSVerifyAuthenticationResponse> verifyAuthentication(@Url String url, @Header("appID") String appID, @Body String verifyAuthenticationRequest);

    /**
     * Needs both securityToken and appID, unlike most payment calls, which send only appID or a
     * SessionId.
     */
    @POST()
    Call<EPSValidatePaymentResponse> validatePayment(@Url String url, @Header("securityToken") String securityToken, @Header("appID") String appID, @Body EPSPaymentValidateRequest epsPaymentValidateRequest);

    /**
     * The one-time code travels as the OTP header next to SessionId, while the body is a prebuilt
     * String.
     */
    @POST()
    Call<ValidateOtpResponse> validateOtp(@Url String url, @Header("OTP") String otp, @Header("SessionId") String sessionId, @Header("appID") String appID, @Body String validateOtpRequest);

    /**
     * Overloads the earlier String-bodied useVoucher; a bare null third argument does not compile
     * because the call is ambiguous, and the two versions also send different headers.
     */
    @POST()
    Call<EPSUseVoucherResponse> useVoucher(@Url String url, @Header("appID") String appID, @Body EPSVerifyVoucherRequest epsUseVoucherRequest);

    /**
     * Client credentials and Content-Type travel as headers; a null one is simply left out of the
     * request.
     */
    @POST()
    Call<EPSVerifyVoucherResponse> epsVerifyVoucher(@Url String url,@Header("Content-Type") String contentType,@Header("client_id") String clientId,@Header("client_secret") String clientSecret, @Header("appID") String appID, @Body EPSVerifyVoucherRequest epsVerifyVoucherRequest);

    /**
     * Same header layout as epsVerifyVoucher, with an EPSVerifyUpiRequest body.
     */
    @POST()
    Call<EPSVerifyUpiResponse> epsValidateUpi(@Url String url,@Header("Content-Type") String contentType,@Header("client_id") String clientId,@Header("client_secret") String clientSecret, @Header("appID") String appID, @Body EPSVerifyUpiRequest epsVerifyUpiRequest);

    /**
     * POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST()
    Call<GetPaymentCurrenciesResponse> getPaymentCurrencies(@Url String url, @Header("appID") String appID);

    /**
     * The session is identified only by the SessionId header; the String body is sent as given.
     */
    @POST()
    Call<EpsClearSessionResponse> clearSession(@Url String url, @Header("SessionId") String sessionId, @Header("appID") String appID, @Body String epsClearSessionRequest);

    /**
     * The action header selects the operation alongside SessionId.
     */
    @POST()
    Call<EPSInitiateBypassResponse> initiateBypass(@Url String url, @Header("SessionId") String sessionId, @Header("action") String action, @Header("appID") String appID, @Body String epsInitiateBypassRequest);

    /**
     * The caller sets Content-Type, which must fit how the request object is serialized.
     */
    @POST()
    Call<GetAllowedApmResponse> getAllowedApm(@Url String url, @Header("appID") String appID, @Header("Content-Type") String contentType, @Body GetAllowedApmRequest getAllowedApmRequest);

    /**
     * Sends only appID, with the request object as the payload.
     */
    @POST()
    Call<EPSFeeAndDiscountResponse> getEPSFeeAndDiscount(@Url String url, @Header("appID") String appID, @Body EPSFeeAndDiscountRequest epsFeeAndDiscountRequest);

    /**
     * Sends SessionId and appID headers with the conversion request as the body.
     */
    @POST()
    Call<CurrencyConversionResponse> getConvertedAmounts(@Url String url, @Header("SessionId") String sessionId, @Header("appID") String appID,  @Body CurrencyConversionRequest currencyConversionRequest);

    /**
     * Sends only appID, with the payment request object as the body.
     */
    @POST()
    Call<EPSPaymentResponse> epsPayment(@Url String url, @Header("appID") String appID,  @Body EPSPaymentRequest epsPaymentRequest);

    /**
     * The caller sets Content-Type along with securityToken and appID.
     */
    @POST()
    Call<EPSProcessPaymentResponse> processPayment(@Url String url,@Header("securityToken") String securityToken,@Header("Content-Type") String contentType, @Header("appID") String appID,  @Body EPSProcessRequest processPaymentRequest);

    /*End of EPS APIS*/


    /*Start of GPAS*/
    @POST()
    Call<GPassResponse> getGPass(@Url String url, @Query("key") String key, @Body GPassRequest gPassRequest);

    /**
     * Shares GPassSaveResponse with getGPassSavedURI; this one is a GET with no body.
     */
    @GET()
    Call<GPassSaveResponse> getGPassHRefURI(@Url String url);

    /**
     * Same response type as getGPassHRefURI but posted with a save request.
     */
    @POST()
    Call<GPassSaveResponse> getGPassSavedURI(@Url String url, @Body GPassSaveRequest gPassSaveRequest);

    /*End of GPAS*/
    /**
     * post call to register the device for notifications
     */
    @POST()
    public Call<NotificationResponse> registerNotificationRequest(@Url String url, @Body NotificationRegisterRequest notificationRequest);

    /**
     * put call to update the device specific notification information
     */
    @PUT()
    public Call<NotificationResponse> updateNotificationRequest(@Url String url, @Body NotificationUpdateRequest updateNotifications);

    /**
     * post call to get the notifications of a particular user
     */
    @POST()
    public Call<ArrayList<UserNotificationResponse>> getUserNotifications(@Url String url, @Body UserNotificationRequest userNotificationRequest);

    /**
     * post call to get total number of unread notifications of a particular user
     */
    @Headers({"Accept:application/json","Content-Type:application/json"})
    @POST()
    public Call<Integer> getUnreadNotificationCount(@Url String url, @Body NotificationReadStatusCountRequest notificationReadStatusCountRequest);

    /**
     * post call to update the notification read status
     */
    @Headers({"Accept:application/json","Content-Type:application/json"})
    @POST()
    public Call<Boolean> updateNotificationReadStatus(@Url String url);

    @GET()
    public Call<ResponseBody> downloadFileFromURL(@Url String url, @HeaderMap Map<String, String> headers);


}
