// Stand-in for the necer calendar's OnCalendarChangedListener: told the year, month and day picked.
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(int year, int month, LocalDate localDate);
}
