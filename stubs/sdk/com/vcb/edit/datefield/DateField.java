// Stand-in for com.vcb.edit.datefield.DateField (com.vcb, not served): a text field that holds one
// date in its date format (dd/MM/yyyy). Typed digits are laid into the pattern (the separators are
// added); the text is checked against the calendar and against an optional minimum and maximum date,
// and after each change the OnDateSetListener is told the text and its StatusType.
package com.vcb.edit.datefield;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.vcb.edit.datefield.base.MenuDisabledEditText;
import com.vcb.edit.datefield.constants.DateFormat;
import com.vcb.edit.datefield.constants.StatusType;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateField extends MenuDisabledEditText {

    /** Told the field's text and its status after every change. */
    public interface OnDateSetListener {
        void onDateSet(String inputValue, StatusType statusType, String statusMessage);
    }

    private final DateFormat dateFormat = DateFormat.DD_MM_YYYY;
    private Date minDate;
    private Date maxDate;
    private OnDateSetListener onDateSetListener;
    private boolean formatting;

    public DateField(Context context) {
        super(context);
        init();
    }

    public DateField(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String masked = mask(s.toString());
                if (!masked.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), masked);
                    formatting = false;
                }
                if (onDateSetListener != null) {
                    String text = s.toString();
                    StatusType status = statusOf(text);
                    onDateSetListener.onDateSet(text, status, messageOf(status));
                }
            }
        });
    }

    public DateFormat getDateFormat() {
        return dateFormat;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    /** True when the text is a whole, real date within the minimum and maximum. */
    public boolean isValidInput() {
        return statusOf(textOf()) == StatusType.VALID;
    }

    /** The date in the text, or null while the text is not a whole, real date. */
    public Date getDate() {
        return parse(textOf());
    }

    /** Rewrites a date from one SimpleDateFormat pattern into another. */
    public String format(String date, String fromPattern, String toPattern) throws ParseException {
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.ENGLISH);
        from.setLenient(false);
        return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(from.parse(date));
    }

    /** Rewrites a date from the SimpleDateFormat pattern into the field's date format. */
    public String format(String date, String fromPattern) throws ParseException {
        return format(date, fromPattern, dateFormat.format());
    }

    private String textOf() {
        return getText() == null ? "" : getText().toString();
    }

    /** Lays the digits of the text into the pattern; other text is left as it is. */
    private String mask(String text) {
        String pattern = dateFormat.format();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (pattern.indexOf(c) < 0 || Character.isLetter(c)) {
                return text;
            }
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < digits.length(); i++) {
            char p = pattern.charAt(i);
            out.append(Character.isLetter(p) ? digits.charAt(next++) : p);
        }
        return out.toString();
    }

    private Date parse(String text) {
        if (text.length() != dateFormat.format().length()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat.format(), Locale.ENGLISH);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        return position.getIndex() == text.length() ? date : null;
    }

    private StatusType statusOf(String text) {
        if (text.length() < dateFormat.format().length()) {
            return StatusType.INCOMPLETE;
        }
        Date date = parse(text);
        if (date == null) {
            return StatusType.INVALID;
        }
        if (minDate != null && date.before(minDate)) {
            return StatusType.OUT_OF_MIN_RANGE;
        }
        if (maxDate != null && date.after(maxDate)) {
            return StatusType.OUT_OF_MAX_RANGE;
        }
        return StatusType.VALID;
    }

    private String messageOf(StatusType status) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat.format(), Locale.ENGLISH);
        switch (status) {
            case INVALID:
                return "Invalid date";
            case OUT_OF_MIN_RANGE:
                return "Date must not be before " + format.format(minDate);
            case OUT_OF_MAX_RANGE:
                return "Date must not be after " + format.format(maxDate);
            default:
                return "";
        }
    }
}
