/*
 * Names the account values kept in the settings store.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the signed-in account; stored under the constant's name.
 */
public enum AccountKey {
    USERNAME,
    PASSWORD,
    ACCOUNT_NAME,
    NICK_NAME,
    EMAIL,
    OAUTH_TOKEN,
    ACCOUNT_ID,
    ACCOUNT_TYPE
}
