package app.data.local;

import app.common.util.CommonHelper;

import com.Ak.yournamemeaningfact.Utilities.RoomDatabaseHelper_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open helper for the quotes database. It creates the two tables, drops them, and checks the
 * schema that is actually on disk against the expected schema.
 */
public class QuotesSchemaMigration extends b.w.f_2.a_2 {
    public final RoomDatabaseHelper_Impl database;

    public QuotesSchemaMigration(RoomDatabaseHelper_Impl database, int startVersion) {

        // startVersion is handed to the base class, which uses it to decide when this helper
        // applies.
        super(startVersion);
        this.database = database;
    }

    @Override
    public void a(b.y.a.b_2 database) {
        ((b.y.a.a.b_2) database).b.execSQL("CREATE TABLE IF NOT EXISTS `quotes_fav` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes_id` INTEGER NOT NULL, `quote` TEXT, `quotes_translate` TEXT, `user_name` TEXT, `isMale` INTEGER NOT NULL, `lang_code` TEXT)");
        ((b.y.a.a.b_2) database).b.execSQL("CREATE TABLE IF NOT EXISTS `my_quotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes` TEXT, `liked` INTEGER NOT NULL)");
        ((b.y.a.a.b_2) database).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.y.a.a.b_2) database).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b987ef7b0e33b4b76f32f7023a87cf11\")");
    }

    @Override
    public void b(b.y.a.b_2 database) {
        ((b.y.a.a.b_2) database).b.execSQL("DROP TABLE IF EXISTS `quotes_fav`");
        ((b.y.a.a.b_2) database).b.execSQL("DROP TABLE IF EXISTS `my_quotes`");
    }

    @Override
    public void c(b.y.a.b_2 database) {
        // Create a HashMap with the expected columns in the quotes_fav table
        HashMap<String, b.w.b.a_2.a_3> quotesFavColumns = new HashMap<>(7);
        // The last argument is the column's primary-key position: 1 for id, 0 for columns that are
        // not part of the key.
        quotesFavColumns.put("id", new b.w.b.a_2.a_3("id", "INTEGER", true, 1));
        quotesFavColumns.put("quotes_id", new b.w.b.a_2.a_3("quotes_id", "INTEGER", true, 0));
        quotesFavColumns.put("quote", new b.w.b.a_2.a_3("quote", "TEXT", false, 0));
        quotesFavColumns.put("quotes_translate", new b.w.b.a_2.a_3("quotes_translate", "TEXT", false, 0));
        quotesFavColumns.put("user_name", new b.w.b.a_2.a_3("user_name", "TEXT", false, 0));
        quotesFavColumns.put("isMale", new b.w.b.a_2.a_3("isMale", "INTEGER", true, 0));
        // Every column written in the CREATE TABLE statement above must appear here with the same
        // type and nullability, or validation fails on every open.
        quotesFavColumns.put("lang_code", new b.w.b.a_2.a_3("lang_code", "TEXT", false, 0));
        // Define empty HashSets for foreign keys and indices
        HashSet<b.w.b.a_2.b_2> quotesFavForeignKeys = new HashSet<>(0);
        // No foreign keys or indices are expected. Adding one to the table without adding it here
        // would fail validation.
        HashSet<b.w.b.a_2.d_2> quotesFavIndices = new HashSet<>(0);
        b.w.b.a_2 expectedQuotesFav = new b.w.b.a_2("quotes_fav", quotesFavColumns, quotesFavForeignKeys, quotesFavIndices);

        // Check the actual quotes_fav table in the database
        b.w.b.a_2 actualQuotesFav = b.w.b.a_2.a(database, "quotes_fav");
        if (!expectedQuotesFav.equals(actualQuotesFav)) {
            throw new IllegalStateException(CommonHelper.concatObjects(
                    "Migration didn't properly handle quotes_fav(com.Ak.yournamemeaningfact.entities.QuotesFavData).\n Expected:\n",
                    expectedQuotesFav, "\n Found:\n", actualQuotesFav));
        }

        // Create a HashMap with the expected columns in the my_quotes table
        HashMap<String, b.w.b.a_2.a_3> myQuotesColumns = new HashMap<>(3);
        myQuotesColumns.put("id", new b.w.b.a_2.a_3("id", "INTEGER", true, 1));
        myQuotesColumns.put("quotes", new b.w.b.a_2.a_3("quotes", "TEXT", false, 0));
        // liked is declared INTEGER NOT NULL, so the entity field behind it must be a primitive
        // type.
        myQuotesColumns.put("liked", new b.w.b.a_2.a_3("liked", "INTEGER", true, 0));
        HashSet<b.w.b.a_2.b_2> myQuotesForeignKeys = new HashSet<>(0);
        HashSet<b.w.b.a_2.d_2> myQuotesIndices = new HashSet<>(0);
        b.w.b.a_2 expectedMyQuotes = new b.w.b.a_2("my_quotes", myQuotesColumns, myQuotesForeignKeys, myQuotesIndices);
        b.w.b.a_2 actualMyQuotes = b.w.b.a_2.a(database, "my_quotes");
        if (!expectedMyQuotes.equals(actualMyQuotes)) {
            throw new IllegalStateException(
                    CommonHelper.concatObjects("Migration didn't properly handle my_quotes(com.Ak.yournamemeaningfact.entities.MyQuotesData).\n Expected:\n",
                            expectedMyQuotes, "\n Found:\n", actualMyQuotes));
        }
    }
}
