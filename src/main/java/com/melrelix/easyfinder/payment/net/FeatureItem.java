/*
 * Feature name with its member and user values, filled from a FeatureList entry by
 * ResponseXmlHandler.
 */
package com.melrelix.easyfinder.payment.net;

/**
 * One row of the free/member feature table of a multi-charge reply.
 */
public class FeatureItem {
    public String name = "";
    public String memberValue = "";
    public String userValue = "";
}
