package com.melrelix.android;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.Vector;

/**
 * Reads a picked contact's phone numbers from the contacts provider.
 */
public class ContactReader {

    private final Context context;

    public ContactReader(Context context) {
        this.context = context;
    }

    /**
     * The contact id of the first row of a cursor over the picked contact, or null.
     */
    public String getContactId(Cursor cursor) {
        if (cursor == null || !cursor.moveToFirst()) {
            return null;
        }
        return cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
    }

    /**
     * The phone rows of one contact.
     */
    public Cursor queryContact(String contactId) {
        return context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER },
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[] { contactId }, null);
    }

    /**
     * The numbers in a cursor from queryContact, in row order; the cursor is closed afterwards.
     */
    public Vector<String> getNumbers(Cursor cursor) {
        Vector<String> numbers = new Vector<String>();
        if (cursor == null) {
            return numbers;
        }
        try {
            int column = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (cursor.moveToNext()) {
                String number = cursor.getString(column);
                if (number != null && number.length() > 0) {
                    numbers.add(number);
                }
            }
        } finally {
            cursor.close();
        }
        return numbers;
    }
}
