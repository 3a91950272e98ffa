package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for OneSignal's OSNotificationPayload: the sender's additional data.
 */
public class OSNotificationPayload {
    public JSONObject additionalData;
}
