/*
 * Builds the concrete Room database over two tables, quotes_fav and my_quotes. createOpenHelper
 * wires a RoomOpenHelper, which carries a QuotesSchemaMigration and two identity hashes, into the
 * SQLite helper factory from the configuration. The open callback must call onDatabaseOpened
 * before queries run, because that stores the database and starts invalidation tracking. The two
 * DAO getters each build their DAO once and share it across threads.
 */
package com.Ak.yournamemeaningfact.Utilities;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.quotes.data.db.FavoriteDao;
import app.quotes.db.MyQuoteDao;
import app.quotes.data.db.QuoteDao;
import app.quotes.db.QuoteFavDao;
import app.data.local.QuotesSchemaMigration;

public final class RoomDatabaseHelper_Impl extends RoomDatabaseHelper {
  public volatile QuoteDao _quoteDao;

  public volatile FavoriteDao _favoriteDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The callback receives this database and the value 2. The two hash strings are passed through
    // unchanged for the open helper to check against the stored schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new QuotesSchemaMigration(this, 2), "b987ef7b0e33b4b76f32f7023a87cf11", "f35c690329e321f55597b9f98ee7061f");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked only after the callback has been built, so a null context still fails
    // before any SQLite helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only these two tables are watched, so observers learn of writes to quotes_fav and my_quotes
    // only.
    return new InvalidationTracker(this, "quotes_fav","my_quotes");
  }

  @Override
  public void clearAllTables() {
    // The writable database is obtained before the transaction starts, so a failure to open throws
    // before anything is deleted.
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so either both tables are emptied or, if either
      // statement throws, endTransaction rolls both back.
      beginTransaction();
      _db.execSQL("DELETE FROM `quotes_fav`");
      _db.execSQL("DELETE FROM `my_quotes`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  /**
   * Called by the open helper once the database is open: keeps it and starts table tracking.
   */
  public void onDatabaseOpened(SupportSQLiteDatabase _db) {
    // mDatabase has to be set before tracking starts, because the tracker reads through this
    // database.
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  @Override
  public QuoteDao getQuoteDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock. The second null
    // check inside the lock stops two threads from each building a MyQuoteDao.
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        if(_quoteDao == null) {
          _quoteDao = new MyQuoteDao(this);
        }
        return _quoteDao;
      }
    }
  }

  @Override
  public FavoriteDao getFavoriteDao() {
    // Follows the same once-only pattern as getQuoteDao, here building a QuoteFavDao.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new QuoteFavDao(this);
        }
        return _favoriteDao;
      }
    }
  }
}
