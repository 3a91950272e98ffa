/*
 * Application entry point that turns on multidex before anything else loads, then starts OneSignal
 * with a handler for opened notifications. The handler only logs two things: the "customkey" value
 * from the payload's extra data when it is present, and the action id when a button was pressed.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class Sumukhaya_MyAppy extends MultiDexApplication {
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so the extra dex files are available before onCreate and
        // before any class from them is used.
        androidx.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new NotificationOpenedListener());
        builder.a(true);
        builder.init();

    }

    public class NotificationOpenedListener implements OneSignal.NotificationOpenedHandler {
        private NotificationOpenedListener() {

        }

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;
            String customKey;
            if (data != null) {
                // With null as the fallback, a missing key yields null, so the log below fires
                // only when the key exists. A null additionalData skips the lookup entirely.
                customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
            if (actionType == OSNotificationAction.ActionType.ActionTaken)
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
        }
    }
}
