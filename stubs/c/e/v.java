package c.e;

/**
 * Stand-in for the Facebook SDK's FacebookSdk: d is the application id the ad service uses.
 */
public class v {
    public static String d;
}
