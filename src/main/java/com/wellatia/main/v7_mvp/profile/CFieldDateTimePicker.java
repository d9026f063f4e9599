/*
 * Shows one form question as a date, date-and-time or time field and keeps its answer in step with
 * Android pickers. The constructor copies the GuestItem's settings, and initView then binds the
 * layout, builds the picker listeners, shows the stored answer and applies theme colours. Date
 * fields hold the answer as epoch seconds, read and written in the Etc/GMT zone; time fields hold
 * the displayed "h:mm AM/PM" text. Tapping the answer toggles the pickers, while picker changes
 * and cancel rewrite answer and notify listener2 with the field position.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class CFieldDateTimePicker extends FormFieldView {

    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.tvFieldAnswer)
    MpTextView tvFieldAnswer;
    @BindView(R.id.imgReadOnly)
    ImageView imgReadOnly;
    @BindView(R.id.tvFieldName)
    TextView tvFieldName;
    @BindView(R.id.dpDate)
    DatePicker dpDate;
    @BindView(R.id.tpTime)
    TimePicker tpTime;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.imgCancel)
    ImageView imgCancel;
    /**
     * Gets onItemLongClick(position) after each answer change made in this view, and
     * onItemChanged(position) after each tap on the answer.
     */
    private FieldActionListener listener2;
    /**
     * Text parts of the date-and-time display; the date listener and the time listener each
     * rewrite their own part and then show both together.
     */
    private String selectedDate;
    private String selectedTime = "";
    private String fieldType;
    private int position;
    private DatePicker.OnDateChangedListener dateChangedListener;
    private View view;
    /**
     * Set in initView when the item type equals "date", ignoring case; every other type is handled
     * as a time-only field.
     */
    private boolean isDateField = false;
    private boolean showTime = false;
    private boolean readOnly = false;
    /**
     * Holds the item's compulsory flag; when it is set, renderValue passes the label through
     * decorateLabel.
     */
    private boolean localized = false;
    /**
     * Holds the raw GuestItem answer until first edited; after that it is Long epoch seconds or ""
     * for date fields, and a CharSequence or "" for time fields.
     */
    private Object answer;
    private String label2;
    private Context context4;
    private ThemeColors theme;

    public CFieldDateTimePicker(Context context, GuestItem guestItem, int position, FieldActionListener listener2) {
        super(context, guestItem.text, guestItem.answer, guestItem.compulsory, guestItem.disabled, position, listener2);
        this.context4 = context;
        theme = ServiceLocator.getThemeColors();
        answer = guestItem.answer;
        // Time is shown only when choices has exactly one entry whose title parses to 1; e.g. one
        // choice titled "1" gives true, two choices give false.
        showTime = guestItem.choices.size() == 1 && Integer.valueOf(guestItem.choices.get(0).title) == 1;
        fieldType = guestItem.type;
        readOnly = guestItem.disabled;
        localized = guestItem.compulsory;
        label2 = guestItem.text;
        this.listener2 = listener2;
        this.position = position;
        initView(context);
    }

    private void initView(Context context) {

        if (theme.isDarkTheme()) {
            view = LayoutInflater.from(context).inflate(R.layout.component_field_date_time_light, this, true);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.component_field_date_time_dark, this, true);
        }
        ButterKnife.bind(this, view);
        context4 = context;
        // isDateField must be set before setupListeners chooses which listeners to install, and
        // setupListeners must run before renderValue, because dpDate.init takes
        // dateChangedListener.
        isDateField = fieldType.equalsIgnoreCase("date");
        setupListeners();
        renderValue();
        applyTheme();
    }

    private void applyTheme() {
        theme.applyErrorColor(imgCancel);
        theme.applyFgColor(root);
        theme.applyNeutral100(imgMore);
        theme.applyNeutral300(tvFieldName, imgReadOnly);
        // Read-only answers use the dimmer neutral300 colour; editable ones use neutral500.
        tvFieldAnswer.setTextColor(readOnly ? theme.getNeutral300() : theme.getNeutral500());
    }

    private void renderValue() {
        tvFieldName.setText(localized ? decorateLabel(label2) : label2);
        imgReadOnly.setVisibility(readOnly ? View.VISIBLE : View.GONE);
        imgMore.setVisibility(readOnly ? View.GONE : View.VISIBLE);

        // Read-only fields take no clicks on the root, so the pickers cannot be opened.
        root.setClickable(!readOnly);

        if (isDateField) {
            Calendar c = Calendar.getInstance();
            // Starts the date picker at today's date in the device zone and attaches the listener;
            // a stored answer then moves it with updateDate.
            dpDate.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), dateChangedListener);

            if (answer != null && !answer.toString().matches("")) {
                Calendar c2 = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT");
                c2.setTimeZone(timeZone);
                // The stored answer is seconds, so it is scaled to milliseconds; e.g. "86400"
                // gives 86400000 ms, shown in GMT as "02 January 1970", or "02 January 1970 12:00
                // AM" with time.
                c2.setTimeInMillis(Long.valueOf(answer.toString()) * 1000);
                String format = showTime ? "dd MMMM yyyy h:mm a" : "dd MMMM yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                sdf.setTimeZone(timeZone);
                dpDate.updateDate(c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
                tvFieldAnswer.setText(sdf.format(c2.getTime()));

                if (showTime) {
                    // setHour and setMinute exist from API 23; older devices use setCurrentHour
                    // and setCurrentMinute instead.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        tpTime.setHour(c2.get(Calendar.HOUR_OF_DAY));
                        tpTime.setMinute(c2.get(Calendar.MINUTE));

                    } else {
                        tpTime.setCurrentHour(c2.get(Calendar.HOUR_OF_DAY));
                        tpTime.setCurrentMinute(c2.get(Calendar.MINUTE));
                    }
                }
            } else {
                tvFieldAnswer.setText("");
            }
        } else {
            if (answer != null && !answer.toString().matches("")) {
                tvFieldAnswer.setText(answer.toString());
                // Splits on a colon or a space, so "3:05 PM" gives ["3", "05", "PM"]; the 24-hour
                // value is then 15 and the minute 5.
                String[] parts = answer.toString().split(":| ");
                int hour = Integer.parseInt(parts[0]);
                int minute = Integer.parseInt(parts[1]);
                // A PM hour other than 12 gains 12, so "12:30 PM" stays hour 12 and "3:05 PM"
                // becomes 15.
                if (parts[2].equalsIgnoreCase("PM") && hour != 12) {
                    hour += 12;
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    tpTime.setHour(hour);
                    tpTime.setMinute(minute);
                } else {
                    tpTime.setCurrentHour(hour);
                    tpTime.setCurrentMinute(minute);
                }
            } else {
                tvFieldAnswer.setText("");
            }
        }
    }

    private void setupListeners() {
        if (isDateField) {
            Calendar c = Calendar.getInstance();
            // One calendar in GMT, starting at the current time, is shared by the date and time
            // listeners, so each edit keeps the other's fields and both feed one timestamp.
            TimeZone timeZone = TimeZone.getTimeZone("Etc/GMT");
            c.setTimeZone(timeZone);
            dateChangedListener = new DatePicker.OnDateChangedListener() {
                @Override
                public void onDateChanged(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                    // monthOfYear is 0-based and indexes the full month names of the default
                    // locale, so 0 gives the name of the first month.
                    String month = new DateFormatSymbols().getMonths()[monthOfYear];
                    selectedDate = dayOfMonth + " " + month + " " + year;
                    tvFieldAnswer.setText(selectedDate + " " + selectedTime);
                    c.set(Calendar.YEAR, year);
                    c.set(Calendar.MONTH, monthOfYear);
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    // Stored as whole epoch seconds; seconds and milliseconds were zeroed above so
                    // the value lands on a whole minute.
                    answer = c.getTimeInMillis() / 1000;
                    listener2.onItemLongClick(position);
                }
            };
            if (showTime) {
                tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(TimePicker view, final int hour, final int minute) {
                        // Builds 12-hour text from the 24-hour picker value; e.g. hour 15, minute
                        // 5 gives "3:05 PM", and hour 12 gives "12:xx PM".
                        selectedTime = (hour > 12 ? hour - 12 : hour) + ":" + (minute >= 10 ? minute : "0" + minute) + (hour > 11 ? " PM" : " AM");
                        tvFieldAnswer.setText(selectedDate + " " + selectedTime);
                        c.set(Calendar.HOUR_OF_DAY, hour);
                        c.set(Calendar.MINUTE, minute);
                        c.set(Calendar.SECOND, 0);
                        c.set(Calendar.MILLISECOND, 0);

                        answer = c.getTimeInMillis() / 1000;
                        listener2.onItemLongClick(position);
                    }
                });
            }
        } else {
            tpTime.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker view, final int hour, final int minute) {
                    tvFieldAnswer.setText((hour > 12 ? hour - 12 : hour) + ":" + (minute >= 10 ? minute : "0" + minute) + (hour > 11 ? " PM" : " AM"));
                    // The answer becomes the displayed text itself, which renderValue later parses
                    // back into hour and minute.
                    answer = tvFieldAnswer.getText();
                    listener2.onItemLongClick(position);
                }
            });
        }
    }

    @OnClick
    public void onAnswerClicked() {

        if (isDateField) {
            if (dpDate.getVisibility() == View.GONE) {
                tpTime.setVisibility(showTime ? View.VISIBLE : View.GONE);
                dpDate.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.VISIBLE);
                imgMore.setVisibility(View.GONE);
                // Opening the pickers with no answer seeds one at once: today's date in GMT plus
                // the time picker's current hour and minute, shown as text and saved as epoch
                // seconds.
                if (answer == null || answer.toString().isEmpty()) {
                    Calendar c = Calendar.getInstance();
                    c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
                    c.set(Calendar.HOUR_OF_DAY, tpTime.getHour());
                    c.set(Calendar.MINUTE, tpTime.getMinute());
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);
                    String month2 = new DateFormatSymbols().getMonths()[month];
                    tvFieldAnswer.setText(day + " " + month2 + " " + year + " "
                            + (tpTime.getHour() > 12 ? tpTime.getHour() - 12 : tpTime.getHour()) + ":" + (tpTime.getMinute() >= 10 ? tpTime.getMinute() : "0" + tpTime.getMinute()) + (tpTime.getHour() > 11 ? " PM" : " AM"));

                    dpDate.updateDate(year, month, day);

                    answer = c.getTimeInMillis() / 1000;

                    listener2.onItemLongClick(position);

                }
            } else {
                // A second tap on an open field hides the pickers and cancel icon but keeps the
                // answer.
                dpDate.setVisibility(View.GONE);
                tpTime.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);
                imgMore.setVisibility(View.VISIBLE);
            }
        } else {
            if (tpTime.getVisibility() == View.GONE) {
                tpTime.setVisibility(View.VISIBLE);
                imgCancel.setVisibility(View.VISIBLE);
                imgMore.setVisibility(View.GONE);
                // Opening an empty time field saves the picker's current time as the answer, in
                // the same "h:mm AM/PM" form that onTimeChanged writes.
                if (answer == null || answer.toString().isEmpty()) {
                    tvFieldAnswer.setText(
                            (tpTime.getHour() > 12 ? tpTime.getHour() - 12 : tpTime.getHour()) + ":" + (tpTime.getMinute() >= 10 ? tpTime.getMinute() : "0" + tpTime.getMinute()) + (tpTime.getHour() > 11 ? " PM" : " AM"));

                    answer = tvFieldAnswer.getText();

                    listener2.onItemLongClick(position);
                }
            } else {
                tpTime.setVisibility(View.GONE);
                imgCancel.setVisibility(View.GONE);
                imgMore.setVisibility(View.VISIBLE);
            }
        }
        // Runs after every tap, whether the pickers were opened or closed.
        if (listener2 != null) listener2.onItemChanged(position);
    }

    @OnClick
    public void onCancelClicked() {
        tvFieldAnswer.setText("");
        imgCancel.setVisibility(View.GONE);
        imgMore.setVisibility(View.VISIBLE);
        // An empty string, not null, marks the cleared state; renderValue and onAnswerClicked both
        // treat it as no answer.
        answer = "";
        listener2.onItemLongClick(position);
        dpDate.setVisibility(View.GONE);
        tpTime.setVisibility(View.GONE);
    }

    @Override
    public String getAnswer() {
        // A null answer is returned as ""; a Long gives its decimal seconds and a CharSequence
        // gives its text.
        return answer == null ? "" : answer.toString();
    }
}
