/*
 * Supplies the shared statement that sets liked on every my_quotes row whose text matches, bound
 * by MyQuoteDao.updateLiked as liked then text.
 */
package app.quotes.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class MyQuoteUpdateLiked extends SharedSQLiteStatement {
    public MyQuoteUpdateLiked(MyQuoteDao myQuoteDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE my_quotes SET liked =? WHERE quotes = ?";
    }
}
