/*
 * Holds mutable static strings shared across the app without an instance; any code may reassign
 * them, and two start empty.
 */
package hft.speed.trading.service;

public class Global {
    public static String loginLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
    public static String signupLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
    public static String languageLink = "";
    public static String webLink = "";
    public static String current_static = "L";


}
