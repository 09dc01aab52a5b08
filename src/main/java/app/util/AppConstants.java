/*
 * Holds shared date formatters and the default goal, affirmation and mission texts. Each formatter
 * is one static instance made at class load and shared by every caller. DATE_FORMAT is the same
 * object as weekdayDateTimeFormat, so a setting changed on either one, such as its time zone,
 * applies to both.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants {
    // Date formatters:
    public static final Locale defaultLocale = Locale.getDefault();
    /**
     * defaultLocale is read once at class load, so these four formatters keep its month and day
     * names even if the locale changes later.
     */
    public static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMM dd, yyyy", defaultLocale);
    public static final SimpleDateFormat weekdayDateTimeFormat = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm a", defaultLocale);
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMM, dd", defaultLocale);
    /**
     * hh is the 1-12 hour and a is the AM/PM marker, so in an English locale 13:05 prints as 01:05
     * PM.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", defaultLocale);
    /** The date and time shown for a backup. */
    public static final SimpleDateFormat DATE_FORMAT = weekdayDateTimeFormat;
    /**
     * Built without defaultLocale, so it takes the JVM's default format locale at the moment of
     * creation.
     */
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * HH is the 0-23 hour, so 13:05:00 prints as 13:05:00.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    /**
     * SSS adds milliseconds padded to three digits, so 5 ms past 13:05:00 prints as 13:05:00.005.
     */
    public static final SimpleDateFormat millisFormat = new SimpleDateFormat("dd MM yyyy HH:mm:ss.SSS");

    public static String defaultGoal, defaultAffirmation, defaultMission;

    static {
        new SimpleDateFormat("MMM, yyyy", defaultLocale);

        // These fields are not final: they are filled once here and other code may overwrite them;
        // the blank lines between affirmation paragraphs come from the embedded \n\n pairs.
        defaultGoal = "By August 2019, my goal is to get new 100 clients for my company. I" +
                " become stronger, happier, and healthier.";
        defaultAffirmation = "I am confident, intelligent, happy, and healthy. I do the work that" +
                " I enjoy most. I do self-improvement activities every day to become my best" +
                " version.\n\nI run my dream business with passion. My income grows day by day. I" +
                " am very excited to grow my business around the world. I make the best decision" +
                " to grow my business. My employees work happily for my business. \n\nI and my" +
                " family are living happy, healthy, and luxurious life in our new dream house." +
                " I have a brand-new Audi Car.\n\nI and my family travel to different countries," +
                " and famous places most often. We have a great time and memories during travel.\n\n" +
                "I am grateful to universe for living happy, healthy, and prosperous life.\n\n";

        defaultMission = "To live a happy, healthy, and prosperous life while achieving my dreams" +
                " and goals.";
    }
}
