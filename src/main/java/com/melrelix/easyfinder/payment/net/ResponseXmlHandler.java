/*
 * Splits the reply XML into two outputs by tracking element depth. Depth 1 is the root, depth 2 is
 * a scalar field or a list container, depth 3 is a list entry, and depth 4 is a field of a Charge
 * or Feature entry. parse drives the SAX-style callbacks from a pull parser. finish must be called
 * afterwards to move the collected lists into AppValues; until then AppValues keeps the earlier
 * lists. Text is reset at every start and end tag, so only the text inside a leaf survives.
 */
package com.melrelix.easyfinder.payment.net;

import android.content.ContentValues;
import android.util.Xml;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the app server's reply XML. Each leaf element under the root goes into the ContentValues
 * under its tag name. The lists MessageList (Message), ChargeList (Charge: DisplayName, ChargeId,
 * OperationType), FeatureList (Feature: Name, Member, User), PaymentList (Payment), ReconfirmList
 * (Content) and ExtraList (Item) go into the AppValues.
 */
public class ResponseXmlHandler extends DefaultHandler {

    private final ContentValues mContents;
    private final AppValues mAppValues;

    private final StringBuilder mText = new StringBuilder();
    /**
     * Depth of the element being read; it is 1 while inside the root.
     */
    private int mDepth = 0;
    /**
     * Name of the list container open at depth 2, or null between lists.
     */
    private String mList = null;
    /**
     * Entry being filled for ChargeList or FeatureList. It stays null for the other lists, whose
     * entries are plain text.
     */
    private Object mItem = null;

    /**
     * Each list stays null until its container appears, so finish can tell an absent list from an
     * empty one.
     */
    private List mMessages;
    private List mCharges;
    private List mFeatures;
    private List mPayments;
    private List mReconfirms;
    private List mExtras;

    public ResponseXmlHandler(ContentValues contents, AppValues appValues) {
        mContents = contents;
        mAppValues = appValues;
    }

    /**
     * Reads the reply with the platform's pull parser (android.util.Xml.parse needs the native
     * Expat parser) and hands its events to this handler.
     */
    public void parse(String xml) throws SAXException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // Only start, end and text events are forwarded, and attributes are passed as null.
            // next() reports CDATA and resolved entities as TEXT, so they reach characters too.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    startElement("", parser.getName(), parser.getName(), null);
                } else if (event == XmlPullParser.END_TAG) {
                    endElement("", parser.getName(), parser.getName());
                } else if (event == XmlPullParser.TEXT) {
                    char[] text = parser.getText().toCharArray();
                    characters(text, 0, text.length);
                }
            }
        } catch (Exception e) {
            // Any parser or read failure is rethrown as SAXException. Lists collected up to that
            // point are not handed on unless finish is still called.
            throw new SAXException(e);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = name(localName, qName);
        mDepth++;
        mText.setLength(0);
        // A list name is recognised only directly under the root; the same name deeper down is
        // read as an ordinary element.
        if (mDepth == 2 && isList(name)) {
            mList = name;
            // A second container with the same name replaces the list, so only that container's
            // entries survive.
            listFor(name);
        } else if (mDepth == 3 && mList != null) {
            if ("ChargeList".equals(mList)) {
                mItem = new ChargeItem();
            } else if ("FeatureList".equals(mList)) {
                mItem = new FeatureItem();
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = name(localName, qName);
        String text = mText.toString().trim();
        if (mDepth == 2) {
            // Example: <Root><Prompt>Hi</Prompt></Root> stores Prompt=Hi. Ending a list container
            // stores nothing and just closes the list.
            if (mList == null) {
                // A repeated scalar tag keeps only its last value.
                mContents.put(name, text);
            }
            mList = null;
        } else if (mDepth == 3 && mList != null) {
            endItem(text);
        } else if (mDepth == 4 && mItem != null) {
            if (mItem instanceof ChargeItem) {
                ChargeItem charge = (ChargeItem) mItem;
                if ("DisplayName".equals(name)) {
                    charge.displayName = text;
                } else if ("ChargeId".equals(name)) {
                    charge.chargeId = text;
                } else if ("OperationType".equals(name) && !"90".equals(text)) {
                    mAppValues.isAllGoogleInApp = false;
                }
            } else if (mItem instanceof FeatureItem) {
                FeatureItem feature = (FeatureItem) mItem;
                if ("Name".equals(name)) {
                    feature.name = text;
                } else if ("Member".equals(name)) {
                    feature.memberValue = text;
                } else if ("User".equals(name)) {
                    feature.userValue = text;
                }
            }
        }
        // Reset here as well, so that when a parent element ends its text does not include a
        // child's text.
        mText.setLength(0);
        mDepth--;
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        mText.append(ch, start, length);
    }

    /**
     * Hands the collected lists to the AppValues; a list the reply does not carry stays as it was.
     */
    public void finish() {
        if (mMessages != null) mAppValues.messageList = mMessages;
        if (mCharges != null) mAppValues.chargeItems = mCharges;
        if (mFeatures != null) mAppValues.featureItems = mFeatures;
        if (mPayments != null) mAppValues.paymentItems = mPayments;
        if (mReconfirms != null) mAppValues.reconfirmContents = mReconfirms;
        if (mExtras != null) mAppValues.extraItems = mExtras;
        // Copied only when the reply carried the tag, so earlier values survive otherwise; an
        // empty tag still overwrites with an empty string.
        if (mContents.containsKey("FreeFunc")) mAppValues.freeFunc = mContents.getAsString("FreeFunc");
        if (mContents.containsKey("MemberFunc")) mAppValues.memberFunc = mContents.getAsString("MemberFunc");
    }

    /**
     * Runs when a depth-3 entry ends. Text lists take the trimmed text, and object lists take the
     * entry built at its start; mItem is cleared either way.
     */
    private void endItem(String text) {
        if ("MessageList".equals(mList)) {
            MessageItem item = new MessageItem();
            item.text = text;
            mMessages.add(item);
        } else if ("PaymentList".equals(mList)) {
            PaymentItem item = new PaymentItem();
            item.message = text;
            mPayments.add(item);
        } else if ("ReconfirmList".equals(mList)) {
            mReconfirms.add(text);
        } else if ("ExtraList".equals(mList)) {
            mExtras.add(text);
        } else if ("ChargeList".equals(mList) && mItem != null) {
            mCharges.add(mItem);
        } else if ("FeatureList".equals(mList) && mItem != null) {
            mFeatures.add(mItem);
        }
        mItem = null;
    }

    private static boolean isList(String name) {
        return name.equals("MessageList") || name.equals("ChargeList") || name.equals("FeatureList")
                || name.equals("PaymentList") || name.equals("ReconfirmList") || name.equals("ExtraList");
    }

    /**
     * Any name not matched before the last branch becomes ExtraList, which holds only because
     * callers check isList first.
     */
    private void listFor(String name) {
        if (name.equals("MessageList")) mMessages = new ArrayList();
        else if (name.equals("ChargeList")) mCharges = new ArrayList();
        else if (name.equals("FeatureList")) mFeatures = new ArrayList();
        else if (name.equals("PaymentList")) mPayments = new ArrayList();
        else if (name.equals("ReconfirmList")) mReconfirms = new ArrayList();
        else mExtras = new ArrayList();
    }

    /**
     * The pull-parser path passes the same name for both arguments, so either one works there.
     */
    private static String name(String localName, String qName) {
        return localName == null || localName.length() == 0 ? qName : localName;
    }
}
