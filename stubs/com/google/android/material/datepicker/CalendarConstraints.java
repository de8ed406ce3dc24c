// Stand-in for Material's date picker: the first and last selectable day (millis).
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    final long start;
    final long end;

    private CalendarConstraints(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static final class Builder {
        /**
         * The open defaults here are Long.MIN_VALUE and Long.MAX_VALUE, unlike Material, which
         * defaults to January 1900 through December 2100 and rejects a start after the end.
         */
        private long start = Long.MIN_VALUE;
        private long end = Long.MAX_VALUE;

        public Builder setStart(long millis) {
            start = millis;
            return this;
        }

        public Builder setEnd(long millis) {
            end = millis;
            return this;
        }

        public CalendarConstraints build() {
            return new CalendarConstraints(start, end);
        }
    }
}
