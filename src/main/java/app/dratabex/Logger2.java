/*
 * Static logging helpers gated by one shared level. Each method first returns when ServiceLocator
 * has no logging service, then returns when the level is below that method's mode. error and
 * warning write to AppLog with the tag AdobeExperienceSDK, prefixing extension name and tag when
 * given. debug and verbose only format their message. If formatting throws, error and warning log
 * the raw format string instead.
 */
package app.dratabex;

import com.adobe.marketing.mobile.LoggingMode;

import app.logging.AppLog;

public abstract class Logger2 {
     /**
      * Read on every call, so changing it affects all later log calls at once.
      */
     public static LoggingMode level = LoggingMode.ERROR;
     public static void error(String extensionName, String tag, String formatString, Object... args) {
       if (ServiceLocator.shared.getLoggingService() == null) {
            return;
        }

        if (level.ordinal() < LoggingMode.ERROR.id) {
            return;
        }

        try {
            // A malformed format string or mismatched arguments makes String.format throw. The
            // catch then logs the tag and the unformatted string.
            String msgToLog = (extensionName + "/" + tag + " - " + (String.format(formatString, args)));
            AppLog.error( "AdobeExperienceSDK", msgToLog);
        } catch (Exception e) {
            AppLog.error( "AdobeExperienceSDK", tag + " - " + formatString);
        }
    }

     public static void warning(String extensionName, String tag, String formatString, Object... args) {
        if (ServiceLocator.shared.getLoggingService() == null) {
            return;
        }

        if (level.ordinal() < LoggingMode.WARNING.id) {
            return;
        }

        try {
            String msgToLog = (extensionName + "/" + tag + " - " + (String.format(formatString, args)));
            AppLog.warning( "AdobeExperienceSDK", msgToLog);
        } catch (Exception e) {
            AppLog.warning( "AdobeExperienceSDK", tag + " - " + formatString);
        }
    }

     /**
      * Same flow as warning above, for a message with no extension name or tag.
      */
     public static void warning(String formatString, Object... args) {
        if (ServiceLocator.shared.getLoggingService() == null) {
            return;
        }

        if (level.ordinal() < LoggingMode.WARNING.id) {
            return;
        }

        try {
            AppLog.warning( "AdobeExperienceSDK", String.format(formatString, args));
        } catch (Exception e) {
            AppLog.warning( "AdobeExperienceSDK", formatString);
        }
    }

    public static void debug(String formatString, Object... args) {
        if (ServiceLocator.shared.getLoggingService() == null) {
            return;
        }

        if (level.id < LoggingMode.DEBUG.id) {
            return;
        }

        // The message is formatted but not written anywhere.
        try {
            String.format(formatString, args);
        } catch (Exception e) {
        }
    }

    /**
     * Delegates to debug, so the same level gate applies.
     */
    public static void log(String formatString, Object... args) {
        debug(formatString, args);
    }

   
    public static void verbose(String formatString, Object... args) {
        if (ServiceLocator.shared.getLoggingService() == null) {
            return;
        }

        if (level.id < LoggingMode.VERBOSE.id) {
            return;
        }

        // The message is formatted but not written anywhere.
        try {
            String.format(formatString, args);
        } catch (Exception e) {
        }
    }

  
}
