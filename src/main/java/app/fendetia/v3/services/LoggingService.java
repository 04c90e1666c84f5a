package app.fendetia.v3.services;

import android.util.Log;

/**
 * Writes the app's diagnostic messages to the Android log, each under the tag its caller passes
 * (usually the caller's class name).
 */
public class LoggingService {

    private static final String PREFIX = "FendeTia/";

    public void logMsg(String message, String tag) {
        Log.d(PREFIX + tag, message);
    }

    public void logSuccess(String message, String tag) {
        Log.i(PREFIX + tag, message);
    }

    public void logClick(String message, String tag) {
        Log.i(PREFIX + tag, "click: " + message);
    }

    /**
     * Logs the throwable with its stack trace.
     */
    public void logError(Throwable throwable, String tag) {
        Log.e(PREFIX + tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
