/*
 * Trimmed text of one MessageList entry, as stored by ResponseXmlHandler.
 */
package com.melrelix.easyfinder.payment.net;

/**
 * One message of a server reply.
 */
public class MessageItem {
    public String text = "";
}
