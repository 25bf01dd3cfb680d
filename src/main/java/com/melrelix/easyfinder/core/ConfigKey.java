/*
 * Names the feature switch values kept in the settings store.
 */
package com.melrelix.easyfinder.core;

/**
 * Keys of the feature switches; stored under the constant's name.
 */
public enum ConfigKey {
    simChangeSwitch
}
