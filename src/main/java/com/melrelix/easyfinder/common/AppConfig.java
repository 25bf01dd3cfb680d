/*
 * Holds the build's channel value as one compile-time string constant.
 */
package com.melrelix.easyfinder.common;

/**
 * The distribution channel this build is published through, sent with server requests.
 */
public class AppConfig {

    public static final String CHANNEL = "0";
}
