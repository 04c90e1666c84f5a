/*
 * Converts timestamp strings between patterns and builds display text such as ordinal dates and
 * relative "ago" labels. Each parsing method makes a fresh SimpleDateFormat in Locale.US and reads
 * the input as UTC. On a parse error it returns an empty string or the current time instead of
 * throwing. Output formatters, except the one in getLeftTime, print in the device's default zone.
 * The Joda-based methods format DateTime values directly with a pattern.
 */
package app.fendetia.v3.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String NAME_PATTERN = "ddMMyyyyHHmmss";
    public static final String MM_SS = "mm:ss";
    public static final String DD_MMM_YYYY = "dd MMM yyyy";
    public static final String MMMM_YYYY = "MMMM yyyy";
    public static final String MMM_DD_H_MM = "MMM dd, h:mm a";

    /**
     * Formats a UTC timestamp as date, ordinal suffix, " at ", then the lower-cased time. For
     * example, with date pattern d and time pattern h:mm a, a time on day 22 gives "22nd at 3:05
     * pm".
     */
    public static String getDateAtTime(String date, String serverPattern, String datePattern, String timePattern){
        SimpleDateFormat sdf = new SimpleDateFormat(serverPattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df2 = new SimpleDateFormat(datePattern, Locale.US);
        SimpleDateFormat df3 = new SimpleDateFormat(timePattern, Locale.US);
        try {
            Date d = sdf.parse(date);
            // The suffix uses the day of month in Joda's default zone, not UTC.
            final String day = getDayOfMonthSuffix(DateTime.now().withMillis(d.getTime()).getDayOfMonth());
            return df2.format(d) + day + " at " + df3.format(d).toLowerCase();

        } catch (Exception  e) {
            // Any parse failure, including a null or malformed input, yields an empty string.
            return "";
        }
    }


    /**
     * Works like getDateAtTime without the time part: it returns the formatted date followed by
     * the ordinal suffix, or an empty string on failure.
     */
    public static String parseWithSuffix(String data, String injectPattern, String returnPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(injectPattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df2 = new SimpleDateFormat(returnPattern, Locale.US);
        try {
            Date d = sdf.parse(data);
            final String day = getDayOfMonthSuffix(DateTime.now().withMillis(d.getTime()).getDayOfMonth());
            return df2.format(d) + day;

        } catch (Exception  e) {
            return "";
        }
    }

    /**
     * Reformats a UTC timestamp from injectPattern to returnPattern in the default zone, and
     * returns an empty string if parsing fails.
     */
    public static String parse(String data, String injectPattern, String returnPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(injectPattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df2 = new SimpleDateFormat(returnPattern, Locale.US);
        try {
            Date d = sdf.parse(data);
            return df2.format(d);
        } catch (Exception  e) {
            return "";
        }
    }

    private static String getDayOfMonthSuffix(final int n) {

        // 11, 12 and 13 take "th" even though they end in 1, 2 or 3. Otherwise the last digit
        // decides, so 21 gives "st", 22 "nd" and 30 "th".
        if (n >= 11 && n <= 13) {
            return "th";
        }
        else {
            switch (n % 10) {
                case 1:  return "st";
                case 2:  return "nd";
                case 3:  return "rd";
                default: return "th";
            }
        }
    }

    /**
     * Describes how long ago takenTime was, compared with the current instant, in seconds,
     * minutes, hours or days. Once a week or more has passed, it returns the date in returnPattern
     * instead.
     */
    public static String getLeftTime(String takenTime, String serverPattern, String returnPattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(serverPattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df2 = new SimpleDateFormat(returnPattern, Locale.US);
        df2.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date firstDate = new Date();
        try {
            // If parsing fails, firstDate stays the current time, so the difference is near zero
            // and the result is "just now".
            firstDate = sdf.parse(takenTime);
        } catch (Exception ignored) { }

        Date secondDate = getTodayDate(serverPattern);
        long getDiff = secondDate.getTime() - firstDate.getTime();
        // Each unit is truncated from the same difference. For example, 5400000 ms gives 5400 s,
        // 90 min and 1 h, so the hour branch wins with "1 hour ago".
        long second = TimeUnit.MILLISECONDS.toSeconds(getDiff);
        long minute = TimeUnit.MILLISECONDS.toMinutes(getDiff);
        long hour = TimeUnit.MILLISECONDS.toHours(getDiff);
        long days = TimeUnit.MILLISECONDS.toDays(getDiff);

        if ( days < 1) {

            if (hour >= 1) {
                return (hour == 1) ? (hour + " hour ago") : (hour + " hours ago");

            } else if (minute >= 1 && minute <= 59) {
                return (minute == 1) ? (minute + " minute ago") : (minute + " minutes ago");

            } else if (second < 2) {
                return "just now";

            } else if (second >= 2 && second <= 59) {
                return second + " secs ago";
            }

        } else {

            // From one day on, exactly 1 day reads "1 day ago", 2 to 6 days are counted, and 7 or
            // more fall back to the taken date printed in UTC.
            return days == 1 ? "1 day ago" : days < 7 ? days + " days ago" : df2.format(firstDate);
        }
        return "";
    }

    /**
     * Returns the current instant taken from Calendar.
     */
    public static Date getTodayDate(String serverPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(serverPattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Calendar.getInstance().getTime();
    }

    //usage to parse
    public static Date parseDate(String takenTime, String serverPattern) {
        // Parses takenTime as UTC. On any failure the current time is returned, so callers cannot
        // tell a bad input from now.
        SimpleDateFormat sdf = new SimpleDateFormat(serverPattern, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return sdf.parse(takenTime);
        } catch (Exception ignored) { }
        return new Date();
    }

    /**
     * @param time    : time you received
     * @param pattern : pattern you want
     * @return String
     */
    public static String formatDate(DateTime time, String pattern) {
        DateTimeFormatter fmt = DateTimeFormat.forPattern(pattern);
        return fmt.print(time);
    }



    /**
     * @param starTime : Start time.
     * @param endTime  : End time.
     * @param pattern  : pattern you want
     * @return String
     */
    public static String timeDifference(DateTime starTime, DateTime endTime, String pattern) {
        // Subtracting the start millis leaves a DateTime at the epoch plus the gap, so a pattern
        // such as MM_SS prints the gap. For example, a 90-second gap prints 01:30 when the zone
        // offset is a whole number of hours.
        DateTime differenceInTime = endTime.minus(starTime.getMillis());
        DateTimeFormatter fmt = DateTimeFormat.forPattern(pattern);
        return fmt.print(differenceInTime);
    }


    /**
     * @param time    : time you received
     * @param pattern : pattern you want
     * @return String
     */
    public static String DurationToPlayerTime(DateTime time, String pattern) {
        // Formats a DateTime with a Joda pattern, exactly as formatDate does.
        DateTimeFormatter fmt = DateTimeFormat.forPattern(pattern);
        return fmt.print(time);
    }



}
