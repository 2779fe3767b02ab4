/*
 * Lists the CMS master files. Each constant pairs the local file name under which the content is
 * stored with its JSON path under /cms/master/, and reports isDefaultItem false, unlike
 * AppResourceFile.
 */
package com.alviren.booking.utils.resource;

/**
 * The master files that the splash downloads from the CMS (resource path relative to the base
 * URL that the splash picks for the file) and keeps on disk under their file names.
 */
public enum MasterResourceFile implements ResourceFile {

    /**
     * Local names and remote paths differ in form, as airport_list.rtf against airports.json, so
     * renaming one side does not rename the other.
     */
    AIRPORT_LIST("airport_list.rtf", "/cms/master/airports.json"),
    MASTER_AIRPORTS("master_airports.rtf", "/cms/master/masterAirports.json"),
    /**
     * The constant name ends in NEW, while its file is multi_city_master_airports.rtf, so the name
     * cannot be used to derive the file name.
     */
    MULTI_CITY_MASTER_AIRPORTS_NEW("multi_city_master_airports.rtf", "/cms/master/multiCityAirports.json"),
    DESTINATION_DATA("fly_dubai_destination_data.rtf", "/cms/master/destinations.json"),
    POPULAR_DESTINATION("popular_destination.rtf", "/cms/master/popularDestinations.json"),
    METRO_LIST("metro_list.rtf", "/cms/master/metros.json"),
    MEAL_LIST("meal_list.rtf", "/cms/master/meals.json"),
    CODE_TYPE_LIST("code_type_list.rtf", "/cms/master/codeTypes.json"),
    COUNTRY_LIST("country_list.rtf", "/cms/master/countries.json"),
    /**
     * NEW_COUNTRY_LIST and COUNTRY_LIST are separate files with separate paths, and changing one
     * does not change the other.
     */
    NEW_COUNTRY_LIST("new_country_list.rtf", "/cms/master/countryList.json"),
    FARE_BRANDS("fare_brands.rtf", "/cms/master/fareBrands.json"),
    CARRIER_LIST("carrier_list.rtf", "/cms/master/carriers.json"),
    OPEN_RESOURCE("open_resource.rtf", "/cms/master/openResources.json"),
    AIRCRAFT_TYPE("aircraft_type.rtf", "/cms/master/aircraftTypes.json"),
    CURRENCY_LIST("currency_list.rtf", "/cms/master/currencies.json"),
    TERMINAL_LIST("terminal_list.rtf", "/cms/master/terminals.json"),
    PASSPORT_TYPE("passport_type.rtf", "/cms/master/passportTypes.json"),
    CHECK_IN_QUESTIONNAIRE("check_in_questionnaire.rtf", "/cms/master/checkInQuestionnaire.json"),
    MENU_ITEMS("menu_items.rtf", "/cms/master/menuItems.json"),
    APP_RESOURCES("app_resources.rtf", "/cms/master/appResources.json"),
    EXCEPTION_MESSAGES("exception_messages.rtf", "/cms/master/exceptionMessages.json"),
    EPS_EXCEPTION_MESSAGES("eps_exception_messages.rtf", "/cms/master/epsExceptionMessages.json"),
    OLCI_EXCEPTION_MESSAGES("olci_exception_messages.rtf", "/cms/master/olciExceptionMessages.json"),
    ANNOUNCEMENTS("announcements.rtf", "/cms/master/announcements.json"),
    ROUTE_MESSAGE("route_message.rtf", "/cms/master/routeMessages.json"),
    HOLD_FARE_POPUP_CONTENT("hold_fare_popup_content.rtf", "/cms/master/holdFarePopup.json"),
    RANDOM_SEAT_POPUP_CONTENT("random_seat_popup_content.rtf", "/cms/master/randomSeatPopup.json"),
    IFR_BANNER_DETAILS("ifr_banner_details.rtf", "/cms/master/ifrBanners.json"),
    MAWAGIF_BANNERS("mawagif_banners.rtf", "/cms/master/mawagifBanners.json"),
    INET_BANK_LIST("inet_bank_list.rtf", "/cms/master/inetBanks.json"),
    AEPG_BANK_LIST("aepg_bank_list.rtf", "/cms/master/aepgBanks.json"),
    PAYMENT_CODES("payment_codes.rtf", "/cms/master/paymentCodes.json"),
    /**
     * Adding a master file takes a new constant with both strings; the local name must differ from
     * every other name here and in AppResourceFile, or the two would write to the same file.
     */
    NOTIFICATION_EVENTS("notification_events.rtf", "/cms/master/notificationEvents.json");

    private final String fileName;
    /**
     * Starts with "/", so it is appended directly to a base URL without an added separator.
     */
    private final String resourcePath;

    MasterResourceFile(String fileName, String resourcePath) {
        this.fileName = fileName;
        this.resourcePath = resourcePath;
    }

    @Override
    public String getFileName() {
        // The local name ends in .rtf even though the downloaded content is JSON.
        return fileName;
    }

    @Override
    public String getResourcePath() {
        return resourcePath;
    }

    @Override
    public boolean isDefaultItem() {
        // Always false, which is how callers tell master files from app files.
        return false;
    }
}
