/*
 * Gives access to a prebuilt SQLite database of quotes and categories that ships as an app asset.
 * On construction it copies the asset into the external cache directory when no copy exists there,
 * then opens that copy read-write. The query methods all read from that open handle and map cursor
 * rows onto CategoryItem or Quote objects. If an exception occurs they print it and return
 * whatever they had collected, rather than throwing. The SQLiteOpenHelper create and upgrade hooks
 * sit alongside this, and onCreate defines no schema.
 */
package app.data.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.common.util.CommonHelper;
import app.model.CategoryItem;
import app.model.Quote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class QuotesDatabaseHelper extends SQLiteOpenHelper {
    /**
     * This name is both the asset that copyDatabase reads and the file name under databasePath, so
     * the two must match.
     */
    public static String DATABASE_NAME = "quotes_copy.db";
    public static String FAVORITES_TABLE = "quotes_fav";

    public Context context;
    public String databasePath;
    public SQLiteDatabase database;

    public QuotesDatabaseHelper(Context context) throws IOException {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;

        // If getExternalCacheDir returns null, this line throws NullPointerException and no helper
        // is built. The trailing slash lets DATABASE_NAME be appended directly.
        databasePath = context.getExternalCacheDir().getAbsolutePath() + "/";

        CommonHelper.newBuilderWith(":").append(databasePath).toString();

        if (databaseExists()) {
            database = SQLiteDatabase.openDatabase(databasePath + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        } else {
            System.out.println("Create doesn't exist");
            boolean dbExists = databaseExists();
            if (!dbExists) {
                // Makes SQLiteOpenHelper open or create its own database of this name in the app's
                // default database location. That database is separate from the copy under
                // databasePath that the query methods use.
                this.getReadableDatabase();
                try {
                    copyDatabase();
                    database = SQLiteDatabase.openDatabase(databasePath + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
                } catch (IOException e) {
                    // A failed copy is rethrown as an Error, so the constructor never returns a
                    // helper whose database stayed null because of a copy failure.
                    throw new Error("Error copying database");
                }
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //Do nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when SQLiteOpenHelper finds a stored version lower than the one passed to
        // super. It drops FAVORITES_TABLE on the helper's own database, not on the copied file
        // held in database.
        db.execSQL(CommonHelper.newBuilderWith("DROP TABLE IF EXISTS ").append(FAVORITES_TABLE).toString());
    }

    /**
     * An empty str lists every category sorted by name. Otherwise str is a prefix match: "Lo"
     * becomes the LIKE pattern "Lo%", which matches "Love" but not "Hello". A null str throws
     * inside the try, so an empty list is returned.
     */
    public List<CategoryItem> searchCategories(String str) {
        List<CategoryItem> response = new ArrayList<>();
        try {

            String sql = "select * from category ORDER BY name ASC";
            String[] args = null;
            if (!str.equals("")) {
                sql = "select * from category WHERE name LIKE ? ORDER BY name ASC";
                args = new String[]{str + "%"};
            }

            Cursor c = database.rawQuery(sql, args);

            // The do-while reads a row before asking for another. If the query returns zero rows,
            // that first read throws and the catch returns the list while it is still empty.
            c.moveToFirst();
            if (c.getColumnCount() > 0) {
                do {
                    CategoryItem category = new CategoryItem();
                    category.id = c.getInt(c.getColumnIndex("_id"));
                    category.name = c.getString(c.getColumnIndex("name"));
                    boolean status = (c.getInt(c.getColumnIndex("status")) == 1);
                    response.add(category);

                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Reads every row of the quotes table in storage order, filling id, text and liked for each
     * Quote.
     */
    public List<Quote> getAllQuotes() {
        List<Quote> response = new ArrayList<>();
        try {
            String sql = "select * from quotes";
            Cursor c = database.rawQuery(sql, null);

            c.moveToFirst();
            if (c.getColumnCount() > 0) {
                do {
                    Quote quote = new Quote();
                    quote.id = c.getInt(c.getColumnIndex("_id"));
                    String category_id = c.getString(c.getColumnIndex("category_id"));
                    quote.text = c.getString(c.getColumnIndex("quote"));
                    quote.liked = (c.getInt(c.getColumnIndex("liked")));
                    response.add(quote);

                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            CommonHelper.newBuilderWith("catch::").append(e.getMessage()).toString();


            e.printStackTrace();
        }
        return response;
    }

    public List<Quote> searchQuotes(int category_id, String str) {
        List<Quote> response = new ArrayList<>();
        try {
            // category_id is an int joined straight into the SQL, so only str needs a bound
            // argument. A non-empty str becomes a substring match: "sun" gives "%sun%", and the
            // results are then sorted by quote text. Without str there is no ORDER BY.
            String sql = "select * from quotes WHERE category_id = " + category_id;
            String[] args = null;
            if (!str.equals("")) {
                sql = "select * from quotes WHERE category_id =" + category_id + " AND quote LIKE ? ORDER BY quote ASC";
                args = new String[]{"%" + str + "%"};
            }

            Cursor c = database.rawQuery(sql, args);

            c.moveToFirst();
            if (c.getColumnCount() > 0) {
                do {
                    Quote quote = new Quote();
                    quote.id = c.getInt(c.getColumnIndex("_id"));
                    String category_idNew = c.getString(c.getColumnIndex("category_id"));
                    quote.text = c.getString(c.getColumnIndex("quote"));
                    quote.liked = c.getInt(c.getColumnIndex("liked"));
                    response.add(quote);

                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Checks only that a file exists at databasePath plus DATABASE_NAME; it does not open or
     * validate the file.
     */
    public final boolean databaseExists() {
        boolean checkDB = false;
        try {
            String filePath = databasePath + DATABASE_NAME;
            File dbFile = new File(filePath);
            checkDB = dbFile.exists();

        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return checkDB;
    }

    /**
     * Streams the asset into databasePath in 1024-byte chunks and overwrites any file with that
     * name. The loop ends when read returns 0 or -1.
     */
    public final void copyDatabase() throws IOException {
        InputStream myInput = context.getAssets().open(DATABASE_NAME);

        String outFileName = databasePath + DATABASE_NAME;
        FileOutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int size;
        while ((size = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, size);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
}
