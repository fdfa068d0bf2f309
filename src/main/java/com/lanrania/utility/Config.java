package com.lanrania.utility;

/**
 * App-wide keys and settings.
 */
public class Config {
    /**
     * Preference key of the cashier's session token.
     */
    public static final String TOKEN = "TOKEN";
    /**
     * Address of the backend; the stand-in in stubs/ listens here by default. Tests point it at
     * the port they started the stand-in on.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
}
