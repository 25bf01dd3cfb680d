/*
 * Names the anti-theft and action-log values kept in the settings store.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the anti-theft state and the action log; stored under the constant's name.
 */
public enum LogKeys {
    imsi,
    securitynum,
    antilost_message_name,
    has_new_log,
    is_locked,
    showMessageContent,
    showOperateType
}
