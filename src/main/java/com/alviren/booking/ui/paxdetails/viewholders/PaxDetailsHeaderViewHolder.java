/*
 * Fills the header row of the passenger details list with CMS labels, a login block and a bulleted
 * list of route messages. render() takes the passenger and fare-confirmation data from the
 * adapter's click listener, so setAdapter must run before render. Route messages come from the
 * fare response's extra properties. Global entries come first, then entries whose remarks match a
 * passenger's nationality, and duplicates are dropped. A local broadcast receiver, registered only
 * while the row is attached, shows or hides the login block after a login finishes.
 */
package com.alviren.booking.ui.paxdetails.viewholders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alviren.booking.R;
import com.alviren.booking.api.models.LstExtraProperty;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.models.RouteMessage;
import com.alviren.booking.api.responses.FareConfirmationResponse;
import com.alviren.booking.preferences.AlviRenPreferenceManager;
import com.alviren.booking.ui.adapters.BaseAdapter;
import com.alviren.booking.ui.listeners.OnListItemClickListener;
import com.alviren.booking.ui.paxdetails.adapters.PaxDetailsAdapter;
import com.alviren.booking.ui.viewholders.BaseViewHolder;
import com.alviren.booking.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class PaxDetailsHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.interlineHeaderTV)
    TextView interlineHeaderTV;
    @BindView(R.id.paxDetailDescription)
    TextView paxDetailDescription;
    @BindView(R.id.tvLoginDescription)
    TextView tvLoginDescription;
    @BindView(R.id.tvChooseFromContactList)
    TextView tvChooseFromContactList;
    @BindView(R.id.contactSelectionDivider)
    View contactSelectionDivider;
    @BindView(R.id.loginRL)
    RelativeLayout loginRL;
    @BindView(R.id.routeMsgTV)
    TextView routeMsgTV;

    /**
     * An extra property counts as a global message only if its key equals this string, ignoring
     * case.
     */
    @BindString(R.string.lstGlobal)
    String lstGlobal;
    /**
     * These fields are rebuilt on each render: messages collects texts in the order found, and
     * uniqueMessages holds them without duplicates.
     */
    List<LstExtraProperty> extraProperties;
    PassengerList paxDetails;
    String routeMessageText;
    RouteMessage routeMessage;
    List<String> messages;
    List<String> uniqueMessages;
    FareConfirmationResponse routeMsgsResponse;

    private PaxDetailsAdapter adapter;

    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null or empty member id is treated as logged out, so the login block shows.
            loginRL.setVisibility(AlviRenPreferenceManager.getInstance().getMemberId() == null || AlviRenPreferenceManager.getInstance().getMemberId().isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    public PaxDetailsHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The divider and the login block start hidden and only reappear through the receiver.
        setLoginViewVisibility();

        // LocalBroadcastManager delivers only in-process broadcasts. While the row is attached to a
        // window, the receiver runs on each "login_finished" sent through it.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                        new IntentFilter("login_finished"));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
            }
        });

    }

    @Override
    public void render(Object data) {
        // The data argument is ignored; setViews must run first because it stores paxDetails and
        // fills the route messages.
        setViews();
        setCMSLabels();
    }

    @Override
    public void setListeners() {
    }


    @Override
    public void setAdapter(BaseAdapter adapter) {
        // The adapter passed in must be a PaxDetailsAdapter, or this cast throws.
        this.adapter = (PaxDetailsAdapter) adapter;
    }

    private float dp(int dp) {
        // Converts dp to pixels: dp(10) at density 2.0 gives 20.0 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }


    private void setViews() {
        // The listener must implement PaxDetailsHeaderViewHolderListener, or this cast throws.
        PaxDetailsHeaderViewHolderListener listener = (PaxDetailsHeaderViewHolderListener) adapter.getOnListItemClickListener();
        if (!listener.isInterline()) {
            listener.isCodeShare();
        }
        interlineHeaderTV.setVisibility(View.GONE);
        // Kept so onChooseContactsClicked can hand the same passenger to the listener.
        paxDetails = listener.getPaxDetails();

        setRouteMsgValues();
    }

    private void setCMSLabels() {
        paxDetailDescription.setText(getResourceValue("PaxD_tableTitle"));
        SpannableString content = new SpannableString(getResourceValue("PaxD_contact"));
        // The underline covers the whole contact label, from index 0 to its length.
        content.setSpan(new UnderlineSpan(), 0, getResourceValue("PaxD_contact").length(), 0);
        tvChooseFromContactList.setText(content);
        tvLoginDescription.setText(getResourceValue("SKY_PaxD_table_login"));
        loginBtn.setText(getResourceValue("PaxD_table_loginBtn"));
    }

    @OnClick(R.id.chooseFromContactLL)
    public void onChooseContactsClicked() {
        // The same listener is cast to the list holder's interface, so it has to implement both; a
        // null listener turns the click into a no-op.
        PaxDetailsListViewHolder.PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolder.PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onChooseContactsClicked(paxDetails);
        }
    }

    @OnClick(R.id.loginBtn)
    public void onLoginClicked() {
        PaxDetailsListViewHolder.PaxDetailsListViewHolderListener listener = (PaxDetailsListViewHolder.PaxDetailsListViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            listener.onLoginBtnClicked();
        }
    }

    private void setLoginViewVisibility(){
        contactSelectionDivider.setVisibility(View.GONE);
        loginRL.setVisibility(View.GONE);
    }

    // Global Msg
    private void setRouteMsgValues(){
        // Hidden up front so it stays hidden when there is no listener, no response or no extra
        // properties.
        routeMsgTV.setVisibility(View.GONE);
        PaxDetailsHeaderViewHolderListener listener = (PaxDetailsHeaderViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {
            routeMsgsResponse = listener.getRouteMsgsResp();
            if(routeMsgsResponse != null) {
                extraProperties = routeMsgsResponse.getValidationRules().getLstExtraProperties();
                if(extraProperties != null) {
                    setGlobalMsg();
                }
            }
        }
    }

    private void setGlobalMsg(){
        // Resetting these per render keeps messages from an earlier bind from carrying over.
        routeMessageText = "";
        messages = new ArrayList<>();
        uniqueMessages = new ArrayList<>();

        if (extraProperties != null) {
            for (int iIndex = 0; iIndex < extraProperties.size(); iIndex++) {
                // A global entry has non-null but empty remarks and a key matching lstGlobal.
                // Entries with non-empty remarks are nationality entries and are handled in
                // setRouteMsgVisibility.
                if ((extraProperties.get(iIndex).getRemarks() != null && extraProperties.get(iIndex).getRemarks().equalsIgnoreCase("")) && extraProperties.get(iIndex).getKey() != null && extraProperties.get(iIndex).getKey().equalsIgnoreCase(lstGlobal)) {

                    // The stored route message for the key wins; without one, the CMS value for
                    // the key is used, or the key itself if there is no adapter.
                    routeMessage = ViewUtils.getRouteMessageJsonObject(extraProperties.get(iIndex).getKey());
                    if (routeMessage  != null) {
                        routeMessageText = routeMessage.getMessage();
                        messages.add(routeMessageText);

                    } else {
                        routeMessageText = getResourceValue(extraProperties.get(iIndex).getKey());
                        messages.add(routeMessageText);
                    }
                }
            }

            setRouteMsgVisibility();
        }
    }

    private void setRouteMsgVisibility(){

        PaxDetailsHeaderViewHolderListener listener = (PaxDetailsHeaderViewHolderListener) adapter.getOnListItemClickListener();
        if (listener != null) {

            List<PassengerList> listPax = listener.getAllPax();

            if(listPax != null){
                // For each passenger with a nationality, every property whose remarks equal it,
                // ignoring case, adds its message. Two passengers of the same nationality add the
                // same text twice; the dedup below removes the copy.
                for(int p = 0; p< listPax.size(); p++){

                    if(!TextUtils.isEmpty(listPax.get(p).getNationality())){
                        if (extraProperties != null) {
                            for (int iIndex = 0; iIndex < extraProperties.size(); iIndex++) {
                                if (!TextUtils.isEmpty(extraProperties.get(iIndex).getRemarks())) {
                                    if (listPax.get(p).getNationality().equalsIgnoreCase(extraProperties.get(iIndex).getRemarks())) {
                                        routeMessage = ViewUtils.getRouteMessageJsonObject(extraProperties.get(iIndex).getKey());
                                        if (routeMessage != null) {
                                            messages.add(routeMessage.getMessage());
                                        } else {
                                            messages.add(getResourceValue(extraProperties.get(iIndex).getKey()));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Keeps the first occurrence of each text. For example, messages ["A","B","A"] give
        // uniqueMessages ["A","B"] and routeMessageText "A\n B". If messages is empty,
        // routeMessageText stays "".
        for(String str: messages)
        {
            if(!uniqueMessages.contains(str)) {
                uniqueMessages.add(str);


                routeMessageText = TextUtils.join("\n ", uniqueMessages);
            }
        }
        int gap = (int) dp(10);

        // Lines after the first keep the leading space from the join, so "A\n B" becomes "A" and "
        // B". An empty text gives a single empty line, and the view is then hidden below.
        String[] lines = routeMessageText.split("\n");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            SpannableString spannableString = new SpannableString(line);
            // Each line gets its own bullet, with a gap of 10 dp converted to pixels.
            spannableString.setSpan(new BulletSpan(gap), 0, line.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);
            // A newline goes only between lines, so the text has no trailing empty line.
            if (i < lines.length - 1) {
                builder.append("\n");
            }
        }

        routeMsgTV.setText(builder);

        if(!TextUtils.isEmpty(routeMessageText)){
            routeMsgTV.setVisibility(View.VISIBLE);
        }else{
            routeMsgTV.setVisibility(View.GONE);
        }
    }

    public String getResourceValue(String key){
        // Without an adapter the raw key is returned, so labels show their keys instead of text.
        return adapter != null ? adapter.getResourceValue(key) : key;
    }

    /**
     * The adapter's listener supplies the current passenger, all passengers and the
     * fare-confirmation response that render reads.
     */
    public interface PaxDetailsHeaderViewHolderListener extends OnListItemClickListener {
        boolean isInterline();

        boolean isCodeShare();

        String getInterlineHeaderMsg();

        PassengerList getPaxDetails();

        List<PassengerList> getAllPax();

        FareConfirmationResponse getRouteMsgsResp();
    }


}
