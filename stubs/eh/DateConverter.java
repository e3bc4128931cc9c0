// Stand-in for the Stream chat SDK 5.x (not served by any registry): its Room type converter for dates,
// stored as epoch milliseconds; null stays null. Members under the names its callers use
// (app/chat/dao: toDate, toTimestamp).
package eh;

import java.util.Date;

public final class DateConverter {
    /** Epoch milliseconds to a date. */
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }

    /** A date to epoch milliseconds. */
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date j(Long millis) {
        return toDate(millis);
    }

    public static Long g(Date date) {
        return toTimestamp(date);
    }
}
