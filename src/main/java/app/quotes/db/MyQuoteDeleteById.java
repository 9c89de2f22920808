/*
 * Supplies the shared delete-by-id statement for my_quotes that MyQuoteDao.deleteQuoteFav binds
 * with the id at index 1.
 */
package app.quotes.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class MyQuoteDeleteById extends SharedSQLiteStatement {
    public MyQuoteDeleteById(MyQuoteDao myQuoteDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM my_quotes WHERE id = ?";
    }
}
