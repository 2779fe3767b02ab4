package com.alviren.booking.ui.selectextras.landing.presenter;
import android.text.TextUtils;

import com.alviren.booking.AlviRenApp;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.common.ApiCallback;
import com.alviren.booking.api.manage.models.PNRInfoCommonBase;
import com.alviren.booking.api.models.AssistInfo;
import com.alviren.booking.api.models.BaggageInfo;
import com.alviren.booking.api.models.DroppedItemInfo;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.IfeInfo;
import com.alviren.booking.api.models.IfeQuote;
import com.alviren.booking.api.models.Leg;
import com.alviren.booking.api.models.Meal;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.OlciCheckInFlight;
import com.alviren.booking.api.models.OlciCheckInLeg;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.SeatInfo;
import com.alviren.booking.api.models.SeatQuote;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.MealListResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.ui.selectextras.landing.presenter.interfaces.SelectExtraPresenter;
import com.alviren.booking.ui.selectextras.landing.view.interfaces.SelectExtraView;
import com.alviren.booking.utils.StringUtils;
import com.alviren.booking.utils.Utils;
import com.alviren.booking.utils.collection.CollectionUtil;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class SelectExtraPresenterImpl extends RandomSeatSelectionPresenterImpl implements SelectExtraPresenter {

	private SelectExtraView view;
	private boolean isModifyFlow;

	/**
	 * Compared ignoring case.
	 */
	private static final String PAX_TYPE_INFANT = "Infant";

	private ApiCallback<InsuranceResponse> getModifyInsuranceCallback() {
		return new ApiCallback<InsuranceResponse>() {
			@Override
			public void onFailure(AlviRenError error) {
				// A callback that arrives after the view is gone is dropped.
				if (isNull(view)) {
					return;
				}
				view.hideProgress();
				view.onModifyInsuranceError(error);
			}

			@Override
			public void onSuccess(Response<InsuranceResponse> response) {
				if (isNull(view)) {
					return;
				}
				// An invalid response is reported with a null error, unlike a transport failure,
				// which carries one. Progress is hidden here only on failure.
				if (isResponseNotValid(response)) {
					view.onModifyInsuranceError(null);
				} else {
					view.onModifyInsuranceSuccess(response.body());
				}
			}
		};
	}

	private ApiCallback<OptionalExtrasResponse> getModifyOptionalExtrasCallback() {
		return new ApiCallback<OptionalExtrasResponse>() {
			@Override
			public void onFailure(AlviRenError error) {
				if (isNull(view)) {
					return;
				}
				view.hideProgress();
				view.onModifyOptionalExtrasError(error);
			}

			@Override
			public void onSuccess(Response<OptionalExtrasResponse> response) {
				if (isNull(view)) {
					return;
				}
				if (isResponseNotValid(response)) {
					view.onModifyOptionalExtrasError(null);
				} else {
					view.onModifyOptionalExtrasSuccess(response.body());
				}
			}
		};
	}

	/**
	 * Only flights that have a baggage quote get a tab. Each tab spans from the first leg's origin
	 * to the last leg's destination, so legs A→B and B→C make one A–C title.
	 */
	private List<String> getOlciBaggagePagerTitles() {
		List<String> origin = new ArrayList<>();
		List<String> destination = new ArrayList<>();
		List<OlciCheckInFlight> olciCheckInFlights = view.getOlciRetrieveResponse().getFlights();
		for (int i = 0; i < olciCheckInFlights.size(); i++) {
			if (isBaggageQuotePresentFor(olciCheckInFlights.get(i).getLogicalFlightID())) {
				List<OlciCheckInLeg> olciCheckInLegsList = olciCheckInFlights.get(i).getLegs();
				origin.add(olciCheckInLegsList.get(0).getOrigin());
				destination.add(olciCheckInLegsList.get(olciCheckInLegsList.size() - 1).getDestination());
			}
		}
		return Utils.getPagerTitles(origin, destination);
	}

	private ApiCallback<RetrievePnrResponse> getItineraryCallback() {
		return new ApiCallback<RetrievePnrResponse>() {
			@Override
			public void onFailure(AlviRenError error) {
				if (isNull(view)) {
					return;
				}
				view.hideProgress();
				view.onGetItineraryError(error);
			}

			@Override
			public void onSuccess(Response<RetrievePnrResponse> response) {
				if (isNull(view)) {
					return;
				}
				if (isResponseNotValid(response)) {
					view.onGetItineraryError(null);
				} else {
					view.onGetItinerarySuccess(response.body());
				}
			}
		};
	}

	private boolean getIsModifyFlow() {
		return isModifyFlow;
	}

	/**
	 * Gives one title per unique leg group of each selected flight, from the first filtered leg's
	 * origin to the last one's destination. Returns the empty-input result of Utils.getPagerTitles
	 * when the view, the extras or the IFE quotes are missing.
	 */
	private List<String> getIfePagerTitles() {
		List<String> origin = new ArrayList<>();
		List<String> destination = new ArrayList<>();
		if ((view != null) && (view.getOptionalExtra() != null) && view.getOptionalExtra().getIfeQuotes() != null &&
				!CollectionUtil.isNullOrEmpty(view.getPaxDetailsExtra().getSelectedFlights())) {
			for (Flight flight : view.getPaxDetailsExtra().getSelectedFlights()) {
				List<Leg> legs = getUniqueLegs(flight);
				for (Leg leg : legs) {
					List<Leg> tempLegsList = getFilteredLegs(flight.getLegs(), leg);
					if (!CollectionUtil.isNullOrEmpty(tempLegsList)) {
						origin.add(tempLegsList.get(0).getOrigin());
						destination.add(tempLegsList.get(tempLegsList.size() - 1).getDestination());
					}
				}
			}
		}
		return Utils.getPagerTitles(origin, destination);
	}

	private List<String> getPfIds() {
		List<String> pfIDs = new ArrayList<>();
		for (IfeQuote ifeQuote : view.getOptionalExtra().getIfeQuotes()) {
			pfIDs.add(ifeQuote.getPhysicalFlightId());
		}
		return pfIDs;
	}

	/**
	 * Returns the pfId of the first leg that has a seat quote, compared ignoring case against the
	 * decimal form of the quote's physical flight id, or null when there is none.
	 */
	private String getLegId(List<Leg> legList) {

		if (!CollectionUtil.isNullOrEmpty(legList)) {
			for (Leg leg : legList) {
				for (SeatQuote seatQuote : view.getOptionalExtra().getSeatQuotes()) {
					if (seatQuote != null && seatQuote.getPhysicalFlightId() != null &&
							leg.getPfId().equalsIgnoreCase(Long.toString(seatQuote.getPhysicalFlightId()))) {
						return leg.getPfId();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Gives one title per non-null meal quote, in quote order.
	 */
	private List<String> getMealsPagerTitles() {
		List<String> origins = new ArrayList<>();
		List<String> destinations = new ArrayList<>();
		if ((view != null) && (view.getOptionalExtra() != null) && view.getOptionalExtra().getMealQuotes() != null) {
			for (MealQuote mealQuote : view.getOptionalExtra().getMealQuotes()) {
				if (mealQuote != null) {
					origins.add(mealQuote.getOrigin());
					destinations.add(mealQuote.getDestination());
				}
			}
		}
		return Utils.getPagerTitles(origins, destinations);
	}

	/**
	 * Null when there is no response or the count is blank. Otherwise the value comes from
	 * Utils.parseInteger.
	 */
	private Integer getPersonsCount(InsuranceResponse response) {
		if (response != null && !StringUtils.isNullOrEmptyWhileTrim(response.getQuotedPersonsCount())) {
			return Utils.parseInteger(response.getQuotedPersonsCount());
		}
		return null;
	}

	/**
	 * Compares the decimal string of each quote's physical flight id with flightID and gives the
	 * first match's index, or -1 when there is no match or no list.
	 */
	private int getSeatIndex(List<SeatQuote> seatQuotes, String flightID) {
		if (seatQuotes != null) {
			for (int i = 0; i < seatQuotes.size(); i++) {
				if (Long.toString(seatQuotes.get(i).getPhysicalFlightId()).equals(flightID))
					return i;
			}
		}
		return -1;
	}

	/**
	 * Looks only in the itinerary as it was before modification, matching lfId ignoring case.
	 * Returns null if either is missing or nothing matches.
	 */
	private Flight getSelectedFlightFromRetrivePNRResponse(String lfId) {
		PNRInfoCommonBase itineraryResponseBeforeModification = view.getItineraryResponseBeforeModification();
		if (itineraryResponseBeforeModification != null && lfId != null &&
				!CollectionUtil.isNullOrEmpty(itineraryResponseBeforeModification.getSelectedFlights())) {
			for (Flight flight : itineraryResponseBeforeModification.getSelectedFlights()) {
				if (lfId.equalsIgnoreCase(flight.getLfId())) {
					return flight;
				}
			}
		}
		return null;
	}

	/**
	 * Orders meals by code type, ignoring case.
	 */
	private Comparator<DroppedItemInfo> getMealsComparator() {
		return new Comparator<DroppedItemInfo>() {

			@Override
			public int compare(DroppedItemInfo mealsInfoDomain1, DroppedItemInfo mealsInfoDomain2) {
				return mealsInfoDomain1.getCodeType().compareToIgnoreCase(mealsInfoDomain2.getCodeType());
			}
		};
	}

	/**
	 * Null quotes are skipped. Returns -1 when nothing matches or the list is null.
	 */
	private int getMealsIndex(List<MealQuote> mealQuotes, String physicalFlightId) {
		if (mealQuotes != null) {
			for (int i = 0; i < mealQuotes.size(); i++) {
				if (mealQuotes.get(i) != null && mealQuotes.get(i).getPhysicalFlightId().equals(physicalFlightId)) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Fills defaults only: a slot that already holds a meal is never replaced, so earlier picks
	 * survive. Infants and passengers with no type are skipped. The slot index is the leg's
	 * position in legs.
	 */
	private void getUpdateDefaultMealsInfo(List<Leg> legs, List<MealsInfo> mealsInfoList) {

		try {
			if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
				return;
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				if (TextUtils.isEmpty(passengerList.getPassengerType()) || PAX_TYPE_INFANT.equalsIgnoreCase(passengerList.getPassengerType()))
					continue;

				if (mealsInfoList != null && !mealsInfoList.isEmpty() && legs != null) {
					for (int i = 0; i < legs.size(); i++) {
						Leg leg = legs.get(i);
						if (CollectionUtil.isNullOrEmpty(mealsInfoList))
							continue;
						for (MealsInfo mealsInfo : mealsInfoList) {
							if (mealsInfo != null && leg.getPfId().equals(mealsInfo.getPhysicalFlightId())) {
								getMealName(mealsInfo);
								mealsInfo.setPassengerId(passengerList.getPassengerId());
								if (passengerList.getSelectedMealsInfos().get(i) == null) {
									passengerList.getSelectedMealsInfos().set(i, mealsInfo);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * If several meals share the code, the last match sets the name. With no match the existing
	 * name is kept.
	 */
	private void getMealName(MealsInfo selectedMeal) {

		if (getMeal() != null) {
			for (Meal meal : getMeal()) {
				if (selectedMeal.getCodeType().equals(meal.getCode())) {
					selectedMeal.setMealName(meal.getName());
				}
			}
		}
	}

	/**
	 * Null when AlviRenApp has no meal list, which makes getMealName a no-op.
	 */
	private List<Meal> getMeal() {
		MealListResponse mealListResponse = AlviRenApp.getMealList();
		if (mealListResponse != null) {
			return mealListResponse.getMeals();
		}
		return null;
	}

	/**
	 * Unlike the default fill, this overwrites the slot whenever both the flight id and the
	 * passenger id match.
	 */
	private void getUpdatedMealsInfo(List<Leg> legs, List<MealsInfo> mealsInfoList) {

		try {
			if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
				return;
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				if (mealsInfoList != null && !mealsInfoList.isEmpty() && legs != null) {
					for (int i = 0; i < legs.size(); i++) {
						Leg leg = legs.get(i);
						for (MealsInfo mealsInfo : mealsInfoList) {
							if (leg.getPfId().equals(mealsInfo.getPhysicalFlightId()) && passengerList.getPassengerId().equals(mealsInfo.getPassengerId())) {
								getMealName(mealsInfo);
								passengerList.getSelectedMealsInfos().set(i, mealsInfo);
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getUpdatedBaggageInfo(List<BaggageInfo> baggageInfos) {
		if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
			return;

		for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
			if (baggageInfos != null && !baggageInfos.isEmpty() && view.getPaxDetailsExtra().getSelectedFlights() != null) {
				// Flight i and baggage quote i are taken to describe the same flight, so both
				// lists must stay in the same order and length.
				for (int i = 0; i < view.getPaxDetailsExtra().getSelectedFlights().size(); i++) {
					Flight flight = view.getPaxDetailsExtra().getSelectedFlights().get(i);
					if (flight.getSelectedBaggageQuotes() == null)
						continue;

					for (BaggageInfo info : flight.getSelectedBaggageQuotes()) {
						if (passengerList.getPassengerId().equals(info.getPassengerId()) && view.getOptionalExtra() != null &&
								view.getOptionalExtra().getBaggageQuotes() != null && view.getOptionalExtra().getBaggageQuotes().get(i) != null &&
								!CollectionUtil.isNullOrEmpty(view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo())) {
							for (int ind = 0; ind < view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo().size(); ind++) {
								if (info.getCodeType().equals(view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo().get(ind).getCodeType())) {
									view.getOptionalExtra().getBaggageQuotes().get(i).getBaggageInfo().get(ind).setPassengerId(passengerList.getPassengerId());
									// The chosen info takes its flight ids from the quote, and the
									// quote entry takes the passenger id, so each side can be
									// traced back to the other.
									info.setLogicalFlightId(view.getOptionalExtra().getBaggageQuotes().get(i).getLogicalFlightId());
									info.setPhysicalFlightId(view.getOptionalExtra().getBaggageQuotes().get(i).getPhysicalFlightId());
									passengerList.getSelectedBaggageInfos().set(i, info);
								}
							}
						}
					}
				}
			}
		}
	}

	private void getUpdatedIfeInfo(List<Leg> legs, List<IfeInfo> ifeInfos) {
		if (CollectionUtil.isNullOrEmpty(legs) || CollectionUtil.isNullOrEmpty(ifeInfos))
			return;
		Map<String, List<Leg>> uniqueLegsFilteredMap = getCircularMap(legs);
		if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
			return;

		// Same two indexing schemes as the seat update: group position when legs collapse into
		// fewer groups, leg position otherwise. Slots beyond the list size are left unset.
		if (legs.size() != uniqueLegsFilteredMap.size()) {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				int index = -1;
				for (Map.Entry<String, List<Leg>> legList : uniqueLegsFilteredMap.entrySet()) {
					index++;
					for (int ind = 0; ind < legList.getValue().size(); ind++) {
						for (IfeInfo ifeInfo : ifeInfos) {
							if (legList.getValue().get(ind).getPfId().equals(ifeInfo.getPhysicalFlightId()) &&
									passengerList.getPassengerId().equals(ifeInfo.getPassengerId())) {
								if (passengerList.getSelectedIfeInfos().size() > index) {
									passengerList.getSelectedIfeInfos().set(index, ifeInfo);
								}
							}
						}
					}
				}
			}
		} else {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				for (int i = 0; i < legs.size(); i++) {
					Leg leg = legs.get(i);
					for (IfeInfo ifeInfo : ifeInfos) {
						if (leg.getPfId().equals(ifeInfo.getPhysicalFlightId()) && passengerList.getPassengerId().equals(ifeInfo.getPassengerId())) {
							if (passengerList.getSelectedIfeInfos().size() > i) {
								passengerList.getSelectedIfeInfos().set(i, ifeInfo);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Initials, upper-cased: first name "anna" and last name "lee" give "AL".
	 */
	private String getShortName(PassengerList passenger) {
		return String.format("%s%s", getFirstCharOrEmpty(passenger.getFirstName()), getFirstCharOrEmpty(passenger.getLastName())).toUpperCase();
	}

	private void getUpdatedSeatInfo(List<Leg> legs, List<SeatInfo> seatInfos) {
		if (CollectionUtil.isNullOrEmpty(legs) || CollectionUtil.isNullOrEmpty(seatInfos))
			return;
		Map<String, List<Leg>> uniqueLegsFilteredMap = getCircularMap(legs);
		if (view.getPaxDetailsExtra() == null || view.getPaxDetailsExtra().getPassengerList() == null)
			return;

		// Two indexing schemes: when some legs share a group in the circular map, a passenger's
		// seat slot is the group's position in the map's iteration order; otherwise it is the
		// leg's position in legs. Each write is guarded by the slot list size, so a short list
		// keeps its old entries.
		if (legs.size() != uniqueLegsFilteredMap.size()) {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				int index = -1;
				for (Map.Entry<String, List<Leg>> legList : uniqueLegsFilteredMap.entrySet()) {
					index++;
					for (int ind = 0; ind < legList.getValue().size(); ind++) {
						for (SeatInfo seatInfo : seatInfos) {
							if (legList.getValue().get(ind).getPfId().equals(seatInfo.getLegId()) &&
									passengerList.getPassengerId().equals(seatInfo.getPassengerId())) {
								// Besides the passenger's own slot, the matching row and seat in
								// the quoted seat map also get the initials, so the map can show
								// who holds each seat.
								seatInfo.setAssignedPassengerName(getShortName(passengerList));
								if (passengerList.getSelectedSeatInfos().size() > index) {
									passengerList.getSelectedSeatInfos().set(index, seatInfo);
								}
								if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
									for (SeatQuote seatQuote : view.getOptionalExtra().getSeatQuotes()) {
										if (legList.getValue().get(ind).getPfId().equals(Long.toString(seatQuote.getPhysicalFlightId())) &&
												seatQuote.getSeatInfo() != null) {
											for (SeatInfo info : seatQuote.getSeatInfo()) {
												if (info.getRow().equals(seatInfo.getRow()) && info.getSeat().equals(seatInfo.getSeat())) {
													info.setAssignedPassengerName(getShortName(passengerList));
												}
											}
										}
									}
								}

							}
						}
					}
				}
			}
		} else {
			for (PassengerList passengerList : view.getPaxDetailsExtra().getPassengerList()) {
				if (seatInfos != null && !seatInfos.isEmpty()) {
					for (int i = 0; i < legs.size(); i++) {
						Leg leg = legs.get(i);
						for (SeatInfo seatInfo : seatInfos) {
							if (leg.getPfId().equals(seatInfo.getLegId()) && passengerList.getPassengerId()
									.equals(seatInfo.getPassengerId())) {
								seatInfo.setAssignedPassengerName(getShortName(passengerList));
								if (passengerList.getSelectedSeatInfos().size() > i) {
									passengerList.getSelectedSeatInfos().set(i, seatInfo);
								}
								if (view.getOptionalExtra() != null && view.getOptionalExtra().getSeatQuotes() != null) {
									for (SeatQuote seatQuote : view.getOptionalExtra().getSeatQuotes()) {
										if (leg.getPfId().equals(Long.toString(seatQuote.getPhysicalFlightId())) &&
												seatQuote.getSeatInfo() != null) {
											for (SeatInfo info : seatQuote.getSeatInfo()) {
												if (info.getRow().equals(seatInfo.getRow()) && info.getSeat().equals(seatInfo.getSeat())) {
													info.setAssignedPassengerName(getShortName(passengerList));
												}
											}
										}
									}
								}

							}
						}
					}
				}
			}
		}
	}

	/**
	 * True as soon as one entry lists applicable passengers. An empty list gives false.
	 */
	private boolean infoContainsApplicablePax(List<AssistInfo> assistInfoList) {
		for (AssistInfo assistInfo : assistInfoList) {
			if (CollectionUtil.isNullOrEmpty(assistInfo.getApplicablePax())) {
				continue;
			}
			return true;
		}
		return false;
	}

}
