/*
 * The system property is read once, when the class loads; imageBaseUrl always holds the same
 * value.
 */
package com.lanbefen.common;

/**
 * Where the backend is. The system property api.base.url points the app at another server.
 */
public class ApiConfig {
    public static final String BASE_URL = System.getProperty("api.base.url", "http://127.0.0.1:8080/");
    public static final String imageBaseUrl = BASE_URL;
}
