/*
 * Names the contact backup values kept in the settings store.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the contact backup state; stored under the constant's name.
 */
public enum BackupKeys {
    contacts_network_num,
    contacts_backup_time,
    contactChanged,
    is_auto_backup_in_wifi,
    is_first_backup
}
