/*
 * Stores a SQLite table of products keyed by scanned code (uid) and answers three questions about
 * it: store or overwrite a product, does some row match four given values, and what is stored
 * under a uid. Each call opens its database through the helper, and rows come back as immutable
 * Product values, the same type ApiService builds from the product server's answer. Raising the
 * version makes onUpgrade drop and recreate the table, so every stored product is lost.
 */
package com.jalsaza.dog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local product catalogue: one row per scanned code (uid) with the product's company, name,
 * shop and location.
 */
public class BarcodeDBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "barcodes.db";
    /**
     * Raising this runs onUpgrade on existing installs, which empties the catalogue.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_PRODUCTS = "products";

    public BarcodeDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // uid as PRIMARY KEY is what lets addProduct's CONFLICT_REPLACE overwrite instead of
        // adding a second row; the other four columns allow duplicates.
        db.execSQL("CREATE TABLE " + TABLE_PRODUCTS + " (uid TEXT PRIMARY KEY, companyName TEXT, "
                + "productName TEXT, shopName TEXT, location TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRODUCTS);
        onCreate(db);
    }

    /** Adds the product under uid, replacing the row that uid had, so seeding again adds none. */
    public void addProduct(String uid, String companyName, String productName, String shopName, String location) {
        ContentValues values = new ContentValues();
        values.put("uid", uid);
        values.put("companyName", companyName);
        values.put("productName", productName);
        values.put("shopName", shopName);
        values.put("location", location);
        // On a clashing uid SQLite deletes the old row and inserts this one: adding the same uid
        // twice with product names A then B leaves one row holding B.
        getWritableDatabase().insertWithOnConflict(TABLE_PRODUCTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** True when one product holds exactly these four values. */
    public boolean isProductValid(String companyName, String productName, String shopName, String location) {
        // Only uid is fetched because just the existence of a row matters; the = tests are exact,
        // so a stray space or a different letter case fails the match.
        try (Cursor cursor = getReadableDatabase().query(TABLE_PRODUCTS, new String[] {"uid"},
                "companyName = ? AND productName = ? AND shopName = ? AND location = ?",
                new String[] {companyName, productName, shopName, location}, null, null, null)) {
            // True when at least one row matches, so several identical products still count once.
            return cursor.moveToFirst();
        }
    }

    /** The product under uid, or null when the catalogue has none. */
    public Product getProductDetailsByUid(String uid) {
        // The projection order fixes the indexes 0 to 3 read below, which must follow Product's
        // constructor order.
        try (Cursor cursor = getReadableDatabase().query(TABLE_PRODUCTS,
                new String[] {"companyName", "productName", "shopName", "location"},
                "uid = ?", new String[] {uid}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Product(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3));
        }
    }

    public static class Product {
        private final String companyName;
        private final String productName;
        private final String shopName;
        private final String location;

        public Product(String companyName, String productName, String shopName, String location) {
            this.companyName = companyName;
            this.productName = productName;
            this.shopName = shopName;
            this.location = location;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getProductName() {
            return productName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getLocation() {
            return location;
        }
    }
}
