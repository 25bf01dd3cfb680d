/*
 * Label and id of one charge choice, filled from a ChargeList entry by ResponseXmlHandler.
 */
package com.melrelix.easyfinder.payment.net;

/**
 * One charge choice of a multi-charge reply.
 */
public class ChargeItem {
    public String displayName = "";
    public String chargeId = "";
}
