/*
 * Static lists back a provider that Robolectric mounts under the contacts authority. install
 * resets them, add and insert fill them, and query serves them. Contact ids and raw contact ids
 * come from the one counter nextId, so each raw contact is its own contact.
 */
package com.melrelix.easyfinder.backup.contact;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** In-memory contacts provider for tests: raw contacts (one contact each) and their data rows. */
public class FakeContactsProvider extends ContentProvider {
    /**
     * add writes one name row and one phone row per contact.
     */
    static final List<Object[]> DATA = new ArrayList<Object[]>(); // contact id, mimetype, data1
    /**
     * Next id to hand out; ids in use run from 1 to nextId - 1.
     */
    static long nextId = 1;

    public static void install() {
        // Static state would otherwise carry across tests, so install resets it before registering
        // the provider.
        DATA.clear();
        nextId = 1;
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
    }

    public static void add(String name, String phone) {
        long id = nextId++;
        DATA.add(new Object[] { id, StructuredName.CONTENT_ITEM_TYPE, name });
        DATA.add(new Object[] { id, Phone.CONTENT_ITEM_TYPE, phone });
    }

    public static int count() {
        // After two add calls nextId is 3, so count returns 2; raw contacts inserted through the
        // provider count too.
        return (int) (nextId - 1);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // Any /contacts path lists ids 1 to nextId - 1; projection, selection, arguments and sort
        // order are ignored on every path.
        if (uri.getPath().startsWith("/contacts")) {
            MatrixCursor c = new MatrixCursor(new String[] { "_id" });
            for (long id = 1; id < nextId; id++) {
                c.addRow(new Object[] { id });
            }
            return c;
        }
        // Every other URI gets all data rows, unfiltered.
        MatrixCursor c = new MatrixCursor(new String[] { Data.CONTACT_ID, Data.MIMETYPE, Data.DATA1 });
        for (Object[] row : DATA) {
            c.addRow(row);
        }
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (uri.getPath().startsWith("/raw_contacts")) {
            // A new raw contact only takes the next id; its rows arrive through later data
            // inserts.
            return ContentUris.withAppendedId(uri, nextId++);
        }
        DATA.add(new Object[] { values.getAsLong(Data.RAW_CONTACT_ID), values.getAsString(Data.MIMETYPE),
                values.getAsString(Data.DATA1) });
        // The returned id is the data row count after appending, e.g. 5 for a fifth row.
        return ContentUris.withAppendedId(uri, DATA.size());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
