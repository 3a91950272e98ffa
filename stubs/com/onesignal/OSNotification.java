package com.onesignal;

/**
 * Stand-in for OneSignal's OSNotification.
 */
public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
