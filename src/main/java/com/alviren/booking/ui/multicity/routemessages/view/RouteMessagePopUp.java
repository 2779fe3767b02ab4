/*
 * Shows route messages as pages of a ViewPager inside the base popup's dialog, one page per
 * message, with a row of dots marking the current page when there are two or more. Each page finds
 * its route by matching a chosen flight's origin-destination pair inside the message's CMS key,
 * and shows the message date and the text looked up by that key. The button on every page but the
 * last moves the pager on by one. The last page's button goes through onAgreed, which closes the
 * dialog and tells the listener. The close icon only dismisses, without telling the listener.
 */
package com.alviren.booking.ui.multicity.routemessages.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alviren.booking.R;
import com.alviren.booking.api.models.Flight;
import com.alviren.booking.api.models.Message;
import com.alviren.booking.ui.multicity.routemessages.view.base.BaseRouteMessagePopup;
import com.alviren.booking.utils.DateUtils;
import com.alviren.booking.utils.ViewUtils;

import java.util.List;

/**
 * The route messages of the chosen flights, a page each (route, date, title and text). The agree
 * button of the last page goes on; the earlier pages' buttons turn to the next message.
 */
public class RouteMessagePopUp extends BaseRouteMessagePopup {

    /**
     * Pattern handed to DateUtils for the message date: two-digit day, short month name,
     * four-digit year.
     */
    private static final String MESSAGE_DATE_FORMAT = "dd MMM yyyy";

    private final List<Message> messages;
    private final List<Flight> flights;

    public RouteMessagePopUp(Activity activity, List<Message> messages, List<Flight> flights, RouteMessagePopupListener listener) {
        super(activity, listener);
        this.messages = messages;
        this.flights = flights;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_route_message;
    }

    @Override
    protected void setUpViews(Dialog dialog) {
        TextView title = dialog.findViewById(R.id.routeMsgTitleLbl);
        title.setText(ViewUtils.getResourceValue("RouteMSG_title"));
        dialog.findViewById(R.id.closeImage).setOnClickListener(v -> dismiss());
        final ViewPager viewPager = dialog.findViewById(R.id.view_pager);
        final LinearLayout layoutDots = dialog.findViewById(R.id.layoutDots);
        // The adapter keeps the pager so that a page's button can turn to the next page.
        viewPager.setAdapter(new MessagePagerAdapter(viewPager));
        // Dots for the first page are drawn up front, because no page change fires for the initial
        // page.
        setDots(layoutDots, 0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setDots(layoutDots, position);
            }
        });
    }

    private void setDots(LinearLayout layoutDots, int current) {
        layoutDots.removeAllViews();
        // No dots are drawn for a single message or none, since there is nothing to page through.
        if (messages == null || messages.size() < 2) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            TextView dot = new TextView(activity);
            dot.setText("\u2022");
            // With 3 messages and current 1, the second dot is fully opaque and the other two are
            // at 40 percent.
            dot.setAlpha(i == current ? 1f : 0.4f);
            layoutDots.addView(dot);
        }
    }

    private String getRoute(Message message) {
        if (flights != null && message.getCmsKey() != null) {
            for (Flight flight : flights) {
                // For a flight AAA to BBB numbered 123 and a key containing "AAA-BBB", the result
                // is "AAA - BBB 123"; without a flight number it ends in a space. The first
                // matching flight wins, and no match or no key gives an empty route.
                if (flight != null && message.getCmsKey().contains(flight.getOrigin() + "-" + flight.getDest())) {
                    return String.format("%s - %s %s", flight.getOrigin(), flight.getDest(), flight.getFlightNum() == null ? "" : flight.getFlightNum());
                }
            }
        }
        return "";
    }

    private class MessagePagerAdapter extends PagerAdapter {

        private final ViewPager viewPager;

        MessagePagerAdapter(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            // A null message list gives zero pages rather than failing.
            return messages == null ? 0 : messages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own key, because instantiateItem returns the inflated view itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Inflated without attaching, because the page is added to the container explicitly
            // below.
            View page = LayoutInflater.from(activity).inflate(R.layout.layout_route_message_child, container, false);
            Message message = messages.get(position);
            ((TextView) page.findViewById(R.id.routeLbl)).setText(ViewUtils.getResourceValue("RouteMSG_route"));
            ((TextView) page.findViewById(R.id.routeAndFlightNumberTV)).setText(getRoute(message));
            ((TextView) page.findViewById(R.id.dateLbl)).setText(ViewUtils.getResourceValue("RouteMSG_date"));
            ((TextView) page.findViewById(R.id.dateTextView)).setText(message.getDate() == null ? "" : DateUtils.getDate(message.getDate(), MESSAGE_DATE_FORMAT));
            ((TextView) page.findViewById(R.id.messageTitleTextView)).setText(ViewUtils.getResourceValue("RouteMSG_title"));
            ((TextView) page.findViewById(R.id.messageDetailsTextView)).setText(ViewUtils.getExceptionValue(message.getCmsKey()));
            Button agreeBtn = page.findViewById(R.id.agreeBtn);
            // isLast is fixed when the page is built. With one message the only page is last, so
            // its button agrees straight away.
            final boolean isLast = position == getCount() - 1;
            agreeBtn.setText(ViewUtils.getResourceValue(isLast ? "RouteMSG_agree" : "RouteMSG_next"));
            agreeBtn.setOnClickListener(v -> {
                if (isLast) {
                    onAgreed();
                } else {
                    viewPager.setCurrentItem(position + 1);
                }
            });
            // The pager expects each page added to the container here and removed again in
            // destroyItem.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
