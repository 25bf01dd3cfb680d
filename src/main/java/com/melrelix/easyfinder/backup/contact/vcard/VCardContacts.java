/*
 * read groups the provider's data rows by contact into cards, format writes them as vCard text
 * with CRLF line ends, parse reads such text back, and insert adds one card as a new raw contact
 * in a single batch. format and parse are paired through escape and unescape, so commas,
 * semicolons, backslashes and newlines in a value survive the round trip. Data kinds other than
 * name, phone and email are skipped.
 */
package com.melrelix.easyfinder.backup.contact.vcard;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's contacts in vCard 3.0 form: each contact's name, phone numbers and email addresses.
 * export reads them from the contacts provider, parse reads vCard text back and insert writes one
 * card into the provider as a new contact.
 */
public final class VCardContacts {
    /** The phone's contacts, one row per contact. */
    public static final Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;

    /** One contact: display name, phone numbers, email addresses. */
    public static final class Card {
        /**
         * Empty rather than null, so format, parse and insert use it without checks; a contact
         * with no name row keeps "".
         */
        public String name = "";
        public final List<String> phones = new ArrayList<String>();
        public final List<String> emails = new ArrayList<String>();
    }

    private VCardContacts() {
    }

    /** Reads every contact of the phone. An absent contacts provider gives none. */
    public static List<Card> read(ContentResolver resolver) {
        // Keyed by contact ID; the LinkedHashMap keeps first-seen order, which follows the query's
        // sort by CONTACT_ID.
        Map<Long, Card> cards = new LinkedHashMap<Long, Card>();
        Cursor c = resolver.query(Data.CONTENT_URI,
                new String[] { Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1 }, null, null,
                Data.CONTACT_ID);
        if (c == null) {
            return new ArrayList<Card>();
        }
        try {
            while (c.moveToNext()) {
                long id = c.getLong(0);
                String mime = c.getString(1);
                String value = c.getString(2);
                // Empty values are skipped before a card is made, so a contact whose rows are all
                // empty gets no card.
                if (value == null || value.length() == 0) {
                    continue;
                }
                Card card = cards.get(id);
                // Rows of other kinds still create a card, so a contact with only such rows comes
                // out with an empty name and no numbers.
                if (card == null) {
                    card = new Card();
                    cards.put(id, card);
                }
                if (StructuredName.CONTENT_ITEM_TYPE.equals(mime)) {
                    card.name = value;
                } else if (Phone.CONTENT_ITEM_TYPE.equals(mime)) {
                    card.phones.add(value);
                } else if (Email.CONTENT_ITEM_TYPE.equals(mime)) {
                    card.emails.add(value);
                }
            }
        } finally {
            c.close();
        }
        return new ArrayList<Card>(cards.values());
    }

    public static String format(List<Card> cards) {
        StringBuilder sb = new StringBuilder();
        for (Card card : cards) {
            sb.append("BEGIN:VCARD\r\nVERSION:3.0\r\n");
            // FN and N both carry the whole name; N puts it in the given-name field.
            sb.append("FN:").append(escape(card.name)).append("\r\n");
            sb.append("N:;").append(escape(card.name)).append(";;;\r\n");
            for (String phone : card.phones) {
                // Plain TEL and EMAIL lines with no TYPE parameter, so the kind of number or
                // address is not kept.
                sb.append("TEL:").append(escape(phone)).append("\r\n");
            }
            for (String email : card.emails) {
                sb.append("EMAIL:").append(escape(email)).append("\r\n");
            }
            sb.append("END:VCARD\r\n");
        }
        return sb.toString();
    }

    /** Reads vCard text (folded lines, parameters and groups allowed) into cards. */
    public static List<Card> parse(String vcard) {
        List<Card> cards = new ArrayList<Card>();
        Card card = null;
        String givenName = null;
        // Unfolds first: a line break followed by a space or tab joins the lines, e.g. "FN:Ann\r\n
        // Lee" becomes "FN:Ann Lee"; then splits on LF or CRLF.
        for (String line : vcard.replaceAll("\r?\n[ \t]", "").split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            // Upper-cased, then cut at the first ';' to drop parameters and after the last '.' to
            // drop a group; e.g. "item1.TEL;TYPE=CELL:555" gives TEL with value 555.
            String name = line.substring(0, colon).toUpperCase();
            int semi = name.indexOf(';');
            if (semi >= 0) {
                name = name.substring(0, semi);
            }
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                name = name.substring(dot + 1);
            }
            String value = line.substring(colon + 1);
            // A BEGIN inside an open card starts over and drops the unfinished card.
            if (name.equals("BEGIN") && value.trim().equalsIgnoreCase("VCARD")) {
                card = new Card();
                givenName = null;
            } else if (card == null) {
                continue;
            } else if (name.equals("END")) {
                // The name built from N is only a fallback for an empty FN, whatever the order of
                // the two lines; a card with no END is never added.
                if (card.name.length() == 0 && givenName != null) {
                    card.name = givenName;
                }
                cards.add(card);
                card = null;
            } else if (name.equals("FN")) {
                card.name = unescape(value);
            } else if (name.equals("N")) {
                givenName = nameOf(value);
            } else if (name.equals("TEL")) {
                card.phones.add(unescape(value));
            } else if (name.equals("EMAIL")) {
                card.emails.add(unescape(value));
            }
        }
        return cards;
    }

    /** Adds the card to the phone as a new contact. */
    public static void insert(ContentResolver resolver, Card card) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        // Null account type and name give a raw contact tied to no sync account.
        ops.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null)
                .withValue(RawContacts.ACCOUNT_NAME, null).build());
        ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                .withValue(Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.DISPLAY_NAME, card.name).build());
        for (String phone : card.phones) {
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                    .withValue(Phone.NUMBER, phone).build());
        }
        for (String email : card.emails) {
            ops.add(ContentProviderOperation.newInsert(Data.CONTENT_URI)
                    .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                    .withValue(Data.MIMETYPE, Email.CONTENT_ITEM_TYPE)
                    .withValue(Email.ADDRESS, email).build());
        }
        resolver.applyBatch(ContactsContract.AUTHORITY, ops);
    }

    /** "Family;Given;Middle;Prefix;Suffix" as one display name. */
    private static String nameOf(String value) {
        StringBuilder sb = new StringBuilder();
        // Splits on semicolons not preceded by a backslash, keeping empty fields through the -1
        // limit, so escaped semicolons stay inside a part.
        String[] parts = value.split("(?<!\\\\);", -1);
        // Prefix, Given, Middle, Family, Suffix, skipping empty parts; e.g. "Lee;Ann;;Dr.;" gives
        // "Dr. Ann Lee".
        int[] order = { 3, 1, 2, 0, 4 };
        for (int i : order) {
            if (i < parts.length && parts[i].length() > 0) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(unescape(parts[i]));
            }
        }
        return sb.toString();
    }

    private static String escape(String s) {
        // Backslashes are escaped first so those added for commas and semicolons are not doubled;
        // carriage returns are dropped and newlines written as \n.
        return s.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\r", "")
                .replace("\n", "\\n");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // A backslash pair becomes its second character, with n or N as a newline; a trailing
            // lone backslash is kept as it is.
            if (ch == '\\' && i + 1 < s.length()) {
                char next = s.charAt(++i);
                sb.append(next == 'n' || next == 'N' ? '\n' : next);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }
}
