// Stand-in for the B4A runtime's DateTime keyword: ticks and the date/time formats.
package anywheresoftware.b4a.keywords;

public class DateTime {
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

    /**
     * Only stored here and never read; in B4A this format sets how DateTime.Date writes dates.
     */
    public static void setDateFormat(String format) {
        dateFormat = format;
    }

    public static void setTimeFormat(String format) {
        timeFormat = format;
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }
}
