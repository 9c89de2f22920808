/*
 * Reads and writes the my_quotes table through a Room database for the QuoteDao interface. Reads
 * run one query and map each row to a MyQuote. Writes use an insertion adapter or one of three
 * shared prepared statements built once in the constructor. Each write opens a transaction, binds
 * and runs, and marks success; in finally it ends the transaction and releases any acquired
 * statement, so a failure rolls back and the statement is still returned for reuse.
 */
package app.quotes.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.MyQuote;
import app.quotes.data.db.QuoteDao;

import java.util.ArrayList;
import java.util.List;

public final class MyQuoteDao implements QuoteDao {
    public final EntityInsertionAdapter insertMyQuote;
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteMyQuote;
    public final SharedSQLiteStatement updateLiked;
    public final SharedSQLiteStatement updateQuotes;

    public MyQuoteDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertMyQuote = new MyQuoteInsert(this, roomDatabase);
        this.deleteMyQuote = new MyQuoteDeleteById(this, roomDatabase);
        this.updateQuotes = new MyQuoteUpdateQuotes(this, roomDatabase);
        this.updateLiked = new MyQuoteUpdateLiked(this, roomDatabase);
    }

    public List<MyQuote> getQuotes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_quotes", 0);
        Cursor cursor = this.database.query(query);
        try {
            // Column positions are looked up by name once, so the loop does not depend on the
            // table's column order; a missing column throws before any row is read.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("quotes");
            int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow("liked");
            // Presized from the row count; an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MyQuote myQuote = new MyQuote();
                myQuote.id = cursor.getInt(columnIndexOrThrow);
                myQuote.quotes = cursor.getString(columnIndexOrThrow2);
                myQuote.liked = cursor.getInt(columnIndexOrThrow3);
                arrayList.add(myQuote);
            }
            return arrayList;
        } finally {
            cursor.close();
            // Runs whether the mapping succeeded or threw, closing the cursor and releasing the
            // query object.
            query.release();
        }
    }

    public void insertMyQuote(MyQuote myQuote) {
        this.database.beginTransaction();
        try {
            this.insertMyQuote.insert(myQuote);
            // Reached only if insert did not throw, so a failed insert ends the transaction
            // without committing.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void updateQuotes(String quotes, int id) {
        SupportSQLiteStatement statement = this.updateQuotes.acquire();
        this.database.beginTransaction();
        try {
            // Bind index 1 is the new text and index 2 the id, matching the order of placeholders
            // in the update statement.
            if (quotes == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, quotes);
            }
            statement.bindLong(2, (long) id);
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateQuotes.release(statement);
        }
    }

    /**
     * Matches rows by quote text, so every row with that text gets the new liked value. A null
     * text binds NULL, which equals nothing in SQL, so no row changes.
     */
    public void updateLiked(int liked, String quotes) {
        SupportSQLiteStatement statement = this.updateLiked.acquire();
        this.database.beginTransaction();
        try {
            statement.bindLong(1, (long) liked);
            if (quotes == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, quotes);
            }
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.updateLiked.release(statement);
        }
    }

    /**
     * Deletes the my_quotes row with this id; an unknown id deletes nothing and raises no error.
     */
    public void deleteQuoteFav(int id) {
        SupportSQLiteStatement statement = this.deleteMyQuote.acquire();
        this.database.beginTransaction();
        try {
            statement.bindLong(1, (long) id);
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteMyQuote.release(statement);
        }
    }
}
