/*
 * Supplies the shared statement that deletes the quotes_fav row with a given id, bound at index 1
 * by QuoteFavDao.deleteById.
 */
package app.quotes.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class QuoteFavDeleteById extends SharedSQLiteStatement {
    public QuoteFavDeleteById(QuoteFavDao quoteFavDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM quotes_fav WHERE id = ?";
    }
}
