package com.alviren.booking.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;

import androidx.core.app.NotificationManagerCompat;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.models.AdultFare;
import com.alviren.booking.api.models.AirportCategory;
import com.alviren.booking.api.models.AirportItem;
import com.alviren.booking.api.models.AirportListItem;
import com.alviren.booking.api.models.CodeTypeList;
import com.alviren.booking.api.models.ContactsDetails;
import com.alviren.booking.api.models.Fare;
import com.alviren.booking.api.models.FareBrand;
import com.alviren.booking.api.models.FareInformation;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Meal;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.api.models.MetaCategory;
import com.alviren.booking.api.models.MetaItem;
import com.alviren.booking.api.models.MetroCategory;
import com.alviren.booking.api.models.MetroItem;
import com.alviren.booking.api.models.OlciValidatePnrResponse;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.PassportListItem;
import com.alviren.booking.api.models.PnrInformation;
import com.alviren.booking.api.models.PointsRedemption;
import com.alviren.booking.api.responses.AirportListResponse;
import com.alviren.booking.api.responses.ConvertCurrencyResponse;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.api.responses.MasterAirport;
import com.alviren.booking.api.responses.OlciCheckinResponse;
import com.alviren.booking.api.responses.PassportTypeResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The app's shared helpers: parsing, the master data lookups (airports, metros, countries,
 * meals, code types, fare brands), amounts in the booking's or a converted currency, and a few
 * device and browser helpers.
 */
public final class Utils {

    private static final Set<Object> UNIQUE_FLIGHT_SET = Collections.synchronizedSet(new LinkedHashSet<>());

    private Utils() {
    }

    // ---- parsing

    /** The number, 0 for empty or invalid text (commas allowed). */
    public static double parseDouble(String value) {
        try {
            return StringUtils.isNullOrEmptyWhileTrim(value) ? 0d : Double.parseDouble(StringUtils.removeComma(value).trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    public static double valueAsDoubleFrom(String value) {
        return parseDouble(value);
    }

    /** The whole number, or null for empty or invalid text. */
    public static Integer parseInteger(String value) {
        try {
            return StringUtils.isNullOrEmptyWhileTrim(value) ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The whole number, or the fallback for empty or invalid text. */
    public static long parseLong(String value, int fallback) {
        try {
            return StringUtils.isNullOrEmptyWhileTrim(value) ? fallback : Long.parseLong(StringUtils.removeComma(value).trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The value of a query parameter of the URL, or null. */
    public static String getQueryParameter(String url, String name) {
        if (url == null || name == null) {
            return null;
        }
        try {
            return Uri.parse(url).getQueryParameter(name);
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /**
     * A flag of the gateway's getURL answer (e.g. "blockApp", "blockCheckin"): true when the
     * stored answer sets it, at the top level or in its "config".
     */
    public static boolean getBlockFlag(String key) {
        try {
            String stored = AlviRenPreferenceManager.getInstance().getAppStringData(AppConfig.APP_URL_RESOURCE_VERSION);
            if (StringUtils.isNullOrEmptyWhileTrim(stored)) {
                return false;
            }
            JSONObject answer = new JSONObject(stored);
            if (answer.has(key)) {
                return answer.optBoolean(key);
            }
            JSONObject config = answer.optJSONObject("config");
            return config != null && config.optBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    // ---- text

    /** "john" gives "John". */
    public static String getFirstLetterUpperCaseString(String text) {
        if (StringUtils.isNullOrEmptyWhileTrim(text)) {
            return text;
        }
        String trimmed = text.trim();
        return trimmed.substring(0, 1).toUpperCase() + trimmed.substring(1).toLowerCase();
    }

    /** The words in their first order, each once ("Economy Value Value" gives "Economy Value"). */
    public static String removeDuplicateWords(String text) {
        if (text == null) {
            return null;
        }
        Set<String> seen = new HashSet<>();
        StringBuilder out = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (seen.add(word.toLowerCase())) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                out.append(word);
            }
        }
        return out.toString();
    }

    /** "Dubai (DXB)". */
    public static String appendCityAndKey(String city, String key) {
        return String.format("%s (%s)", city, key);
    }

    /** The code inside the parentheses of "Dubai (DXB)", or the text itself. */
    public static String getAirportCodeFromCityAndKey(String cityAndKey) {
        if (cityAndKey == null) {
            return null;
        }
        int open = cityAndKey.lastIndexOf('(');
        int close = cityAndKey.lastIndexOf(')');
        return open >= 0 && close > open ? cityAndKey.substring(open + 1, close).trim() : cityAndKey.trim();
    }

    /** "First Last" of the passenger. */
    public static String getName(PassengerList passenger) {
        if (passenger == null) {
            return "";
        }
        return (StringUtils.normalizeNull(passenger.getFirstName()) + " " + StringUtils.normalizeNull(passenger.getLastName())).trim();
    }

    /**
     * Passengers without a default name get one from their type and their place among that type
     * ("Adult 1", "Child 1"); the name fields stay as they are, for the passenger to fill in.
     */
    public static void updateDefaultPassengerNames(List<PassengerList> passengers) {
        if (passengers == null) {
            return;
        }
        Map<String, Integer> counts = new HashMap<>();
        for (PassengerList passenger : passengers) {
            if (passenger == null || passenger.getPassengerType() == null) {
                continue;
            }
            int number = counts.merge(passenger.getPassengerType(), 1, Integer::sum);
            if (StringUtils.isNullOrEmptyWhileTrim(passenger.getPassengerDefaultName())) {
                passenger.setPassengerDefaultName(passenger.getPassengerType() + " " + number);
            }
        }
    }

    /** "2h 35m" between the two flight times (backend format), whichever comes first. */
    public static String getTimeDifferenceFromDates(String first, String second) {
        Date a = DateUtils.getDate(first, DateUtils.API_DATE_TIME_FORMAT);
        Date b = DateUtils.getDate(second, DateUtils.API_DATE_TIME_FORMAT);
        if (a == null || b == null) {
            return "";
        }
        long minutes = Math.abs(a.getTime() - b.getTime()) / 60000;
        return String.format("%dh %dm", minutes / 60, minutes % 60);
    }

    // ---- dates

    public static Date getZeroTimeDate(Date date) {
        return DateUtils.getDateWithoutTime(date);
    }

    /** Every day from the first date to the last, both included, at 00:00. */
    public static List<Date> getDatesBetween(Date start, Date end) {
        List<Date> dates = new ArrayList<>();
        if (start == null || end == null) {
            return dates;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.getDateWithoutTime(start));
        Date last = DateUtils.getDateWithoutTime(end);
        while (!calendar.getTime().after(last)) {
            dates.add(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * Gives each route message the departure date of the flight on its route ("ORG-DST"), so the
     * messages can be shown in flight order.
     */
    public static void addDateToMessages(List<Message> messages, List<Flight> flights) {
        if (messages == null || flights == null) {
            return;
        }
        for (Message message : messages) {
            for (Flight flight : flights) {
                if (message != null && flight != null && message.getCmsKey() != null
                        && message.getCmsKey().contains(flight.getOrigin() + "-" + flight.getDest())) {
                    message.setDate(DateUtils.getDate(flight.getDepartureTime(), DateUtils.API_DATE_TIME_FORMAT));
                    break;
                }
            }
        }
    }

    // ---- master data: airports, metros

    private static List<AirportListItem> airportItems() {
        List<AirportListItem> items = new ArrayList<>();
        AirportListResponse response = AlviRenApp.getAirportList();
        if (response != null && response.getCategory() != null) {
            for (AirportCategory category : response.getCategory()) {
                if (category != null && category.getItem() != null) {
                    items.addAll(category.getItem());
                }
            }
        }
        return items;
    }

    private static List<MetroItem> metroItems() {
        List<MetroItem> items = new ArrayList<>();
        if (AlviRenApp.getMetroListData() != null && AlviRenApp.getMetroListData().getCategory() != null) {
            for (MetroCategory category : AlviRenApp.getMetroListData().getCategory()) {
                if (category != null && category.getItem() != null) {
                    items.addAll(category.getItem());
                }
            }
        }
        return items;
    }

    private static MasterAirport masterAirport(String code) {
        List<MasterAirport> airports = AlviRenApp.getMasterAirportList();
        if (airports != null && code != null) {
            for (MasterAirport airport : airports) {
                if (airport != null && code.equalsIgnoreCase(airport.getAirportCode())) {
                    return airport;
                }
            }
        }
        return null;
    }

    /** The city of the airport code (master airports), or the code itself. */
    public static String getAirportCityFromCode(String code) {
        MasterAirport airport = masterAirport(code);
        if (airport != null && !StringUtils.isNullOrEmptyWhileTrim(airport.getCityEn())) {
            return airport.getCityEn();
        }
        return code;
    }

    /** The airports of the airport list by their code. */
    public static Map<String, AirportListItem> getAirportMap() {
        Map<String, AirportListItem> map = new LinkedHashMap<>();
        for (AirportListItem item : airportItems()) {
            if (item != null && item.getKey() != null) {
                map.put(item.getKey(), item);
            }
        }
        return map;
    }

    /** The airport of the code as key, city and name, or null. */
    public static AirportListItem getAirportObjectFromCity(String code) {
        MasterAirport airport = masterAirport(code);
        if (airport == null) {
            return null;
        }
        AirportListItem item = new AirportListItem();
        item.setKey(airport.getAirportCode());
        item.setCity(airport.getCityEn());
        item.setValue(airport.getAirportName());
        item.setDescription(airport.getCountryEn());
        return item;
    }

    /** True when the code is a metro (a city with several airports). */
    public static boolean checkIfMetroAirport(String code) {
        return checkForMetroAirport(code, metroItems());
    }

    public static boolean checkForMetroAirport(String code, List<MetroItem> metros) {
        if (code == null || metros == null) {
            return false;
        }
        for (MetroItem metro : metros) {
            if (metro != null && code.equalsIgnoreCase(metro.getKey())) {
                return true;
            }
        }
        return false;
    }

    /** The metro of the code as an airport item, or null. */
    public static AirportItem getMetroAirportFromKey(String code) {
        for (MetroItem metro : metroItems()) {
            if (metro != null && code != null && code.equalsIgnoreCase(metro.getKey())) {
                AirportItem item = new AirportItem();
                item.setKey(metro.getKey());
                item.setCity(metro.getCity());
                item.setValue(metro.getValue());
                item.setDescription(metro.getDescription());
                return item;
            }
        }
        return null;
    }

    public static MetroItem getMetroAirportWithCity(String city) {
        for (MetroItem metro : metroItems()) {
            if (metro != null && city != null && city.equalsIgnoreCase(metro.getCity())) {
                return metro;
            }
        }
        return null;
    }

    /**
     * The airport to pre-fill as origin: one in the user's current country (the airport list has
     * no coordinates to measure by), or null.
     */
    public static AirportListItem getNearestAirport(String latitude, String longitude, String country) {
        if (StringUtils.isNullOrEmptyWhileTrim(country)) {
            return null;
        }
        for (AirportListItem item : airportItems()) {
            if (item == null) {
                continue;
            }
            MasterAirport airport = masterAirport(item.getKey());
            if (country.equalsIgnoreCase(item.getCountryCode())
                    || airport != null && country.equalsIgnoreCase(airport.getCountryEn())) {
                return item;
            }
        }
        return null;
    }

    // ---- master data: countries, code types, meals, passports, fare brands

    private static List<MetaItem> countryItems() {
        List<MetaItem> items = new ArrayList<>();
        if (AlviRenApp.getCountryList() != null && AlviRenApp.getCountryList().getCategory() != null) {
            for (MetaCategory category : AlviRenApp.getCountryList().getCategory()) {
                if (category != null && category.getItem() != null) {
                    items.addAll(category.getItem());
                }
            }
        }
        return items;
    }

    /** The dialling code ("971") of the country code ("AE"), or "". */
    public static String getCountryCodeFromCountryListFor(String countryCode) {
        for (MetaItem item : countryItems()) {
            if (item != null && countryCode != null && countryCode.equalsIgnoreCase(item.getKey())) {
                return item.getMeta() == null ? "" : StringUtils.normalizeNull(item.getMeta().getTelephoneCode());
            }
        }
        return "";
    }

    public static CodeTypeList getCodeTypeFromCode(String code) {
        if (AlviRenApp.getCodeTypeResponse() != null && AlviRenApp.getCodeTypeResponse().getCodeTypeList() != null) {
            for (CodeTypeList codeType : AlviRenApp.getCodeTypeResponse().getCodeTypeList()) {
                if (codeType != null && code != null && code.equalsIgnoreCase(codeType.getCodeID())) {
                    return codeType;
                }
            }
        }
        return null;
    }

    /** The name of the meal code, or the code itself. */
    public static String getMealNameFromMealList(String code) {
        if (AlviRenApp.getMealList() != null && AlviRenApp.getMealList().getMeals() != null) {
            for (Meal meal : AlviRenApp.getMealList().getMeals()) {
                if (meal != null && code != null && code.equalsIgnoreCase(meal.getCode())) {
                    return meal.getName();
                }
            }
        }
        return code;
    }

    public static List<PassportListItem> getPassportTypes() {
        PassportTypeResponse response = AlviRenApp.getPassportTypeJson();
        return response == null || response.getPassportTypes() == null ? new ArrayList<>() : response.getPassportTypes();
    }

    public static List<PassportListItem> getVisaTypes() {
        PassportTypeResponse response = AlviRenApp.getPassportTypeJson();
        return response == null || response.getVisaTypes() == null ? new ArrayList<>() : response.getVisaTypes();
    }

    /** The fare brand of the fare type's name, or null. */
    public static FareBrand getFareDetails(String fareTypeName) {
        if (AlviRenApp.getFareBrandData() != null && AlviRenApp.getFareBrandData().getFareBrands() != null) {
            for (FareBrand brand : AlviRenApp.getFareBrandData().getFareBrands()) {
                if (brand != null && fareTypeName != null && fareTypeName.equalsIgnoreCase(brand.getName())) {
                    return brand;
                }
            }
        }
        return null;
    }

    /** The CMS text of the fare type's change and cancellation rules. */
    public static String getFareModificationCancellationRules(FareType fareType) {
        return fareType == null ? "" : ViewUtils.getResourceValue(fareType.getFareTypeName() + "_modification_cancellation_rules");
    }

    public static String getBaggageDescription(FareType fareType, Flight flight) {
        return fareType == null ? "" : StringUtils.normalizeNull(fareType.getBaggageDescription());
    }

    public static String getInfantBaggageDescription(FareType fareType, Flight flight) {
        return fareType == null ? "" : StringUtils.normalizeNull(fareType.getInfantBaggageDescription());
    }

    /** Payment with a saved card is off for the currencies that the CMS lists. */
    public static boolean saveCardDisabledForCurrency(String currency) {
        String list = ViewUtils.getResourceValue("Save_card_disabled_currencies");
        if (StringUtils.isNullOrEmptyWhileTrim(currency) || StringUtils.isNullOrEmptyWhileTrim(list)) {
            return false;
        }
        for (String code : list.split(",")) {
            if (currency.trim().equalsIgnoreCase(code.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- amounts

    /** Decimal places of the currency that the amounts are converted to. */
    public static int getCurrencyDecimalPlaces(ConvertCurrencyResponse response) {
        try {
            return Currency.getInstance(response.getToCurrency()).getDefaultFractionDigits();
        } catch (Exception e) {
            return 2;
        }
    }

    /** The amount converted with the response's exchange rate, in the target currency's decimals. */
    public static String getConvertedValue(String amount, ConvertCurrencyResponse response) {
        double value = parseDouble(amount) * parseDouble(response.getExchangeRate());
        return NumberUtils.getValueWithDecimalsFor(response.getToCurrency(), value);
    }

    /**
     * "CUR amount", converted when a conversion from that currency is given, with grouping.
     */
    public static String getFormattedFareBasedOnCurrency(String currency, String amount, ConvertCurrencyResponse response) {
        if (response != null && currency != null && currency.equalsIgnoreCase(response.getFromCurrency())) {
            double converted = parseDouble(amount) * parseDouble(response.getExchangeRate());
            return String.format("%s %s", response.getToCurrency(), NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(converted, response.getToCurrency()));
        }
        return getFormattedFareBasedOnCurrency(currency, amount);
    }

    public static String getFormattedFareBasedOnCurrency(String currency, double amount, ConvertCurrencyResponse response) {
        return getFormattedFareBasedOnCurrency(currency, String.valueOf(amount), response);
    }

    public static String getFormattedFareBasedOnCurrency(String currency, String amount) {
        return String.format("%s %s", currency, NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(amount, currency));
    }

    public static String getFormattedFareBasedOnCurrency(String currency, double amount) {
        return String.format("%s %s", currency, NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(amount, currency));
    }

    public static String getFormattedFareBasedOnCurrency(String currency, Double amount) {
        return getFormattedFareBasedOnCurrency(currency, amount == null ? 0d : amount.doubleValue());
    }

    /** Like {@link #getFormattedFareBasedOnCurrency(String, String, ConvertCurrencyResponse)}, without grouping. */
    public static String getFareBasedOnCurrency(String currency, String amount, ConvertCurrencyResponse response) {
        if (response != null && currency != null && currency.equalsIgnoreCase(response.getFromCurrency())) {
            double converted = parseDouble(amount) * parseDouble(response.getExchangeRate());
            return String.format("%s %s", response.getToCurrency(), NumberUtils.getValueWithDecimalsFor(response.getToCurrency(), converted));
        }
        return String.format("%s %s", currency, NumberUtils.getValueWithRequiredDecimalNumbers(amount, currency));
    }

    /** The amount with grouping and the selected currency's decimals. */
    public static String getFormattedFare(String amount) {
        return NumberUtils.getValueWithGroupingAndRequiredDecimalNumbers(amount);
    }

    /** The adult fare per passenger (first adult fare). */
    public static double calculateAdultPrice(FareInformation fareInformation) {
        if (fareInformation == null || com.alviren.booking.utils.collection.CollectionUtil.isNullOrEmpty(fareInformation.getAdultFares())) {
            return 0d;
        }
        return parseDouble(fareInformation.getAdultFares().get(0).getFarePerPax());
    }

    /** The tax per adult passenger. */
    public static double calculateTaxPerPax(FareInformation fareInformation) {
        if (fareInformation == null || com.alviren.booking.utils.collection.CollectionUtil.isNullOrEmpty(fareInformation.getAdultFares())) {
            return 0d;
        }
        return parseDouble(fareInformation.getAdultFares().get(0).getTaxPerPax());
    }

    /** The tax per adult of the fare type, as text. */
    public static String getTaxForAdult(FareType fareType) {
        return fareType == null ? "0" : String.valueOf(calculateTaxPerPax(fareType.getFareInformation()));
    }

    /**
     * The miles price of the fare information: the sum of each adult fare's points, from the
     * conversions (fare amount → points, as the search answer gives them) where the fare has none.
     */
    public static double calculatePointsForFare(FareInformation fareInformation, HashMap conversions) {
        if (fareInformation == null || com.alviren.booking.utils.collection.CollectionUtil.isNullOrEmpty(fareInformation.getAdultFares())) {
            return 0d;
        }
        double points = 0d;
        for (AdultFare adultFare : fareInformation.getAdultFares()) {
            int miles = getMilesFrom(adultFare.getPointsRedemption());
            points += miles > 0 || conversions == null ? miles : parseDouble(String.valueOf(conversions.get(adultFare.getTotalFare())));
        }
        return points;
    }

    public static int getMilesFrom(PointsRedemption redemption) {
        return redemption == null ? 0 : (int) parseLong(redemption.getMiles(), 0);
    }

    /** True when the member has at least the miles that the redemption needs. */
    public static boolean isRedeemMilesLessOf(PointsRedemption redemption) {
        long needed = getMilesFrom(redemption);
        long available = parseLong(AlviRenPreferenceManager.getInstance().getUserPoints(), 0);
        return needed > 0 && needed <= available;
    }

    public static int getTotalMilesFromFare(Fare fare) {
        return fare == null ? 0 : getMilesFrom(fare.getPointsRedemption());
    }

    /** The miles of the fare type's fare. */
    public static int getTotalMilesFromFare(FareType fareType) {
        return fareType == null ? 0 : getTotalMilesFromFare(fareType.getFare());
    }

    public static int getTotalMiles(FareType fareType) {
        return fareType == null ? 0 : getTotalMilesFromFare(fareType.getFare());
    }

    /**
     * Fills what the confirmation's fare type lacks (baggage texts, weights, points) from the one
     * that the extras step had.
     */
    public static void updateFareType(FareType target, FareType source) {
        if (target == null || source == null) {
            return;
        }
        if (target.getBaggageDescription() == null) target.setBaggageDescription(source.getBaggageDescription());
        if (target.getInfantBaggageDescription() == null) target.setInfantBaggageDescription(source.getInfantBaggageDescription());
        if (target.getCheckinWeightFromBaggageDescription() == null) target.setCheckinWeightFromBaggageDescription(source.getCheckinWeightFromBaggageDescription());
        if (target.getCheckinWeightFromInfantBaggageDescription() == null) target.setCheckinWeightFromInfantBaggageDescription(source.getCheckinWeightFromInfantBaggageDescription());
        if (target.getFarePoints() == null) target.setFarePoints(source.getFarePoints());
        if (target.getTaxForPoints() == null) target.setTaxForPoints(source.getTaxForPoints());
    }

    /**
     * Fills what the confirmation's flight lacks (aircraft, route, connection) from the one that
     * the extras step had.
     */
    public static void updateFlight(Flight target, Flight source) {
        if (target == null || source == null) {
            return;
        }
        if (target.getAircraftType() == null) target.setAircraftType(source.getAircraftType());
        if (target.getSegmentRoute() == null) target.setSegmentRoute(source.getSegmentRoute());
        if (target.getConnectingFlight() == null) target.setConnectingFlight(source.getConnectingFlight());
        if (target.getCurrencyCode() == null) target.setCurrencyCode(source.getCurrencyCode());
    }

    // ---- bookings

    /** A booking with an amount still due. */
    public static boolean ifPaymentIsDue(RetrievePnrResponse response) {
        PnrInformation info = response == null ? null : response.getPnrInformation();
        return info != null && parseDouble(info.getTotalAmountDue()) > 0;
    }

    /** Whether the booking's passengers must give their travel document details now. */
    public static boolean isAdvancedPassengerInformationMandatory(FareConfirmationResponse response) {
        return response != null && response.getValidationRules() != null
                && Boolean.TRUE.equals(response.getValidationRules().getApisMandatory());
    }

    public static boolean isGroup(OlciValidatePnrResponse response) {
        return response != null && response.isGroup();
    }

    /**
     * A waitlisted or staff standby (ID90) booking, which cannot be checked in online: a flight
     * fare of the booking has a staff travel ("ID...") or waitlist ("WL") fare basis.
     */
    public static boolean isWaitListOrID90Booking(OlciCheckinResponse response) {
        if (response == null || response.getFlights() == null) {
            return false;
        }
        for (com.alviren.booking.api.models.OlciCheckInFlight flight : response.getFlights()) {
            if (flight == null || flight.getFlightFares() == null) {
                continue;
            }
            for (com.alviren.booking.api.models.OlciFlightFare flightFare : flight.getFlightFares()) {
                String fare = flightFare == null ? null : flightFare.getFareBasisCode();
                if (fare != null && (fare.toUpperCase().startsWith("ID") || fare.toUpperCase().startsWith("WL"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The set that the listing keeps its shown flights in (one entry per flight). */
    public static Set getUniqueFlightSet() {
        return UNIQUE_FLIGHT_SET;
    }

    /** A full copy through serialization (everything in it must be Serializable). */
    @SuppressWarnings("unchecked")
    public static <T> T deepClone(T object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(object);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot copy " + object.getClass().getName(), e);
        }
    }

    // ---- contacts

    /** The contact's number split into its dialling code and local number. */
    public static ContactsDetails getPhoneNumberWithCountryCode(Activity activity, ContactsDetails contact) {
        if (contact == null || contact.getContactNumber() == null) {
            return contact;
        }
        String[] parts = getTelephoneNumWithCountryCode(activity, contact.getContactNumber());
        contact.setCountryCode(parts[0]);
        contact.setContactNumber(parts[1]);
        return contact;
    }

    /**
     * {dialling code without "+", local number} of an international number ("+971501234567"):
     * the longest dialling code of the country list that starts it. A number without "+" has no
     * code ("").
     */
    public static String[] getTelephoneNumWithCountryCode(Activity activity, String number) {
        String digits = number == null ? "" : number.replaceAll("[\\s()-]", "");
        if (!digits.startsWith("+")) {
            return new String[]{"", digits};
        }
        digits = digits.substring(1);
        String best = "";
        for (MetaItem item : countryItems()) {
            String code = item == null || item.getMeta() == null || item.getMeta().getTelephoneCode() == null ? "" : item.getMeta().getTelephoneCode().replace("+", "").trim();
            if (!code.isEmpty() && digits.startsWith(code) && code.length() > best.length()) {
                best = code;
            }
        }
        return new String[]{best, digits.substring(best.length())};
    }

    // ---- device

    public static int getDimensionPixelSize(int dimenRes) {
        return AlviRenApp.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** True when GPS is on. */
    public static boolean checkGpsStatus(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Asks the Huawei location settings whether location is on. */
    public static void checkGpsStatusForHuawei(Activity activity, UserLocationService.LocationServiceStatusCallback callback) {
        new UserLocationService(activity).getLocationServiceStatus(callback);
    }

    /** Notifications are on when the system allows them (the settings store that as allowed). */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void clearCookies(Context context) {
        AlviRenApp.clearCookies(context);
    }

    /** Opens the link in the browser; does nothing when no app can open it. */
    public static void openBrowserLink(Context context, String url) {
        try {
            openBrowserLinkWithoutCatchingException(context, url);
        } catch (ActivityNotFoundException | NullPointerException e) {
            Logger.e("Utils", "cannot open " + url);
        }
    }

    public static void openBrowserLinkWithoutCatchingException(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The text as a QR code image of 512 by 512 pixels, or null for no text. */
    public static Bitmap encodeAsBitmap(String text, Context context) throws WriterException {
        if (StringUtils.isNullOrEmpty(text)) {
            return null;
        }
        int size = 512;
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }


    /** Tab titles "ORG - DST" of the routes, pair by pair. */
    public static List<String> getPagerTitles(List<String> origins, List<String> destinations) {
        List<String> titles = new ArrayList<>();
        if (origins == null || destinations == null) {
            return titles;
        }
        for (int i = 0; i < Math.min(origins.size(), destinations.size()); i++) {
            titles.add(origins.get(i) + " - " + destinations.get(i));
        }
        return titles;
    }

    /** The name of the airport code (master airports), or the code itself. */
    public static String getAirportNameFromCode(String code) {
        MasterAirport airport = masterAirport(code);
        return airport != null && !StringUtils.isNullOrEmptyWhileTrim(airport.getAirportName()) ? airport.getAirportName() : code;
    }

    /** The point of sale of a search: the country of its origin airport, or the code itself. */
    public static String getOriginAirport(String code) {
        MasterAirport airport = masterAirport(code);
        if (airport != null) {
            for (MetaItem item : countryItems()) {
                if (item != null && airport.getCountryEn() != null && airport.getCountryEn().equalsIgnoreCase(item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return code;
    }

    /** The bitmap as PNG bytes (for passing a screenshot to another screen). */
    public static byte[] convertBitmapToByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
