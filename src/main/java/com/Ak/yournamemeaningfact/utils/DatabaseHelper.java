/*
 * Gives read access to a prepackaged SQLite database of categories and quotes. The constructor
 * looks for quotes_copy.db in the app's external cache directory. If the file is missing, it
 * copies it from the assets folder, then opens it read-write into the public myDataBase field. The
 * query methods run raw SQL on that handle and map each row to CategoryData or QuotesData. They
 * catch any exception and return whatever list was built up to that point, which may be empty.
 */
package com.ak.yournamemeaningfact.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.ak.yournamemeaningfact.model.CategoryData;
import com.ak.yournamemeaningfact.model.QuotesData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private Context mycontext;
    public SQLiteDatabase myDataBase;
    private static String TABLE_NAME = "quotes_fav";
    private static String DB_NAME = "quotes_copy.db";
    /**
     * Ends with a slash so DB_NAME can be appended directly.
     */
    private String DB_PATH;

    public DatabaseHelper(@Nullable Context context) {
        super(context, DB_NAME, null, 1);
        mycontext = context;
        // The database lives in the external cache; if the file is deleted, the next construction
        // copies it again from assets.
        DB_PATH = context.getExternalCacheDir().getAbsolutePath() + "/";
        if (checkdatabase()) {
            opendatabase();
        } else {
            System.out.println("Create doesn't exist");
            // After the copy, the database is opened so myDataBase is usable on the first run.
            createdatabase();
            opendatabase();
        }
    }

    /**
     * Decides by file existence alone; the file's contents are not checked.
     */
    private boolean checkdatabase() {
        boolean checkdb = false;
        try {
            String myPath = DB_PATH + DB_NAME;
            File file = new File(myPath);
            checkdb = file.exists();

        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return checkdb;
    }

    private void copydatabase() throws IOException {
        // The asset must carry the name DB_NAME, and FileOutputStream overwrites any file already
        // at the target path.
        InputStream myinput = mycontext.getAssets().open(DB_NAME);
        String outfilename = DB_PATH + DB_NAME;
        OutputStream myoutput = new FileOutputStream(outfilename);
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop; data moves in chunks of
        // up to 1024 bytes.
        while ((length = myinput.read(buffer)) > 0) {
            myoutput.write(buffer, 0, length);
        }
        myoutput.flush();
        myoutput.close();
        myinput.close();

    }

    public void createdatabase() {
        boolean dbExist = checkdatabase();
        if (!dbExist) {
            // Creates the helper's own database in the default database directory; the copy below
            // writes to DB_PATH, a different directory.
            this.getReadableDatabase();
            try {
                this.copydatabase();
            } catch (IOException e) {
                // A failed copy becomes an Error, which the constructor does not catch, so
                // construction fails.
                throw new Error("Error copying database");

            }

        }
    }

    @SuppressLint("Range")
    public List<CategoryData> getAllCatList(String search) {
        List<CategoryData> catList = new ArrayList<>();
        try {
            String selectQuery;
            String[] selectionArgs = null;
            // An empty search lists all categories; otherwise it is a prefix match, so "Lo"
            // becomes "Lo%" and matches "Love" but not "Glow". A null search throws inside the try
            // and yields an empty list.
            if (search.equals("")) {
                selectQuery = "select * from category ORDER BY name ASC";
            } else {
                selectQuery = "select * from category WHERE name LIKE ? ORDER BY name ASC";
                selectionArgs = new String[]{search + "%"};
            }
            Cursor cursor = myDataBase.rawQuery(selectQuery, selectionArgs);
            cursor.moveToFirst();
            // getColumnCount counts columns, not rows. With no matching row, the first getInt
            // throws and the catch returns the list empty.
            if (cursor.getColumnCount() > 0) {

                do {
                    CategoryData u = new CategoryData();
                    u.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                    u.setName(cursor.getString(cursor.getColumnIndex("name")));
                    u.setStatus(cursor.getInt(cursor.getColumnIndex("status")));

                    catList.add(u);
                } while (cursor.moveToNext());
                int size = catList.size();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return catList;

    }


    @SuppressLint("Range")
    public List<QuotesData> getAllQuotesList() {
        // Loads every row of quotes, unsorted, with the same row handling as getAllCatList.
        List<QuotesData> quotesList = new ArrayList<>();
        try {
            String selectQuery = "select * from quotes";
            Cursor cursor = myDataBase.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            if (cursor.getColumnCount() > 0) {
                do {
                    QuotesData u = new QuotesData();
                    u.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                    u.setCategory_id(cursor.getString(cursor.getColumnIndex("category_id")));
                    u.setQuote(cursor.getString(cursor.getColumnIndex("quote")));
                    u.setLiked(cursor.getInt(cursor.getColumnIndex("liked")));
                    quotesList.add(u);
                } while (cursor.moveToNext());
            }
            cursor.close();

        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        return quotesList;
    }

    @SuppressLint("Range")
    public List<QuotesData> getQuotesByCatList(int catId, String search) {
        List<QuotesData> quotesList = new ArrayList<>();
        try {
            String selectQuery;
            String[] selectionArgs = null;
            if (search.equals("")) {
                // catId is an int, so concatenating it keeps the SQL numeric; only the search text
                // goes through a bound parameter.
                selectQuery = "select * from quotes WHERE category_id = " + catId;
            } else {
                selectQuery = "select * from quotes WHERE category_id =" + catId + " AND quote LIKE ? ORDER BY quote ASC";
                // Matches anywhere in the quote, so "day" becomes "%day%"; only searched results
                // are sorted by quote.
                selectionArgs = new String[]{"%" + search + "%"};
            }
            Cursor cursor = myDataBase.rawQuery(selectQuery, selectionArgs);
            cursor.moveToFirst();
            if (cursor.getColumnCount() > 0) {
                do {
                    QuotesData u = new QuotesData();
                    u.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                    u.setCategory_id(cursor.getString(cursor.getColumnIndex("category_id")));
                    u.setQuote(cursor.getString(cursor.getColumnIndex("quote")));
                    u.setLiked(cursor.getInt(cursor.getColumnIndex("liked")));
                    quotesList.add(u);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return quotesList;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Drops quotes_fav and then calls the empty onCreate, so the table is not recreated here.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(sqLiteDatabase);
    }

    public void opendatabase() {
        String mypath = DB_PATH + DB_NAME;
        // Opens the copied file directly rather than the helper's own database. This throws if the
        // file is missing, which the constructor avoids by copying first.
        myDataBase = SQLiteDatabase.openDatabase(mypath, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
