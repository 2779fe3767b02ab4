package com.alviren.booking;

/**
 * Holds int constants only and is final, so it is never extended; code reads the values as
 * R2.id.name.
 */
public final class R2 {
    /**
     * Every value here is a compile-time constant, so javac copies the literal into each class
     * that uses it. A changed value only takes effect in classes compiled again against the new
     * one. Because they are constants, they can also be used as switch case labels and as
     * annotation arguments. The values run from 4636 to 5010, one step apart, which gives 375 ids,
     * and no value repeats. Two names that share a value would make such a switch fail to compile.
     */
    public static final class id {
        /**
         * Names are listed in ASCII order: capitals before '_', and '_' before small letters. Each
         * value is 4636 plus the entry's position. For example, btnClose is 113 entries after
         * assignedToError, so its value is 4636 + 113 = 4749. A name added in this order moves the
         * value of every entry after it.
         */
        @androidx.annotation.IdRes
        public static final int assignedToError=4636;
        @androidx.annotation.IdRes
        public static final int assignedToTextInputLayout=4637;
        @androidx.annotation.IdRes
        public static final int assistCL=4638;
        @androidx.annotation.IdRes
        public static final int assistDetailsLL=4639;
        @androidx.annotation.IdRes
        public static final int assistInfoDesTv=4640;
        @androidx.annotation.IdRes
        public static final int assistInfoRV=4641;
        @androidx.annotation.IdRes
        public static final int assistInfoSelectCB=4642;
        @androidx.annotation.IdRes
        public static final int assistInfoTabLayout=4643;
        @androidx.annotation.IdRes
        public static final int assistInfoViewPager=4644;
        @androidx.annotation.IdRes
        public static final int assistItemRL=4645;
        @androidx.annotation.IdRes
        public static final int assistItemView=4646;
        @androidx.annotation.IdRes
        public static final int assistLL=4647;
        @androidx.annotation.IdRes
        public static final int assistMainLayout=4648;
        @androidx.annotation.IdRes
        public static final int assistRL=4649;
        @androidx.annotation.IdRes
        public static final int assistTL=4650;
        @androidx.annotation.IdRes
        public static final int assistVP=4651;
        @androidx.annotation.IdRes
        public static final int async=4652;
        @androidx.annotation.IdRes
        public static final int auto=4653;
        @androidx.annotation.IdRes
        public static final int autoComplete=4654;
        @androidx.annotation.IdRes
        public static final int autoCompleteToEnd=4655;
        @androidx.annotation.IdRes
        public static final int autoCompleteToStart=4656;
        @androidx.annotation.IdRes
        public static final int bSeatTV=4657;
        @androidx.annotation.IdRes
        public static final int backgroundLL=4658;
        @androidx.annotation.IdRes
        public static final int baggageBarCodeRecyclerView=4659;
        @androidx.annotation.IdRes
        public static final int baggageCL=4660;
        @androidx.annotation.IdRes
        public static final int baggageDetailsLL=4661;
        @androidx.annotation.IdRes
        public static final int baggageDetailsRecyclerView=4662;
        @androidx.annotation.IdRes
        public static final int baggageDetailsTabLayout=4663;
        @androidx.annotation.IdRes
        public static final int baggageDetailsViewPager=4664;
        @androidx.annotation.IdRes
        public static final int baggageExtra=4665;
        @androidx.annotation.IdRes
        public static final int baggageHeaderCabinContainer=4666;
        @androidx.annotation.IdRes
        public static final int baggageHeaderCheckinContainer=4667;
        @androidx.annotation.IdRes
        public static final int baggageHeadingOne=4668;
        @androidx.annotation.IdRes
        public static final int baggageHolderNameTV=4669;
        @androidx.annotation.IdRes
        public static final int baggageHolderTV=4670;
        @androidx.annotation.IdRes
        public static final int baggageImageView=4671;
        @androidx.annotation.IdRes
        public static final int baggageImageViewCabin=4672;
        @androidx.annotation.IdRes
        public static final int baggageImageViewCheckin=4673;
        @androidx.annotation.IdRes
        public static final int baggageIncludedCL=4674;
        @androidx.annotation.IdRes
        public static final int baggageInfoLayout=4675;
        @androidx.annotation.IdRes
        public static final int baggageInfoTV=4676;
        @androidx.annotation.IdRes
        public static final int baggageItemBtnSelect=4677;
        @androidx.annotation.IdRes
        public static final int baggageItemRL=4678;
        @androidx.annotation.IdRes
        public static final int baggageLL=4679;
        @androidx.annotation.IdRes
        public static final int baggageRL=4680;
        @androidx.annotation.IdRes
        public static final int baggageTL=4681;
        @androidx.annotation.IdRes
        public static final int baggageTagButton=4682;
        @androidx.annotation.IdRes
        public static final int baggageTxt=4683;
        @androidx.annotation.IdRes
        public static final int baggageVP=4684;
        @androidx.annotation.IdRes
        public static final int baggageValue=4685;
        @androidx.annotation.IdRes
        public static final int bannerExpoView=4686;
        @androidx.annotation.IdRes
        public static final int bannerIV=4687;
        @androidx.annotation.IdRes
        public static final int bannerViewLL=4688;
        @androidx.annotation.IdRes
        public static final int barCodeIV=4689;
        @androidx.annotation.IdRes
        public static final int barrier=4690;
        /**
         * Only the name separates this id from other entries with similar wording; nothing in this
         * class ties it to a layout rule.
         */
        @androidx.annotation.IdRes
        public static final int baseline=4691;
        @androidx.annotation.IdRes
        public static final int beachHolidayView=4692;
        @androidx.annotation.IdRes
        public static final int beginOnFirstDraw=4693;
        @androidx.annotation.IdRes
        public static final int beginning=4694;
        @androidx.annotation.IdRes
        public static final int bestChoice=4695;
        @androidx.annotation.IdRes
        public static final int bgShimmerLayout=4696;
        @androidx.annotation.IdRes
        public static final int blocking=4697;
        @androidx.annotation.IdRes
        public static final int bnAddMore=4698;
        @androidx.annotation.IdRes
        public static final int bnVerify=4699;
        @androidx.annotation.IdRes
        public static final int boardingDateTV=4700;
        @androidx.annotation.IdRes
        public static final int boardingHeaderTV=4701;
        @androidx.annotation.IdRes
        public static final int boardingLayout=4702;
        @androidx.annotation.IdRes
        public static final int boardingPasTV=4703;
        @androidx.annotation.IdRes
        public static final int boardingPassCodeTV=4704;
        @androidx.annotation.IdRes
        public static final int boardingPassRL=4705;
        @androidx.annotation.IdRes
        public static final int boardingPassRV=4706;
        @androidx.annotation.IdRes
        public static final int boardingRL=4707;
        @androidx.annotation.IdRes
        public static final int bonusPointsView=4708;
        @androidx.annotation.IdRes
        public static final int bookAHotelWebView=4709;
        /**
         * book_now sorts after bookAHotelWebView because 'A' (65) comes before '_' (95). Any new
         * name has to follow the same byte order to keep the values rising.
         */
        @androidx.annotation.IdRes
        public static final int book_now=4710;
        @androidx.annotation.IdRes
        public static final int bookingDescriptionRL=4711;
        @androidx.annotation.IdRes
        public static final int bookingRV=4712;
        @androidx.annotation.IdRes
        public static final int bookingRefErrorTV=4713;
        @androidx.annotation.IdRes
        public static final int bookingRefInfoTv=4714;
        @androidx.annotation.IdRes
        public static final int bookingRefInputLayout=4715;
        @androidx.annotation.IdRes
        public static final int bookingRefNo=4716;
        @androidx.annotation.IdRes
        public static final int bookingRefTV=4717;
        @androidx.annotation.IdRes
        public static final int bookingReferenceHeaderTV=4718;
        @androidx.annotation.IdRes
        public static final int bookingReferenceNoTV=4719;
        @androidx.annotation.IdRes
        public static final int bookingReferenceTV=4720;
        @androidx.annotation.IdRes
        public static final int bookingUnderReviewLayout=4721;
        @androidx.annotation.IdRes
        public static final int bookingUnderReviewMessage=4722;
        @androidx.annotation.IdRes
        public static final int bookingUnderReviewTitle=4723;
        @androidx.annotation.IdRes
        public static final int bottom=4724;
        @androidx.annotation.IdRes
        public static final int bottomFlightCL=4725;
        @androidx.annotation.IdRes
        public static final int bottomFlightLL=4726;
        @androidx.annotation.IdRes
        public static final int bottomLayout=4727;
        @androidx.annotation.IdRes
        public static final int bottomRL=4728;
        @androidx.annotation.IdRes
        public static final int bottomSpaceLayout=4729;
        @androidx.annotation.IdRes
        public static final int bottomSummaryCartLayout=4730;
        @androidx.annotation.IdRes
        public static final int bottomSummaryCartMainLayout=4731;
        @androidx.annotation.IdRes
        public static final int bottom_divider=4732;
        @androidx.annotation.IdRes
        public static final int bounce=4733;
        @androidx.annotation.IdRes
        public static final int bounceBoth=4734;
        @androidx.annotation.IdRes
        public static final int bounceEnd=4735;
        @androidx.annotation.IdRes
        public static final int bounceStart=4736;
        @androidx.annotation.IdRes
        public static final int bpMsg=4737;
        @androidx.annotation.IdRes
        public static final int bplistcolor=4738;
        @androidx.annotation.IdRes
        public static final int bpll=4739;
        @androidx.annotation.IdRes
        public static final int btnAddFFP=4740;
        @androidx.annotation.IdRes
        public static final int btnAddInsurance=4741;
        @androidx.annotation.IdRes
        public static final int btnAgreeAndContinue=4742;
        @androidx.annotation.IdRes
        public static final int btnArrow=4743;
        @androidx.annotation.IdRes
        public static final int btnAssign=4744;
        @androidx.annotation.IdRes
        public static final int btnBack=4745;
        /**
         * btnCancel (4746), cancelBtn (4833), cancel_btn (4856) and cancel_button (4857) are four
         * separate ids. A lookup with one of them never finds a view tagged with another.
         */
        @androidx.annotation.IdRes
        public static final int btnCancel=4746;
        @androidx.annotation.IdRes
        public static final int btnCheckIn=4747;
        @androidx.annotation.IdRes
        public static final int btnCheckLL=4748;
        /**
         * btnClose is 4749 and btn_close is 4784. The two are not aliases, so code and layout have
         * to use the same spelling.
         */
        @androidx.annotation.IdRes
        public static final int btnClose=4749;
        @androidx.annotation.IdRes
        public static final int btnCloseFareDetails=4750;
        @androidx.annotation.IdRes
        public static final int btnCloseFareList=4751;
        @androidx.annotation.IdRes
        public static final int btnContinue=4752;
        @androidx.annotation.IdRes
        public static final int btnContinueCheckIn=4753;
        @androidx.annotation.IdRes
        public static final int btnContinueToPassengerDetails=4754;
        @androidx.annotation.IdRes
        public static final int btnContinueToPayment=4755;
        @androidx.annotation.IdRes
        public static final int btnDestinationHistory=4756;
        @androidx.annotation.IdRes
        public static final int btnEdit=4757;
        @androidx.annotation.IdRes
        public static final int btnFareSelect=4758;
        @androidx.annotation.IdRes
        public static final int btnGPay=4759;
        @androidx.annotation.IdRes
        public static final int btnLogin=4760;
        @androidx.annotation.IdRes
        public static final int btnOne=4761;
        @androidx.annotation.IdRes
        public static final int btnPayByCard=4762;
        @androidx.annotation.IdRes
        public static final int btnPayNow=4763;
        @androidx.annotation.IdRes
        public static final int btnPayNowRuPay=4764;
        @androidx.annotation.IdRes
        public static final int btnPayRemainingByCard=4765;
        @androidx.annotation.IdRes
        public static final int btnRL=4766;
        @androidx.annotation.IdRes
        public static final int btnRemove=4767;
        @androidx.annotation.IdRes
        public static final int btnSPay=4768;
        @androidx.annotation.IdRes
        public static final int btnSearchFlightStatus=4769;
        @androidx.annotation.IdRes
        public static final int btnSelectContinue=4770;
        @androidx.annotation.IdRes
        public static final int btnSend=4771;
        @androidx.annotation.IdRes
        public static final int btnShowAll=4772;
        @androidx.annotation.IdRes
        public static final int btnSkipInsurance=4773;
        @androidx.annotation.IdRes
        public static final int btnStatus=4774;
        @androidx.annotation.IdRes
        public static final int btnTwo=4775;
        @androidx.annotation.IdRes
        public static final int btnVerify=4776;
        @androidx.annotation.IdRes
        public static final int btnViewBookings=4777;
        /**
         * The snake_case btn_ names start here, after btnViewBookings (4777), because 'V' (86)
         * sorts before '_' (95).
         */
        @androidx.annotation.IdRes
        public static final int btn_add_passenger=4778;
        @androidx.annotation.IdRes
        public static final int btn_arrow=4779;
        @androidx.annotation.IdRes
        public static final int btn_camera=4780;
        @androidx.annotation.IdRes
        public static final int btn_cancel_check_in=4781;
        @androidx.annotation.IdRes
        public static final int btn_cancel_check_in_manage=4782;
        @androidx.annotation.IdRes
        public static final int btn_choose_seat=4783;
        @androidx.annotation.IdRes
        public static final int btn_close=4784;
        @androidx.annotation.IdRes
        public static final int btn_continue_checkin=4785;
        @androidx.annotation.IdRes
        public static final int btn_continue_pax=4786;
        @androidx.annotation.IdRes
        public static final int btn_done=4787;
        @androidx.annotation.IdRes
        public static final int btn_login=4788;
        @androidx.annotation.IdRes
        public static final int btn_negative_action=4789;
        @androidx.annotation.IdRes
        public static final int btn_positive_action=4790;
        @androidx.annotation.IdRes
        public static final int btn_proceed=4791;
        @androidx.annotation.IdRes
        public static final int btn_random_seat=4792;
        @androidx.annotation.IdRes
        public static final int btn_register=4793;
        @androidx.annotation.IdRes
        public static final int btn_remove_passenger=4794;
        @androidx.annotation.IdRes
        public static final int btn_reset=4795;
        @androidx.annotation.IdRes
        public static final int btn_search=4796;
        @androidx.annotation.IdRes
        public static final int btn_search_flights=4797;
        @androidx.annotation.IdRes
        public static final int btn_select=4798;
        @androidx.annotation.IdRes
        public static final int btn_settings=4799;
        @androidx.annotation.IdRes
        public static final int btn_toggle_origin_destination=4800;
        @androidx.annotation.IdRes
        public static final int btn_view_booking=4801;
        @androidx.annotation.IdRes
        public static final int btn_view_pass=4802;
        @androidx.annotation.IdRes
        public static final int bulletPointIV=4803;
        @androidx.annotation.IdRes
        public static final int bulletPointIV2=4804;
        @androidx.annotation.IdRes
        public static final int businessButton=4805;
        @androidx.annotation.IdRes
        public static final int businessIndicator=4806;
        @androidx.annotation.IdRes
        public static final int businessLoungeInviteTV=4807;
        @androidx.annotation.IdRes
        public static final int buttonLL=4808;
        @androidx.annotation.IdRes
        public static final int buttonLayout=4809;
        @androidx.annotation.IdRes
        public static final int buttonPanel=4810;
        @androidx.annotation.IdRes
        public static final int buttonRL=4811;
        @androidx.annotation.IdRes
        public static final int button_divider=4812;
        @androidx.annotation.IdRes
        public static final int buyButton=4813;
        @androidx.annotation.IdRes
        public static final int buyOnBoardTV=4814;
        @androidx.annotation.IdRes
        public static final int buy_now=4815;
        @androidx.annotation.IdRes
        public static final int buy_with=4816;
        @androidx.annotation.IdRes
        public static final int buy_with_google=4817;
        @androidx.annotation.IdRes
        public static final int cSeatTV=4818;
        @androidx.annotation.IdRes
        public static final int cabinClass=4819;
        @androidx.annotation.IdRes
        public static final int cabinNoTv=4820;
        @androidx.annotation.IdRes
        public static final int cabinRL=4821;
        @androidx.annotation.IdRes
        public static final int cabinTV=4822;
        @androidx.annotation.IdRes
        public static final int cabinWeightLL=4823;
        @androidx.annotation.IdRes
        public static final int cabinWeightTV=4824;
        @androidx.annotation.IdRes
        public static final int cache_measures=4825;
        @androidx.annotation.IdRes
        public static final int calendarGridView=4826;
        @androidx.annotation.IdRes
        public static final int calendarView=4827;
        @androidx.annotation.IdRes
        public static final int calendar_grid=4828;
        @androidx.annotation.IdRes
        public static final int callIV=4829;
        @androidx.annotation.IdRes
        public static final int callMeasure=4830;
        @androidx.annotation.IdRes
        public static final int callRL=4831;
        @androidx.annotation.IdRes
        public static final int cancelBookingLL=4832;
        @androidx.annotation.IdRes
        public static final int cancelBtn=4833;
        @androidx.annotation.IdRes
        public static final int cancelContactDetailsBtn=4834;
        @androidx.annotation.IdRes
        public static final int cancelDate=4835;
        @androidx.annotation.IdRes
        public static final int cancelFareExpandLayout=4836;
        @androidx.annotation.IdRes
        public static final int cancelFlightTitle=4837;
        @androidx.annotation.IdRes
        public static final int cancelHeaderTV=4838;
        @androidx.annotation.IdRes
        public static final int cancelIdLL=4839;
        @androidx.annotation.IdRes
        public static final int cancelLL=4840;
        @androidx.annotation.IdRes
        public static final int cancelLay=4841;
        @androidx.annotation.IdRes
        public static final int cancelMsgTV=4842;
        @androidx.annotation.IdRes
        public static final int cancelPassMsg=4843;
        @androidx.annotation.IdRes
        public static final int cancelPaxNumb=4844;
        @androidx.annotation.IdRes
        public static final int cancelPaymentTotal=4845;
        @androidx.annotation.IdRes
        public static final int cancelRL=4846;
        @androidx.annotation.IdRes
        public static final int cancelRefundView=4847;
        @androidx.annotation.IdRes
        public static final int cancelReturn=4848;
        @androidx.annotation.IdRes
        public static final int cancelSectorPnrPass=4849;
        @androidx.annotation.IdRes
        public static final int cancelTV=4850;
        @androidx.annotation.IdRes
        public static final int cancelTitle=4851;
        @androidx.annotation.IdRes
        public static final int cancelTripBtn=4852;
        @androidx.annotation.IdRes
        public static final int cancelTxt=4853;
        @androidx.annotation.IdRes
        public static final int cancelViewBtn=4854;
        /**
         * cancel_action (4855) sits after cancelViewBtn (4854), since '_' sorts after every
         * capital letter.
         */
        @androidx.annotation.IdRes
        public static final int cancel_action=4855;
        @androidx.annotation.IdRes
        public static final int cancel_btn=4856;
        @androidx.annotation.IdRes
        public static final int cancel_button=4857;
        @androidx.annotation.IdRes
        public static final int carHirePreference1ET=4858;
        @androidx.annotation.IdRes
        public static final int carHirePreference1TIL=4859;
        @androidx.annotation.IdRes
        public static final int carHirePreference2ET=4860;
        @androidx.annotation.IdRes
        public static final int carHirePreference2TIL=4861;
        @androidx.annotation.IdRes
        public static final int carHirePreference3ET=4862;
        @androidx.annotation.IdRes
        public static final int carHirePreference3TIL=4863;
        @androidx.annotation.IdRes
        public static final int cardAddressDivider=4864;
        @androidx.annotation.IdRes
        public static final int cardAddressET=4865;
        @androidx.annotation.IdRes
        public static final int cardAddressTextInputLayout=4866;
        /**
         * cardAuthWebView (4867) and cardAuthWebview (4868) differ only in the case of one letter.
         * They are still two distinct ids, so swapping them points at a different view, or at
         * none.
         */
        @androidx.annotation.IdRes
        public static final int cardAuthWebView=4867;
        @androidx.annotation.IdRes
        public static final int cardAuthWebview=4868;
        @androidx.annotation.IdRes
        public static final int cardCB=4869;
        @androidx.annotation.IdRes
        public static final int cardCityDivider=4870;
        @androidx.annotation.IdRes
        public static final int cardCityET=4871;
        @androidx.annotation.IdRes
        public static final int cardCityTextInputLayout=4872;
        @androidx.annotation.IdRes
        public static final int cardCountryDivider=4873;
        @androidx.annotation.IdRes
        public static final int cardCountryET=4874;
        @androidx.annotation.IdRes
        public static final int cardCountryTextInputLayout=4875;
        @androidx.annotation.IdRes
        public static final int cardDetailsRL=4876;
        @androidx.annotation.IdRes
        public static final int cardEquivalentPriceTV=4877;
        @androidx.annotation.IdRes
        public static final int cardExpiryTV=4878;
        @androidx.annotation.IdRes
        public static final int cardFieldView=4879;
        @androidx.annotation.IdRes
        public static final int cardHolderNameTV=4880;
        @androidx.annotation.IdRes
        public static final int cardIconIV=4881;
        @androidx.annotation.IdRes
        public static final int cardNoDivider=4882;
        @androidx.annotation.IdRes
        public static final int cardNumberDividerView=4883;
        @androidx.annotation.IdRes
        public static final int cardNumberET=4884;
        @androidx.annotation.IdRes
        public static final int cardNumberErrorTV=4885;
        @androidx.annotation.IdRes
        public static final int cardNumberTV=4886;
        @androidx.annotation.IdRes
        public static final int cardNumberTextInputLayout=4887;
        @androidx.annotation.IdRes
        public static final int cardPostalET=4888;
        @androidx.annotation.IdRes
        public static final int cardPostalTextInputLayout=4889;
        @androidx.annotation.IdRes
        public static final int cardPriceTV=4890;
        @androidx.annotation.IdRes
        public static final int cardStateET=4891;
        @androidx.annotation.IdRes
        public static final int cardStateTextInputLayout=4892;
        @androidx.annotation.IdRes
        public static final int cardTypeIV=4893;
        /**
         * cardView is 4894 and card_view is 4897. Each matches only a view declared with that
         * exact name.
         */
        @androidx.annotation.IdRes
        public static final int cardView=4894;
        @androidx.annotation.IdRes
        public static final int cardViewHeaderTV=4895;
        @androidx.annotation.IdRes
        public static final int cardViewWrapperLayout=4896;
        @androidx.annotation.IdRes
        public static final int card_view=4897;
        @androidx.annotation.IdRes
        public static final int cardsCL=4898;
        @androidx.annotation.IdRes
        public static final int carousel_view=4899;
        @androidx.annotation.IdRes
        public static final int carryVelocity=4900;
        @androidx.annotation.IdRes
        public static final int cartContainerCL=4901;
        @androidx.annotation.IdRes
        public static final int cashAmountTV=4902;
        @androidx.annotation.IdRes
        public static final int cashBtn=4903;
        @androidx.annotation.IdRes
        public static final int cashEqPriceTV=4904;
        @androidx.annotation.IdRes
        public static final int cb_select_all=4905;
        @androidx.annotation.IdRes
        public static final int cb_select_item=4906;
        @androidx.annotation.IdRes
        public static final int cb_terms_and_conditions=4907;
        @androidx.annotation.IdRes
        public static final int center=4908;
        @androidx.annotation.IdRes
        public static final int centerCrop=4909;
        @androidx.annotation.IdRes
        public static final int centerInside=4910;
        @androidx.annotation.IdRes
        public static final int center_horizontal=4911;
        @androidx.annotation.IdRes
        public static final int center_vertical=4912;
        @androidx.annotation.IdRes
        public static final int chain=4913;
        @androidx.annotation.IdRes
        public static final int chain2=4914;
        @androidx.annotation.IdRes
        public static final int chains=4915;
        @androidx.annotation.IdRes
        public static final int changeDateTV=4916;
        @androidx.annotation.IdRes
        public static final int changePasswordDivider=4917;
        @androidx.annotation.IdRes
        public static final int change_currency_warning_description=4918;
        @androidx.annotation.IdRes
        public static final int changepassword=4919;
        @androidx.annotation.IdRes
        public static final int changing_payment_currency_title=4920;
        /**
         * checkBoxUncheckedError (4921) and checkbox_unchecked_error (4939) are different ids
         * despite naming the same idea.
         */
        @androidx.annotation.IdRes
        public static final int checkBoxUncheckedError=4921;
        @androidx.annotation.IdRes
        public static final int checkClass=4922;
        @androidx.annotation.IdRes
        public static final int checkDisclaimer=4923;
        @androidx.annotation.IdRes
        public static final int checkEmergency=4924;
        @androidx.annotation.IdRes
        public static final int checkInBtn=4925;
        @androidx.annotation.IdRes
        public static final int checkInDate=4926;
        @androidx.annotation.IdRes
        public static final int checkInLastName=4927;
        @androidx.annotation.IdRes
        public static final int checkInMsg=4928;
        @androidx.annotation.IdRes
        public static final int checkInMsgTV=4929;
        @androidx.annotation.IdRes
        public static final int checkInMsgs=4930;
        @androidx.annotation.IdRes
        public static final int checkInPassengers=4931;
        @androidx.annotation.IdRes
        public static final int checkInSelectAll=4932;
        @androidx.annotation.IdRes
        public static final int checkInToggle=4933;
        @androidx.annotation.IdRes
        public static final int checkInView=4934;
        @androidx.annotation.IdRes
        public static final int checkLL=4935;
        @androidx.annotation.IdRes
        public static final int checkToggle=4936;
        /**
         * checkbox (4937) sorts after checkToggle (4936), because small 'b' follows capital 'T' in
         * byte order.
         */
        @androidx.annotation.IdRes
        public static final int checkbox=4937;
        @androidx.annotation.IdRes
        public static final int checkboxRL=4938;
        @androidx.annotation.IdRes
        public static final int checkbox_unchecked_error=4939;
        @androidx.annotation.IdRes
        public static final int checked=4940;
        @androidx.annotation.IdRes
        public static final int checkedIn=4941;
        @androidx.annotation.IdRes
        public static final int checkedinViewPass=4942;
        @androidx.annotation.IdRes
        public static final int checkinBannerBtn=4943;
        @androidx.annotation.IdRes
        public static final int checkinBannerHeaderTV=4944;
        @androidx.annotation.IdRes
        public static final int checkinBannerMsgTV=4945;
        @androidx.annotation.IdRes
        public static final int checkinBtn=4946;
        @androidx.annotation.IdRes
        public static final int checkinDate=4947;
        @androidx.annotation.IdRes
        public static final int checkinDetailLL=4948;
        @androidx.annotation.IdRes
        public static final int checkinDetailRL=4949;
        @androidx.annotation.IdRes
        public static final int checkinDisclaimer=4950;
        @androidx.annotation.IdRes
        public static final int checkinEditMsg=4951;
        @androidx.annotation.IdRes
        public static final int checkinEmail=4952;
        @androidx.annotation.IdRes
        public static final int checkinEntertainmentInfo=4953;
        @androidx.annotation.IdRes
        public static final int checkinExpandLL=4954;
        @androidx.annotation.IdRes
        public static final int checkinExpandListHeader=4955;
        @androidx.annotation.IdRes
        public static final int checkinExpandRL=4956;
        @androidx.annotation.IdRes
        public static final int checkinLL=4957;
        @androidx.annotation.IdRes
        public static final int checkinMealInfo=4958;
        @androidx.annotation.IdRes
        public static final int checkinMemberEmail=4959;
        @androidx.annotation.IdRes
        public static final int checkinMemberName=4960;
        @androidx.annotation.IdRes
        public static final int checkinMemberffp=4961;
        @androidx.annotation.IdRes
        public static final int checkinMemeberPassport=4962;
        @androidx.annotation.IdRes
        public static final int checkinPassView=4963;
        @androidx.annotation.IdRes
        public static final int checkinPassport=4964;
        @androidx.annotation.IdRes
        public static final int checkinRL=4965;
        @androidx.annotation.IdRes
        public static final int checkinScroll=4966;
        @androidx.annotation.IdRes
        public static final int checkinSeatBaggageInfo=4967;
        @androidx.annotation.IdRes
        public static final int checkinSeatInfo=4968;
        @androidx.annotation.IdRes
        public static final int checkinSelectorHeader=4969;
        @androidx.annotation.IdRes
        public static final int checkinSelectorLL=4970;
        @androidx.annotation.IdRes
        public static final int checkinSelectorRL=4971;
        @androidx.annotation.IdRes
        public static final int checkinStatus=4972;
        @androidx.annotation.IdRes
        public static final int checkinTV=4973;
        @androidx.annotation.IdRes
        public static final int checkinToggle=4974;
        @androidx.annotation.IdRes
        public static final int checkinView=4975;
        @androidx.annotation.IdRes
        public static final int checkinViewRL=4976;
        @androidx.annotation.IdRes
        public static final int checkinWeightLL=4977;
        @androidx.annotation.IdRes
        public static final int checkinWeightTV=4978;
        @androidx.annotation.IdRes
        public static final int checkout_section=4979;
        @androidx.annotation.IdRes
        public static final int childrens_view=4980;
        @androidx.annotation.IdRes
        public static final int chkboxAllPax=4981;
        @androidx.annotation.IdRes
        public static final int chkboxAlone=4982;
        @androidx.annotation.IdRes
        public static final int chkboxApply=4983;
        @androidx.annotation.IdRes
        public static final int chooseFaresTV=4984;
        @androidx.annotation.IdRes
        public static final int chooseFromContactLL=4985;
        @androidx.annotation.IdRes
        public static final int chooseSeatRL=4986;
        @androidx.annotation.IdRes
        public static final int choose_currency_description=4987;
        @androidx.annotation.IdRes
        public static final int choose_currency_panel=4988;
        @androidx.annotation.IdRes
        public static final int choose_currency_panel_title=4989;
        @androidx.annotation.IdRes
        public static final int choose_currency_rectangle_view=4990;
        @androidx.annotation.IdRes
        public static final int choose_currency_title=4991;
        @androidx.annotation.IdRes
        public static final int choose_seatTV=4992;
        @androidx.annotation.IdRes
        public static final int choose_seat_btn=4993;
        @androidx.annotation.IdRes
        public static final int choseFlightAndContinueTV=4994;
        @androidx.annotation.IdRes
        public static final int chronometer=4995;
        /**
         * circleEnd (4996), circleStart (4998), circle_end (5000) and circle_start (5001) form two
         * independent pairs of ids.
         */
        @androidx.annotation.IdRes
        public static final int circleEnd=4996;
        @androidx.annotation.IdRes
        public static final int circleRL=4997;
        @androidx.annotation.IdRes
        public static final int circleStart=4998;
        @androidx.annotation.IdRes
        public static final int circle_center=4999;
        /**
         * circle_end is 5000, the first value in this class with four digits followed by three
         * zeros. Nothing in this class relies on that number.
         */
        @androidx.annotation.IdRes
        public static final int circle_end=5000;
        @androidx.annotation.IdRes
        public static final int circle_start=5001;
        @androidx.annotation.IdRes
        public static final int circularInterCodeShareMsgLayout=5002;
        @androidx.annotation.IdRes
        public static final int circularInterCodeShareMsgTV=5003;
        @androidx.annotation.IdRes
        public static final int cityBreakView=5004;
        @androidx.annotation.IdRes
        public static final int cityDividerView=5005;
        @androidx.annotation.IdRes
        public static final int cityET=5006;
        @androidx.annotation.IdRes
        public static final int cityErrorTV=5007;
        @androidx.annotation.IdRes
        public static final int cityNames=5008;
        @androidx.annotation.IdRes
        public static final int cityTextInputLayout=5009;
        /**
         * This is the last entry, at 5010 = 4636 + 374. A new id placed after it in byte order
         * would continue at 5011.
         */
        @androidx.annotation.IdRes
        public static final int clAmountInfo=5010;
    }
}
