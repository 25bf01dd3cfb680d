/*
 * Names the periodical connection values kept in the settings store.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the periodical server connection; stored under the constant's name.
 */
public enum ConnectKeys {
    is_periodicalConnect_succeed
}
