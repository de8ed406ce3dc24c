// Stand-in for Material's MaterialDatePicker: a fragment that shows the platform date picker dialog within the
// given bounds and hands the picked day (UTC midnight millis) to its positive-button listeners.
package com.google.android.material.datepicker;

import android.app.DatePickerDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MaterialDatePicker<S> extends Fragment {
    private final List<MaterialPickerOnPositiveButtonClickListener<? super S>> positiveListeners = new ArrayList<>();
    private S selection;
    private CalendarConstraints constraints;
    private FragmentManager manager;

    public static final class Builder<S> {
        private S selection;
        private CalendarConstraints constraints;

        private Builder() {
        }

        public static Builder<Long> datePicker() {
            return new Builder<>();
        }

        public Builder<S> setSelection(S value) {
            selection = value;
            return this;
        }

        public Builder<S> setCalendarConstraints(CalendarConstraints value) {
            constraints = value;
            return this;
        }

        public MaterialDatePicker<S> build() {
            MaterialDatePicker<S> picker = new MaterialDatePicker<>();
            picker.selection = selection;
            picker.constraints = constraints;
            return picker;
        }
    }

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super S> listener) {
        return positiveListeners.add(listener);
    }

    /**
     * Adds the fragment with commitNow, so the transaction runs before show returns, unlike
     * MaterialDatePicker, a DialogFragment that shows its own Material calendar dialog.
     */
    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.beginTransaction().add(this, tag).commitNow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (selection instanceof Long) {
            day.setTimeInMillis((Long) selection);
        }
        // Listeners fire when the platform dialog's date is set, not from Material's own confirm
        // button.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.clear();
            picked.set(year, month, dayOfMonth);
            @SuppressWarnings("unchecked") S value = (S) Long.valueOf(picked.getTimeInMillis());
            for (MaterialPickerOnPositiveButtonClickListener<? super S> l : new ArrayList<>(positiveListeners)) {
                l.onPositiveButtonClick(value);
            }
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        if (constraints != null) {
            dialog.getDatePicker().setMinDate(constraints.start);
            dialog.getDatePicker().setMaxDate(constraints.end);
        }
        dialog.setOnDismissListener(d -> manager.beginTransaction().remove(this).commitNow());
        dialog.show();
    }
}
