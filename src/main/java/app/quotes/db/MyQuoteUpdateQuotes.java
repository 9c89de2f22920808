/*
 * Supplies the shared statement that replaces the text of the my_quotes row with a given id, bound
 * by MyQuoteDao.updateQuotes as text then id.
 */
package app.quotes.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class MyQuoteUpdateQuotes extends SharedSQLiteStatement {
    public MyQuoteUpdateQuotes(MyQuoteDao myQuoteDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "UPDATE my_quotes SET quotes =? WHERE id = ?";
    }
}
