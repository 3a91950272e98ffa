package com.onesignal;

/**
 * Stand-in for OneSignal's OSNotificationAction: Opened (the notification itself) or ActionTaken
 * (its button actionID).
 */
public class OSNotificationAction {
    public ActionType type = ActionType.Opened;
    public String actionID;

    public enum ActionType {
        Opened, ActionTaken
    }
}
