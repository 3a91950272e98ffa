package com.onesignal;

/**
 * Stand-in for OneSignal's OSNotificationOpenResult: the opened notification and the user's action.
 */
public class OSNotificationOpenResult {
    public OSNotification notification = new OSNotification();
    public OSNotificationAction action = new OSNotificationAction();
}
