/*
 * Names the install referrer values kept in the settings store.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the install referrer; stored under the constant's name.
 */
public enum ReferrerSettingKey {
    referrerSource,
    installReferrrer
}
