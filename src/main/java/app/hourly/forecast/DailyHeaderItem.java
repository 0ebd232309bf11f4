/*
 * A daily-list entry that carries only a date string, with value semantics: two headers are equal
 * exactly when their dates are equal, and toString prints Header(date=...).
 */
package app.hourly.forecast;

import app.prefs.DoubleHashing;

import kotlin.jvm.internal.Intrinsics;

public final class DailyHeaderItem extends DailyListItem {
    public final String date;

    public DailyHeaderItem(String date) {
        this.date = date;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyHeaderItem)) {
            return false;
        }
        DailyHeaderItem item = (DailyHeaderItem) other;
        if (!Intrinsics.areEqual(this.date, item.date)) {
            return false;
        }
        return true;
    }

    /**
     * A null date throws here, although equals accepts null through Intrinsics.areEqual.
     */
    public int hashCode() {
        return this.date.hashCode();
    }

    public String toString() {
        return DoubleHashing.appendWithSuffix(new StringBuilder("Header(date="), this.date, ")");
    }
}
