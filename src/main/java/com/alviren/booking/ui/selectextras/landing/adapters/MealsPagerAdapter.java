/*
 * Builds one ViewPager page per position as a vertical LinearLayout. The page has one meal row for
 * each passenger in the shared passenger list. The fare type's cabin decides the row kind for all
 * pages. An economy row gets the fare type, that page's meal info, all meal quotes and the pax
 * details. Other rows get only their indexes and the manage-only flag. Each holder is given this
 * adapter before rendering. Holders are kept per page position in registeredViewHolders between
 * instantiateItem and destroyItem.
 */
package com.alviren.booking.ui.selectextras.landing.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alviren.booking.R;
import com.alviren.booking.api.models.FareType;
import com.alviren.booking.api.models.MealQuote;
import com.alviren.booking.api.models.MealsInfo;
import com.alviren.booking.api.models.PassengerList;
import com.alviren.booking.api.responses.PaxDetailsResponse;
import com.alviren.booking.ui.adapters.BasePagerAdapter;
import com.alviren.booking.ui.selectextras.landing.interfaces.ExtraItemListener;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolder;
import com.alviren.booking.ui.selectextras.landing.viewholders.MealsViewHolderEconomy;
import com.alviren.booking.ui.viewholders.BasePagerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Meals of the booking: one page per meal quote (flight), each with one row per passenger. In the
 * economy cabin a row selects or removes the offered meal in place; in the other cabins it opens
 * the meal menu. A row's choices go to the ExtraItemListener.
 */
public class MealsPagerAdapter extends BasePagerAdapter {

    /**
     * Compared ignoring case, so a cabin of "Economy" also selects the economy rows.
     */
    private static final String CABIN_ECONOMY = "economy";

    private final FareType fareType;
    private final List<PassengerList> passengerList;
    private final List<MealQuote> mealQuotes;
    private final PaxDetailsResponse paxDetailsResponse;
    private final boolean isAllowOnlyManageAncillary;
    private final Context context;
    /**
     * Stored as the common base type because a page holds either MealsViewHolder or
     * MealsViewHolderEconomy rows, depending on the cabin.
     */
    private final SparseArray<List<BasePagerViewHolder>> registeredViewHolders = new SparseArray<>();
    private ExtraItemListener extraItemListener;

    public MealsPagerAdapter(FareType fareType, List<String> titles, List<PassengerList> passengerList, Context context,
                             List<MealQuote> mealQuotes, PaxDetailsResponse paxDetailsResponse, boolean isAllowOnlyManageAncillary) {
        super(titles);
        this.fareType = fareType;
        this.passengerList = passengerList;
        this.mealQuotes = mealQuotes;
        this.paxDetailsResponse = paxDetailsResponse;
        this.isAllowOnlyManageAncillary = isAllowOnlyManageAncillary;
        this.context = context;
    }

    public ExtraItemListener getExtraItemListener() {
        return extraItemListener;
    }

    public void setExtraItemListener(ExtraItemListener extraItemListener) {
        this.extraItemListener = extraItemListener;
    }

    /**
     * The holders of a page that the pager holds, one per passenger in passenger order, all of one
     * kind (MealsViewHolder or MealsViewHolderEconomy); null for a page not built yet or already
     * let go.
     */
    public List getRegisteredViewHolder(int position) {
        return registeredViewHolders.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        List<BasePagerViewHolder> holders = new ArrayList<>();
        // A null passenger list gives pages with no rows.
        List<PassengerList> passengers = passengerList == null ? new ArrayList<>() : passengerList;
        // A null fare type, or any cabin other than economy, selects the non-economy rows.
        boolean isEconomy = fareType != null && CABIN_ECONOMY.equalsIgnoreCase(fareType.getCabin());
        for (int i = 0; i < passengers.size(); i++) {
            BasePagerViewHolder holder;
            View itemView;
            if (isEconomy) {
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_select_extra_meals_item_eco, page, false);
                // The economy row gets its page's meal info and also the full quote list, together
                // with its row and page indexes.
                holder = new MealsViewHolderEconomy(itemView, fareType, i, context, position, getMealsInfoOf(position),
                        mealQuotes, paxDetailsResponse, isAllowOnlyManageAncillary);
            } else {
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_select_extra_meals_item, page, false);
                // The non-economy row is built from its row index, page position and the
                // manage-only flag alone.
                holder = new MealsViewHolder(itemView, i, position, isAllowOnlyManageAncillary);
            }
            holder.setAdapter(this);
            holder.render(passengers.get(i));
            page.addView(itemView);
            holders.add(holder);
        }
        // Registering a position that is built again replaces its older holder list.
        registeredViewHolders.put(position, holders);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After this, getRegisteredViewHolder returns null for the position.
        registeredViewHolders.remove(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) items.get(position);
    }

    private List<MealsInfo> getMealsInfoOf(int position) {
        // Any missing piece gives an empty list, so the economy holder never gets null here. For
        // example, with two quotes, position 2 returns an empty list, and so does a quote whose
        // meal info is null.
        if (mealQuotes == null || position >= mealQuotes.size() || mealQuotes.get(position) == null
                || mealQuotes.get(position).getMealsInfo() == null) {
            return new ArrayList<>();
        }
        return mealQuotes.get(position).getMealsInfo();
    }
}
