/*
 * Holds the product code in a static field that other code can reassign.
 */
package com.melrelix.insurance.info;

public class ProductConfig {
    
    public static String productCode = "2001";
}
