/*
 * Inserts one MyQuote into my_quotes, binding its id, text and liked value in column order.
 */
package app.quotes.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.MyQuote;

public class MyQuoteInsert extends EntityInsertionAdapter<MyQuote> {
    public MyQuoteInsert(MyQuoteDao myQuoteDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the insert, and nullif(?, 0) stores an
        // id of 0 as NULL rather than 0.
        return "INSERT OR ABORT INTO `my_quotes`(`id`,`quotes`,`liked`) VALUES (nullif(?, 0),?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, MyQuote myQuote) {
        supportSQLiteStatement.bindLong(1, (long) myQuote.id);
        String str = myQuote.quotes;
        // A null quote text is bound as SQL NULL.
        if (str == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, str);
        }
        supportSQLiteStatement.bindLong(3, (long) myQuote.getLiked());
    }
}
