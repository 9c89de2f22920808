package com.Ak.yournamemeaningfact.Utilities;

import b.w.e_2;

import app.quotes.data.db.FavoriteDao;
import app.quotes.data.db.QuoteDao;

/**
 * Declares the two DAOs the database exposes.
 */
public abstract class RoomDatabaseHelper extends e_2 {
    public abstract QuoteDao getQuoteDao();

    public abstract FavoriteDao getFavoriteDao();
}
