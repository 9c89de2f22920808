/*
 * Room open-helper delegate for a database with two tables, quotes_fav and my_quotes.
 * createAllTables builds both tables plus Room's master table with its identity hash, and
 * dropAllTables removes the two data tables. validateMigration compares each table as read from
 * the database with an expected TableInfo built in code, and throws IllegalStateException carrying
 * both descriptions when they differ. onOpen forwards the opened database to the
 * RoomDatabaseHelper_Impl given to the constructor.
 */
package app.data.local;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.common.util.CommonHelper;

import com.Ak.yournamemeaningfact.Utilities.RoomDatabaseHelper_Impl;

import java.util.HashMap;
import java.util.HashSet;

public class QuotesSchemaMigration extends RoomOpenHelper.Delegate {
    public final RoomDatabaseHelper_Impl database;

    public QuotesSchemaMigration(RoomDatabaseHelper_Impl database, int startVersion) {

        // The int goes to RoomOpenHelper.Delegate's constructor, which keeps it as the schema
        // version Room compares with the version stored in the database file.
        super(startVersion);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `quotes_fav` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes_id` INTEGER NOT NULL, `quote` TEXT, `quotes_translate` TEXT, `user_name` TEXT, `isMale` INTEGER NOT NULL, `lang_code` TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `my_quotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes` TEXT, `liked` INTEGER NOT NULL)");
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row holds the identity hash Room checks when the database opens, so it must stay in
        // step with the table definitions above.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b987ef7b0e33b4b76f32f7023a87cf11\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase database) {
        // Only the two data tables are dropped. room_master_table stays and is rewritten by the
        // INSERT OR REPLACE in createAllTables.
        database.execSQL("DROP TABLE IF EXISTS `quotes_fav`");
        database.execSQL("DROP TABLE IF EXISTS `my_quotes`");
    }

    @Override
    public void validateMigration(SupportSQLiteDatabase database) {
        // Create a HashMap with the expected columns in the quotes_fav table
        HashMap<String, TableInfo.Column> quotesFavColumns = new HashMap<>(7);
        // TableInfo.Column takes name, type affinity, notNull and primary-key position. Here 1
        // marks id as the first key column, and 0 means a column is not part of the key.
        quotesFavColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        quotesFavColumns.put("quotes_id", new TableInfo.Column("quotes_id", "INTEGER", true, 0));
        quotesFavColumns.put("quote", new TableInfo.Column("quote", "TEXT", false, 0));
        quotesFavColumns.put("quotes_translate", new TableInfo.Column("quotes_translate", "TEXT", false, 0));
        quotesFavColumns.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
        // quotes_id and isMale are the only non-key NOT NULL columns, matching the CREATE TABLE
        // statement for quotes_fav.
        quotesFavColumns.put("isMale", new TableInfo.Column("isMale", "INTEGER", true, 0));
        quotesFavColumns.put("lang_code", new TableInfo.Column("lang_code", "TEXT", false, 0));
        // Define empty HashSets for foreign keys and indices
        HashSet<TableInfo.ForeignKey> quotesFavForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> quotesFavIndices = new HashSet<>(0);
        TableInfo expectedQuotesFav = new TableInfo("quotes_fav", quotesFavColumns, quotesFavForeignKeys, quotesFavIndices);

        // Check the actual quotes_fav table in the database
        TableInfo actualQuotesFav = TableInfo.read(database, "quotes_fav");
        // TableInfo.equals compares name, columns, foreign keys and indices, so an extra, missing
        // or retyped column in the real table fails this check.
        if (!expectedQuotesFav.equals(actualQuotesFav)) {
            throw new IllegalStateException(CommonHelper.concatObjects(
                    "Migration didn't properly handle quotes_fav(com.Ak.yournamemeaningfact.entities.QuotesFavData).\n Expected:\n",
                    expectedQuotesFav, "\n Found:\n", actualQuotesFav));
        }

        // Create a HashMap with the expected columns in the my_quotes table
        HashMap<String, TableInfo.Column> myQuotesColumns = new HashMap<>(3);
        myQuotesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        myQuotesColumns.put("quotes", new TableInfo.Column("quotes", "TEXT", false, 0));
        myQuotesColumns.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0));
        HashSet<TableInfo.ForeignKey> myQuotesForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> myQuotesIndices = new HashSet<>(0);
        TableInfo expectedMyQuotes = new TableInfo("my_quotes", myQuotesColumns, myQuotesForeignKeys, myQuotesIndices);
        TableInfo actualMyQuotes = TableInfo.read(database, "my_quotes");
        // Same check for my_quotes: id is the key, and liked must be non-null.
        if (!expectedMyQuotes.equals(actualMyQuotes)) {
            throw new IllegalStateException(
                    CommonHelper.concatObjects("Migration didn't properly handle my_quotes(com.Ak.yournamemeaningfact.entities.MyQuotesData).\n Expected:\n",
                            expectedMyQuotes, "\n Found:\n", actualMyQuotes));
        }
    }

    /**
     * Nothing extra happens on first creation; the tables come from createAllTables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase database) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        // Uses the field, not the parameter of the same name, so that the database object can
        // finish its open-time setup with the opened connection.
        this.database.onDatabaseOpened(database);
    }
}
