/*
 * Inserts one FavoriteQuote into quotes_fav, binding its seven fields to the placeholders in the
 * column order of the statement.
 */
package app.quotes.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.FavoriteQuote;

public class QuoteFavInsert extends EntityInsertionAdapter<FavoriteQuote> {
    public QuoteFavInsert(QuoteFavDao quoteFavDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // INSERT OR ABORT fails the insert on a constraint conflict, and nullif(?, 0) stores an id
        // of 0 as NULL, so such an entry is written without an explicit id value.
        return "INSERT OR ABORT INTO `quotes_fav`(`id`,`quotes_id`,`quote`,`quotes_translate`,`user_name`,`isMale`,`lang_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteQuote favoriteQuote) {
        // Indexes 1 to 7 must follow the column list above; swapping two would write values into
        // the wrong columns, without error wherever the types allow it.
        supportSQLiteStatement.bindLong(1, (long) favoriteQuote.id);
        supportSQLiteStatement.bindLong(2, (long) favoriteQuote.getQuotesId());
        String str = favoriteQuote.quote;
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        String str2 = favoriteQuote.quotesTranslate;
        if (str2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str2);
        }
        String str3 = favoriteQuote.userName;
        if (str3 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str3);
        }
        // The boolean is stored as 1 or 0 because SQLite has no boolean type; getFavQuotes reads
        // it back as true when nonzero.
        supportSQLiteStatement.bindLong(6, favoriteQuote.isMale ? 1 : 0);
        String str4 = favoriteQuote.langCode;
        if (str4 == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, str4);
        }
    }
}
