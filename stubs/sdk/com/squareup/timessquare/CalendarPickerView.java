/*
 * Stand-in for the fork of android-times-square (com.squareup.timessquare) that the app was built
 * on and that no registry serves (the served 1.6.5 lacks setAvailableDates, setStartDayOfWeek,
 * setTypeface(regular, bold), clearSelectedDates and selectUserSelectedDate): only the members the
 * app calls, working. The months from init's min date to its max date (exclusive) are a scrolling
 * list; each month is a grid of day cells from the start day of the week.
 */
package com.squareup.timessquare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the picked days as midnight Calendars in selectedCals and the shown months in months. Each
 * setter and each selection ends in validateAndUpdate, which makes the ListView rebind its visible
 * MonthViews. bindCell then works out each cell's selectable, selected and in-range look from that
 * shared state. Taps reach onCellClicked through the Date tag that only current-month cells carry.
 * init must run first, because isInRange is false while minCal is null.
 */
public class CalendarPickerView extends ListView {

    public enum SelectionMode {
        /** One date; a tap replaces it. */
        SINGLE,
        /** Any dates; a tap adds or removes one. */
        MULTIPLE,
        /** A first and a last date and every day between them. */
        RANGE
    }

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    public interface OnInvalidDateSelectedListener {
        void onInvalidDateSelected(Date date);
    }

    public interface DateSelectableFilter {
        boolean isDateSelectable(Date date);
    }

    /**
     * The keys of the available dates.
     */
    private static final String AVAILABLE_DATE_FORMAT = "yyyy-MM-dd";
    private static final int WEEKS_IN_MONTH = 6;
    private static final int DAYS_IN_WEEK = 7;
    private static final int COLOR_TEXT = Color.parseColor("#1F2D3D");
    private static final int COLOR_DISABLED = Color.parseColor("#B0B7C0");
    private static final int COLOR_SELECTED = Color.parseColor("#1A4B8C");
    private static final int COLOR_RANGE = Color.parseColor("#D6E3F5");

    private final List<Calendar> months = new ArrayList<>();
    private final List<Calendar> selectedCals = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();
    private final Locale locale = Locale.getDefault();
    private Calendar minCal;
    private Calendar maxCal;
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private int startDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
    private Set<String> availableDates;
    private DateSelectableFilter dateSelectableFilter;
    private OnDateSelectedListener dateListener;
    private OnInvalidDateSelectedListener invalidDateListener;
    private DayViewAdapter dayViewAdapter = new DefaultDayViewAdapter();
    private List<CalendarCellDecorator> decorators = Collections.emptyList();
    private Typeface dateTypeface;
    private Typeface titleTypeface;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setCacheColorHint(Color.TRANSPARENT);
        setAdapter(adapter);
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode == null ? SelectionMode.SINGLE : mode;
            validateAndUpdate();
            return this;
        }

        public FluentInitializer withSelectedDate(Date selectedDate) {
            return withSelectedDates(selectedDate == null ? null : Collections.singletonList(selectedDate));
        }

        /**
         * Dates outside the picker's days (min to max) are left out; chosen dates stay shown even
         * when they could not be picked now.
         */
        public FluentInitializer withSelectedDates(Collection<Date> selectedDates) {
            // Dates outside min to max are skipped without an error, and the count is not checked
            // for the mode. The public android-times-square throws IllegalArgumentException for an
            // out-of-range date and for more than one date in SINGLE mode.
            if (selectedDates != null) {
                List<Date> dates = new ArrayList<>();
                for (Date date : selectedDates) {
                    if (date != null) {
                        dates.add(date);
                    }
                }
                Collections.sort(dates);
                for (Date date : dates) {
                    if (isInRange(date)) {
                        doSelectDate(date);
                    }
                }
            }
            validateAndUpdate();
            scrollToSelectedOrMin();
            return this;
        }
    }

    /**
     * Shows the months from minDate's month to the month of the day before maxDate; the days from
     * minDate up to maxDate (exclusive) can be picked. Earlier selections are cleared.
     */
    public FluentInitializer init(Date minDate, Date maxDate) {
        if (minDate == null || maxDate == null) {
            throw new IllegalArgumentException("minDate and maxDate must be non-null");
        }
        if (!midnightOf(minDate).before(midnightOf(maxDate))) {
            throw new IllegalArgumentException("minDate must be before maxDate");
        }
        minCal = midnightOf(minDate);
        maxCal = midnightOf(maxDate);
        selectionMode = SelectionMode.SINGLE;
        selectedCals.clear();
        months.clear();
        Calendar month = midnightOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = (Calendar) maxCal.clone();
        last.add(Calendar.DATE, -1);
        while (month.get(Calendar.YEAR) < last.get(Calendar.YEAR)
                || month.get(Calendar.YEAR) == last.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= last.get(Calendar.MONTH)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        validateAndUpdate();
        setSelection(0);
        return new FluentInitializer();
    }

    public void setAvailableDates(Map<String, String> availableDates) {
        this.availableDates = availableDates == null ? null : new HashSet<>(availableDates.keySet());
        validateAndUpdate();
    }

    /**
     * One of {@link Calendar#SUNDAY} … {@link Calendar#SATURDAY}.
     */
    public void setStartDayOfWeek(int startDayOfWeek) {
        if (startDayOfWeek >= Calendar.SUNDAY && startDayOfWeek <= Calendar.SATURDAY) {
            this.startDayOfWeek = startDayOfWeek;
            validateAndUpdate();
        }
    }

    /**
     * The regular face for the days, the bold one for the month titles, today and selected days.
     */
    public void setTypeface(Typeface dateTypeface, Typeface titleTypeface) {
        this.dateTypeface = dateTypeface;
        this.titleTypeface = titleTypeface;
        validateAndUpdate();
    }

    public void setCustomDayView(DayViewAdapter dayViewAdapter) {
        this.dayViewAdapter = dayViewAdapter == null ? new DefaultDayViewAdapter() : dayViewAdapter;
        // The cells are made again with the new adapter.
        setAdapter(adapter);
    }

    public void setDecorators(List<CalendarCellDecorator> decorators) {
        this.decorators = decorators == null ? Collections.<CalendarCellDecorator>emptyList() : decorators;
        validateAndUpdate();
    }

    public void setDateSelectableFilter(DateSelectableFilter dateSelectableFilter) {
        this.dateSelectableFilter = dateSelectableFilter;
        validateAndUpdate();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnInvalidDateSelectedListener(OnInvalidDateSelectedListener listener) {
        invalidDateListener = listener;
    }

    /**
     * The selected days in order; in RANGE mode every day from the first to the last.
     */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (selectionMode == SelectionMode.RANGE && selectedCals.size() > 1) {
            Calendar day = (Calendar) selectedCals.get(0).clone();
            Calendar last = selectedCals.get(selectedCals.size() - 1);
            while (!day.after(last)) {
                dates.add(day.getTime());
                day.add(Calendar.DATE, 1);
            }
            return dates;
        }
        for (Calendar cal : selectedCals) {
            dates.add(cal.getTime());
        }
        return dates;
    }

    public void clearSelectedDates() {
        selectedCals.clear();
        validateAndUpdate();
    }

    public boolean selectDate(Date date) {
        return selectDate(date, false);
    }

    /**
     * Selects the day as a tap would, without telling the listener; false when it can't be picked.
     */
    public boolean selectDate(Date date, boolean smoothScroll) {
        // A null or out-of-range date gives false here. The public android-times-square throws
        // IllegalArgumentException for these and returns false only for a date that cannot be
        // selected.
        if (date == null || !isInRange(date) || !isSelectable(date)) {
            return false;
        }
        doSelectDate(date);
        validateAndUpdate();
        scrollToDate(date, smoothScroll);
        return true;
    }

    /**
     * Selects a day the user chose before (kept even when the selectable filter or the available
     * dates would not offer it now), without telling the listener.
     */
    public void selectUserSelectedDate(Date date) {
        if (date == null || !isInRange(date)) {
            return;
        }
        doSelectDate(date);
        validateAndUpdate();
        scrollToDate(date, false);
    }

    // region selection

    private void doSelectDate(Date date) {
        Calendar newCal = midnightOf(date);
        switch (selectionMode) {
            case MULTIPLE:
                for (Calendar cal : selectedCals) {
                    if (sameDay(cal, newCal)) {
                        selectedCals.remove(cal);
                        return;
                    }
                }
                selectedCals.add(newCal);
                Collections.sort(selectedCals);
                break;
            case RANGE:
                if (selectedCals.size() > 1 || selectedCals.size() == 1 && !newCal.after(selectedCals.get(0))) {
                    selectedCals.clear();
                }
                selectedCals.add(newCal);
                break;
            case SINGLE:
            default:
                selectedCals.clear();
                selectedCals.add(newCal);
                break;
        }
    }

    private boolean isDaySelected(Calendar day) {
        for (Calendar cal : selectedCals) {
            if (sameDay(cal, day)) {
                return true;
            }
        }
        return false;
    }

    private boolean isInSelectedRange(Calendar day) {
        return selectionMode == SelectionMode.RANGE && selectedCals.size() > 1
                && day.after(selectedCals.get(0)) && day.before(selectedCals.get(selectedCals.size() - 1));
    }

    private void onCellClicked(Date date) {
        if (!isInRange(date) || !isSelectable(date)) {
            if (invalidDateListener != null) {
                invalidDateListener.onInvalidDateSelected(date);
            }
            return;
        }
        boolean wasSelected = isDaySelected(midnightOf(date));
        doSelectDate(date);
        boolean isSelected = isDaySelected(midnightOf(date));
        validateAndUpdate();
        if (dateListener != null) {
            if (selectionMode == SelectionMode.MULTIPLE && wasSelected && !isSelected) {
                dateListener.onDateUnselected(date);
            } else {
                dateListener.onDateSelected(date);
            }
        }
    }
    // endregion

    // region days

    private boolean isInRange(Date date) {
        if (minCal == null || maxCal == null || date == null) {
            return false;
        }
        long time = midnightOf(date).getTimeInMillis();
        return time >= minCal.getTimeInMillis() && time < maxCal.getTimeInMillis();
    }

    private boolean isAvailable(Date date) {
        return availableDates == null || availableDates.isEmpty()
                || availableDates.contains(new SimpleDateFormat(AVAILABLE_DATE_FORMAT, Locale.US).format(date));
    }

    private boolean isSelectable(Date date) {
        return isAvailable(date) && (dateSelectableFilter == null || dateSelectableFilter.isDateSelectable(date));
    }

    private static Calendar midnightOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    private static boolean sameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean sameMonth(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) && first.get(Calendar.MONTH) == second.get(Calendar.MONTH);
    }
    // endregion

    private void validateAndUpdate() {
        adapter.notifyDataSetChanged();
    }

    private void scrollToSelectedOrMin() {
        if (!selectedCals.isEmpty()) {
            scrollToDate(selectedCals.get(0).getTime(), false);
        } else if (minCal != null) {
            scrollToDate(minCal.getTime(), false);
        }
    }

    private void scrollToDate(Date date, boolean smoothScroll) {
        Calendar day = midnightOf(date);
        for (int i = 0; i < months.size(); i++) {
            if (sameMonth(months.get(i), day)) {
                final int position = i;
                if (smoothScroll) {
                    smoothScrollToPosition(position);
                } else {
                    setSelection(position);
                }
                return;
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * One month: its title, the weekday names and six weeks of day cells.
     */
    private class MonthView extends LinearLayout {

        final TextView title;
        final List<TextView> weekdayViews = new ArrayList<>();
        final List<CalendarCellView> cells = new ArrayList<>();

        MonthView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setPadding(dp(8), dp(8), dp(8), dp(8));
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(COLOR_TEXT);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(0, dp(8), 0, dp(8));
            addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout header = new LinearLayout(context);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                TextView weekday = new TextView(context);
                weekday.setGravity(Gravity.CENTER);
                weekday.setTextColor(COLOR_DISABLED);
                weekday.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                header.addView(weekday, new LayoutParams(0, dp(24), 1f));
                weekdayViews.add(weekday);
            }
            addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int week = 0; week < WEEKS_IN_MONTH; week++) {
                LinearLayout row = new LinearLayout(context);
                for (int day = 0; day < DAYS_IN_WEEK; day++) {
                    final CalendarCellView cell = new CalendarCellView(context);
                    dayViewAdapter.makeCellView(cell);
                    cell.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (cell.getTag() instanceof Date) {
                                onCellClicked((Date) cell.getTag());
                            }
                        }
                    });
                    row.addView(cell, new LayoutParams(0, dp(40), 1f));
                    cells.add(cell);
                }
                addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        void bind(Calendar month) {
            title.setText(new SimpleDateFormat("MMMM yyyy", locale).format(month.getTime()));
            title.setTypeface(titleTypeface != null ? titleTypeface : Typeface.DEFAULT_BOLD);
            String[] weekdayNames = new DateFormatSymbols(locale).getShortWeekdays();
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                int weekday = (startDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
                weekdayViews.get(i).setText(weekdayNames[weekday]);
                if (dateTypeface != null) {
                    weekdayViews.get(i).setTypeface(dateTypeface);
                }
            }
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, 1);
            int offset = (day.get(Calendar.DAY_OF_WEEK) - startDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
            day.add(Calendar.DATE, -offset);
            Calendar today = midnightOf(new Date());
            for (CalendarCellView cell : cells) {
                bindCell(cell, (Calendar) day.clone(), month, today);
                day.add(Calendar.DATE, 1);
            }
        }

        private void bindCell(CalendarCellView cell, Calendar day, Calendar month, Calendar today) {
            Date date = day.getTime();
            boolean currentMonth = sameMonth(day, month);
            boolean selectable = currentMonth && isInRange(date) && isSelectable(date);
            boolean selected = currentMonth && isDaySelected(day);
            boolean inRange = currentMonth && isInSelectedRange(day);
            cell.setCurrentMonth(currentMonth);
            cell.setToday(sameDay(day, today));
            cell.setAvailable(isAvailable(date));
            cell.setSelectable(selectable);
            cell.setSelected(selected);
            cell.setTag(currentMonth ? date : null);
            cell.setVisibility(currentMonth ? VISIBLE : INVISIBLE);
            cell.setBackgroundColor(selected ? COLOR_SELECTED : inRange ? COLOR_RANGE : Color.TRANSPARENT);
            TextView dayView = cell.getDayOfMonthTextView();
            if (dayView != null) {
                dayView.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                dayView.setTextColor(selected ? Color.WHITE : selectable ? COLOR_TEXT : COLOR_DISABLED);
                boolean bold = selected || cell.isToday();
                Typeface typeface = bold ? titleTypeface : dateTypeface;
                if (typeface != null) {
                    dayView.setTypeface(typeface);
                } else {
                    dayView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                }
            }
            for (CalendarCellDecorator decorator : decorators) {
                decorator.decorate(cell, date);
            }
        }
    }

    private class MonthAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Taps go to the day cells, not to the month rows.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MonthView monthView = convertView instanceof MonthView ? (MonthView) convertView : new MonthView(getContext());
            monthView.bind(months.get(position));
            return monthView;
        }
    }
}
