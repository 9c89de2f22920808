/*
 * Supplies the shared statement that deletes quotes_fav rows matching both quotes_id and quote,
 * bound in that order by QuoteFavDao.deleteQuotesLiked.
 */
package app.quotes.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class QuoteFavDelete extends SharedSQLiteStatement {
    public QuoteFavDelete(QuoteFavDao quoteFavDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM quotes_fav WHERE quotes_id = ? AND quote = ?";
    }
}
