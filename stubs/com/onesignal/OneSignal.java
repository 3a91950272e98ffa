package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push service (not served): it keeps what the app hands it (ids, the
 * notification-opened handler) and hands an opened notification to that handler.
 */
public class OneSignal {
    public static String projectNumber, appId;
    public static NotificationOpenedHandler openedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Keeps the ids; a null handler leaves the one registered at start. */
    public static void init(Context context, String googleProjectNumber, String oneSignalAppId,
                            NotificationOpenedHandler handler) {
        projectNumber = googleProjectNumber;
        appId = oneSignalAppId;
        if (handler != null) {
            openedHandler = handler;
        }
    }

    /** What the service does when the user opens a notification. */
    public static void handleNotificationOpen(OSNotificationOpenResult result) {
        openedHandler.notificationOpened(result);
    }

    /** Start options; a(boolean) is an option the stand-in has no use for. */
    public static class Builder {
        NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler openedHandler) {
            handler = openedHandler;
            return this;
        }

        public Builder a(boolean option) {
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
