/*
 * A static initializer sets the version and product id once. The switch on constant 0 always takes
 * the first case, and every case assigns the same id.
 */
package com.melrelix.insurance.info;

public class VersionInfo {
    
    public static String version;
    
    /** 
     * 产品ID
     */
    public static String productId;
    
    static {
        version = "1.2.06.20";
        switch (0){
        case 0 :
            productId = "38017";
            break;
            
         case 1:
             productId = "38017";
             break;
             
         default:
            productId="38017";
            break;

        } 
    }
}
