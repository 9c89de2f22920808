package com.Ak.yournamemeaningfact.Utilities;

import android.content.Context;

import b.w.f_2;
import b.y.a.a.e_2;

import app.quotes.data.db.FavoriteDao;
import app.quotes.db.MyQuoteDao;
import app.quotes.data.db.QuoteDao;
import app.quotes.db.QuoteFavDao;
import app.data.local.QuotesSchemaMigration;

public final class RoomDatabaseHelper_Impl extends RoomDatabaseHelper {
  public volatile QuoteDao _quoteDao;

  public volatile FavoriteDao _favoriteDao;

  @Override
  public b.y.a.c_2 a(b.w.a_2 configuration) {
    // The two hash strings are schema identity checks passed to the open callback; they must
    // change together with the schema.
    final f_2 _openCallback = new f_2(configuration, new QuotesSchemaMigration(this, 2), "b987ef7b0e33b4b76f32f7023a87cf11", "f35c690329e321f55597b9f98ee7061f");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails fast here instead of inside the SQLite helper factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.y.a.c_2.b_2 _sqliteConfig = new b.y.a.c_2.b_2(_context, _name, _openCallback);
    final b.y.a.c_2 _helper = ((e_2) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public b.w.d_2 c() {
    // Lists the tables this database tracks for invalidation, "quotes_fav" and "my_quotes".
    return new b.w.d_2(this, "quotes_fav","my_quotes");
  }

  @Override
  public QuoteDao getQuoteDao() {
    // Double-checked lazy init: the volatile field makes the unsynchronized read see a fully built
    // DAO, and the locked recheck keeps it to one instance.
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
    // Same double-checked pattern as getQuoteDao, sharing the lock on this database object.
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
