package com.melrelix.easyfinder.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceUtilsTest {

    @Test
    public void emailNeedsNameAtDomainWithSuffix() {
        assertTrue(DeviceUtils.isValidEmail("owner.name@mail.example.org"));
        assertFalse(DeviceUtils.isValidEmail("owner.name@localhost"));
        assertFalse(DeviceUtils.isValidEmail("@mail.example.org"));
        assertFalse(DeviceUtils.isValidEmail("owner name@mail.example.org"));
        assertFalse(DeviceUtils.isValidEmail(""));
        assertFalse(DeviceUtils.isValidEmail(null));
    }

    @Test
    public void numberIsDigitsWithOptionalPlus() {
        assertTrue(DeviceUtils.isValidNumber("13800138000"));
        assertTrue(DeviceUtils.isValidNumber("+8613800138000"));
        assertFalse(DeviceUtils.isValidNumber("12"));
        assertFalse(DeviceUtils.isValidNumber("138-0013-8000"));
        assertFalse(DeviceUtils.isValidNumber(""));
        assertFalse(DeviceUtils.isValidNumber(null));
    }
}
