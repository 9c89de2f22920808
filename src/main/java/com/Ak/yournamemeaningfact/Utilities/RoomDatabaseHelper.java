/*
 * Declares the Room database contract, exposing one quote accessor and one favorites accessor.
 */
package com.Ak.yournamemeaningfact.Utilities;

import androidx.room.RoomDatabase;

import app.quotes.data.db.FavoriteDao;
import app.quotes.data.db.QuoteDao;

public abstract class RoomDatabaseHelper extends RoomDatabase {
    public abstract QuoteDao getQuoteDao();

    public abstract FavoriteDao getFavoriteDao();
}
