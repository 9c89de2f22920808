/*
 * Reads and writes the quotes_fav table through a Room database for the FavoriteDao interface.
 * Each query maps cursor rows to FavoriteQuote objects or to a single int. Each write runs one
 * statement in its own transaction, marks success only after it executes, then ends the
 * transaction and releases any shared statement. The insertion adapter and the two shared delete
 * statements are built once in the constructor and reused.
 */
package app.quotes.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.FavoriteQuote;
import app.quotes.data.db.FavoriteDao;

import java.util.ArrayList;
import java.util.List;

public final class QuoteFavDao implements FavoriteDao {
    public final EntityInsertionAdapter insertQuoteFav;
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteQuoteFav;
    public final SharedSQLiteStatement deleteQuoteFavById;

    public QuoteFavDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertQuoteFav = new QuoteFavInsert(this, roomDatabase);
        this.deleteQuoteFavById = new QuoteFavDeleteById(this, roomDatabase);
        this.deleteQuoteFav = new QuoteFavDelete(this, roomDatabase);
    }

    /**
     * Runs inside a transaction; it is marked successful only after the statement executes, so a
     * thrown error ends it without committing.
     */
    public void deleteById(int i) {
        SupportSQLiteStatement statement = this.deleteQuoteFavById.acquire();
        this.database.beginTransaction();
        try {
            statement.bindLong(1, (long) i);
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable th) {
            this.database.endTransaction();
            this.deleteQuoteFavById.release(statement);
            throw th;
        }
        this.database.endTransaction();
        this.deleteQuoteFavById.release(statement);
    }

    public int getLastId() {
        // Example: with rows of id 3, 7 and 5 the query returns the id-7 row; an empty table makes
        // moveToFirst false and the result 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quotes_fav ORDER BY id DESC LIMIT 1", 0);
        Cursor cursor = this.database.query(query);
        try {
            // Reads column index 0 of SELECT *, which is the first column of the table, not a
            // column looked up by name.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public List<FavoriteQuote> getFavQuotes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quotes_fav", 0);
        Cursor cursor = this.database.query(query);
        try {
            // Every column is resolved by name before the loop, so a missing column throws at once
            // and column order does not matter.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("quotes_id");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("quote");
            int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow("quotes_translate");
            int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow("user_name");
            int columnIndexOrThrow6 = cursor.getColumnIndexOrThrow("isMale");
            int columnIndexOrThrow7 = cursor.getColumnIndexOrThrow("lang_code");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                FavoriteQuote favoriteQuote = new FavoriteQuote();
                favoriteQuote.id = cursor.getInt(columnIndexOrThrow);
                favoriteQuote.quotesId = cursor.getInt(columnIndexOrThrow2);
                favoriteQuote.quote = cursor.getString(columnIndexOrThrow3);
                favoriteQuote.quotesTranslate = cursor.getString(columnIndexOrThrow4);
                favoriteQuote.userName = cursor.getString(columnIndexOrThrow5);
                // isMale is stored as an integer; any nonzero value reads as true, matching the 1
                // or 0 written by QuoteFavInsert.
                favoriteQuote.isMale = cursor.getInt(columnIndexOrThrow6) != 0;
                favoriteQuote.langCode = cursor.getString(columnIndexOrThrow7);
                arrayList.add(favoriteQuote);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void insert(FavoriteQuote favoriteQuote) {
        this.database.beginTransaction();
        try {
            this.insertQuoteFav.insert(favoriteQuote);
            // Reached only if the insert did not throw; a failure ends the transaction without
            // committing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes only rows that match both the quote id and the exact text; a null text binds NULL,
     * which matches no row.
     */
    public void deleteQuotesLiked(int quotesId, String quote) {
        SupportSQLiteStatement statement = this.deleteQuoteFav.acquire();
        this.database.beginTransaction();
        try {
            statement.bindLong(1, (long) quotesId);
            if (quote == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, quote);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteQuoteFav.release(statement);
        }
    }
}
