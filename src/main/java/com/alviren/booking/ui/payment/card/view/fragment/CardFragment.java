/*
 * Lists the member's saved cards as rows built in code inside the layout's savedCardRL, lets one
 * row be chosen at a time, and pays with that card's token and CVV. When no cards are saved, a
 * panel leads to the add-card screen through the host. The host activity, acting as
 * CardFragmentListener, receives progress, PNR, navigation and payment results, and is held only
 * between onAttach and onDetach. The card list is read from the arguments in onCreateView and can
 * be replaced by refreshViews, which rebuilds every row. The host calls doPayByCard to pay, and
 * can also store a balance or disable the options.
 */
package com.alviren.booking.ui.payment.card.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alviren.booking.api.AlviRenCallback;
import com.alviren.booking.api.AlviRenError;
import com.alviren.booking.api.ApiManager;
import com.alviren.booking.api.helpers.AppURLHelper;
import com.alviren.booking.api.models.SavedCardDetails;
import com.alviren.booking.api.requests.PayWithSavedCardRequest;
import com.alviren.booking.api.requests.SaveCardRequest;
import com.alviren.booking.api.responses.InsuranceResponse;
import com.alviren.booking.api.responses.OptionalExtrasResponse;
import com.alviren.booking.api.responses.PaymentByCardResponse;
import com.alviren.booking.api.responses.RetrievePnrResponse;
import com.alviren.booking.api.responses.SavedCardsResponse;
import com.alviren.booking.api.responses.SelectExtrasResponse;
import com.alviren.booking.databinding.LayoutPaymentSavedCardItemBinding;
import com.alviren.booking.databinding.PaymentCardViewBinding;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Card option of the payment screen: the member's saved cards (pick one and enter its CVV), or a
 * new card through the add-card screen.
 */
public class CardFragment extends Fragment {

    /**
     * Argument key for the saved cards; refreshViews writes the same key, so a recreated fragment
     * gets the latest list.
     */
    public static final String EXTRA_SAVED_CARDS = "extra_saved_cards";

    /**
     * Null before onAttach and after onDetach, and every use below checks for that.
     */
    private CardFragmentListener listener;
    private PaymentCardViewBinding binding;
    /**
     * Vertical container created in onCreateView that holds one row per saved card.
     */
    private LinearLayout savedCardsLL;
    private SavedCardsResponse savedCardsResponse;
    private SavedCardDetails selectedCard;
    /**
     * Rows kept in the same order as the saved cards, so index i of both lists refers to one card;
     * getSelectedRow relies on this.
     */
    private final List<LayoutPaymentSavedCardItemBinding> cardRows = new ArrayList<>();
    /**
     * Set together with currencyCode and adminFee by setBalanceAmount, and null until then.
     */
    private Double balanceAmount;
    private String currencyCode;
    private String adminFee;

    /**
     * The saved cards travel in the arguments; null when the member has none or is a guest.
     */
    public static CardFragment newInstance(SavedCardsResponse savedCardsResponse) {
        // The list is passed in the arguments rather than a constructor, so it survives the
        // fragment being recreated.
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_SAVED_CARDS, savedCardsResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement CardFragmentListener.
        listener = (CardFragmentListener) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaymentCardViewBinding.inflate(inflater, container, false);
        // The row container is created in code and placed into savedCardRL at full width, as tall
        // as its rows.
        savedCardsLL = new LinearLayout(getContext());
        savedCardsLL.setOrientation(LinearLayout.VERTICAL);
        binding.savedCardRL.addView(savedCardsLL, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.noSavedCardsRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Tapping the empty-state panel opens the add-card screen with
                    // payerTravellingOnItenary set to false.
                    listener.navigateToAddNewCard(false);
                }
            }
        });
        // The list is read after the binding exists, because setViews fills the views right away.
        savedCardsResponse = getArguments() != null ? (SavedCardsResponse) getArguments().getParcelable(EXTRA_SAVED_CARDS) : null;
        setViews();
        return binding.getRoot();
    }

    /**
     * Shows the saved cards when there are any, else the new-card entry.
     */
    private void setViews() {
        // The selection and rows are reset first, so a rebuild from refreshViews never keeps a
        // card or row from the old list.
        selectedCard = null;
        cardRows.clear();
        savedCardsLL.removeAllViews();
        List<SavedCardDetails> savedCards = savedCardsResponse != null ? savedCardsResponse.getResponse() : null;
        // A null response, a null list and an empty list all count as no saved cards; for example,
        // a response holding [] shows only the add-card panel.
        boolean hasSavedCards = savedCards != null && !savedCards.isEmpty();
        binding.savedCardRL.setVisibility(hasSavedCards ? View.VISIBLE : View.GONE);
        binding.noSavedCardsRL.setVisibility(hasSavedCards ? View.GONE : View.VISIBLE);
        if (!hasSavedCards) {
            return;
        }
        for (int i = 0; i < savedCards.size(); i++) {
            final SavedCardDetails savedCard = savedCards.get(i);
            // Inflated with the container as parent for its layout params but not attached;
            // addView below attaches it.
            final LayoutPaymentSavedCardItemBinding row = LayoutPaymentSavedCardItemBinding.inflate(LayoutInflater.from(getContext()), savedCardsLL, false);
            row.cardHolderNameTV.setText(savedCard.getCardHolderName());
            row.cardNumberTV.setText(savedCard.getMaskedCardNum());
            row.cardExpiryTV.setText(savedCard.getCardExpiry());
            row.cvvET.setHint(ViewUtils.getResourceValue("Card_cvv"));
            row.cvvErrorTV.setText(ViewUtils.getResourceValue("Card_cvv_error"));
            row.cvvErrorTV.setVisibility(View.GONE);
            // Each row starts with its CVV entry, error and discount hidden, and only selecting
            // the row reveals the CVV.
            row.cvvRL.setVisibility(View.GONE);
            row.discountRL.setVisibility(View.GONE);
            // The row body and its checkbox both route to selectCard, so a tap on either selects
            // the card.
            row.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCard(savedCard, row);
                }
            });
            row.cardCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectCard(savedCard, row);
                }
            });
            row.cvvET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit to the CVV hides the error that a failed doPayByCard showed.
                    row.cvvErrorTV.setVisibility(View.GONE);
                }
            });
            // Appended in list order, which keeps cardRows aligned with savedCards.
            cardRows.add(row);
            savedCardsLL.addView(row.getRoot());
        }
    }

    /**
     * One card at a time: the tapped card is checked and asks for its CVV, the others are cleared.
     */
    private void selectCard(SavedCardDetails savedCard, LayoutPaymentSavedCardItemBinding selectedRow) {
        selectedCard = savedCard;
        // Every checkbox is set explicitly, because a tap on a box that is already checked toggles
        // it off; setChecked(true) puts it back so the chosen card stays checked.
        for (LayoutPaymentSavedCardItemBinding row : cardRows) {
            boolean isSelected = row == selectedRow;
            row.cardCB.setChecked(isSelected);
            row.cvvRL.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            if (!isSelected) {
                // The CVV of each other card is cleared, so switching back to that card starts
                // with an empty field.
                row.cvvET.setText("");
            }
        }
        if (listener != null) {
            // The host is told of every selection, including a repeat tap on the same card.
            listener.setSavedCardItem(savedCard);
        }
    }

    private LayoutPaymentSavedCardItemBinding getSelectedRow() {
        // Finds the chosen card's row by its position in the current list, and returns null when
        // nothing is chosen.
        List<SavedCardDetails> savedCards = savedCardsResponse != null ? savedCardsResponse.getResponse() : null;
        if (selectedCard == null || savedCards == null) {
            return null;
        }
        // indexOf compares with equals, so when two cards are equal the first one's row is
        // returned; a card not in the list gives -1 and so null.
        int index = savedCards.indexOf(selectedCard);
        return index >= 0 && index < cardRows.size() ? cardRows.get(index) : null;
    }

    /**
     * Pays with the chosen saved card and its CVV; without a saved card chosen, the new-card screen
     * opens instead. A CVV of 3 digits (4 for AMEX) is required.
     */
    public void doPayByCard(String paymentMethod) {
        // After detach nothing happens, since there is no host to show progress or results.
        if (listener == null) {
            return;
        }
        LayoutPaymentSavedCardItemBinding row = getSelectedRow();
        if (row == null) {
            // When no saved card is chosen, or none is listed, the add-card screen opens instead
            // of a payment.
            listener.navigateToAddNewCard(false);
            return;
        }
        // Surrounding spaces are trimmed before the check.
        String cvv = row.cvvET.getText().toString().trim();
        // An AMEX card with "1234" passes, while a VISA card with "1234" fails on length and one
        // with "12a" fails on digits. The match on "AMEX" is exact, so any other spelling needs 3
        // digits.
        int cvvLength = "AMEX".equals(selectedCard.getCardType()) ? 4 : 3;
        if (cvv.length() != cvvLength || !TextUtils.isDigitsOnly(cvv)) {
            // The error stays visible until the CVV is edited.
            row.cvvErrorTV.setVisibility(View.VISIBLE);
            return;
        }
        // Only the saved card's token and the CVV are sent.
        PayWithSavedCardRequest request = new PayWithSavedCardRequest();
        request.setCardToken(selectedCard.getCardToken());
        request.setCvv(cvv);
        listener.showProgress();
        listener.showProgressBarMessage();
        String url = AppURLHelper.getAbsoluteURLFor("/payment/savedcard");
        ApiManager.getInstance().getAPI().payWithSavedCard(url, request, new AlviRenCallback<PaymentByCardResponse>() {
            @Override
            public void onSuccess(Call<PaymentByCardResponse> call, Response<PaymentByCardResponse> response) {
                // The fragment may detach while the call runs, and in that case the result is
                // dropped.
                if (listener == null) return;
                listener.hideProgressBarMessage();
                listener.hideProgress();
                // The PNR is stored only when the body carries one.
                if (response.body() != null && response.body().getPnr() != null) {
                    listener.setPnr(response.body().getPnr());
                }
                // The body is passed on even when it is null, and no SaveCardRequest is passed for
                // a card that is already saved.
                listener.onPaymentByCardSuccessResponse(response.body(), null);
            }

            @Override
            public void onFailure(Call<PaymentByCardResponse> call, AlviRenError error) {
                if (listener == null) return;
                listener.hideProgressBarMessage();
                listener.hideProgress();
                // A failure is logged only once a PNR is known, since the event map is built from
                // it.
                if (listener.getPnr() != null) {
                    listener.logPaymentFailure(listener.getPaymentFailureEventMap(listener.getPnr(), "Card Fragment - Pay by saved card error"));
                }
                listener.onPaymentByCardFailure();
            }
        });
    }

    /**
     * The amount still to pay after vouchers or points, with its currency and admin fee.
     */
    public void setBalanceAmount(Double balanceAmount, String currencyCode, String adminFee) {
        this.balanceAmount = balanceAmount;
        this.currencyCode = currencyCode;
        this.adminFee = adminFee;
    }

    /**
     * Null until setBalanceAmount is called.
     */
    public Double getBalanceAmount() {
        return balanceAmount;
    }

    /**
     * Shows a newly fetched list of saved cards.
     */
    public void refreshViews(SavedCardsResponse savedCardsResponse) {
        // The arguments are updated too, so a recreated fragment shows this list rather than the
        // first one.
        this.savedCardsResponse = savedCardsResponse;
        if (getArguments() != null) {
            getArguments().putParcelable(EXTRA_SAVED_CARDS, savedCardsResponse);
        }
        // Before onCreateView there are no views yet; the list is shown once they are created from
        // the arguments.
        if (binding != null) {
            setViews();
        }
    }

    /**
     * Nothing can be chosen or paid here any more (the whole amount is covered otherwise).
     */
    public void disablePaymentOptions() {
        // Without views there is nothing to disable.
        if (binding == null) {
            return;
        }
        binding.noSavedCardsRL.setEnabled(false);
        // Only the current rows are disabled; rows rebuilt by a later refreshViews start out
        // enabled.
        for (LayoutPaymentSavedCardItemBinding row : cardRows) {
            row.itemContainer.setEnabled(false);
            row.cardCB.setEnabled(false);
            row.cvvET.setEnabled(false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host here turns later clicks and network callbacks into no-ops.
        listener = null;
    }

    /**
     * Contract the host activity fulfils: progress display, booking state such as the PNR and the
     * modify flags, payment-failure logging, navigation, and callbacks for payment results.
     */
    public interface CardFragmentListener {
        void showProgress();

        void hideProgress();

        void showProgressBarMessage();

        void hideProgressBarMessage();

        SelectExtrasResponse getSelectExtrasResponse();

        OptionalExtrasResponse getOptionalExtra();

        InsuranceResponse getInsuranceExtra();

        RetrievePnrResponse getExtraRetrievePnrResponse();

        boolean getExtraIsModify();

        boolean getIsModifyAddPaxExtra();

        boolean isModify();

        boolean isDeparture();

        boolean isOlci();

        boolean isfromPayNowValue();

        String getPnr();

        void setPnr(String pnr);

        Map<String, Object> getPaymentFailureEventMap(String pnr, String reason);

        void logPaymentFailure(Map<String, Object> eventMap);

        void paymentByCard();

        void navigateToAddNewCard(boolean payerTravellingOnItenary);

        void setSavedCardItem(SavedCardDetails savedCardItem);

        void updateSavedCardViewHeight(int height);

        void updateCardViewHeight(int height);

        void onPaymentByCardSuccessResponse(PaymentByCardResponse paymentByCardResponse, SaveCardRequest cardRequest);

        void onPaymentByCardFailure();

        void onDiscountApiSuccessResponse(SelectExtrasResponse selectExtrasResponse);
    }
}
