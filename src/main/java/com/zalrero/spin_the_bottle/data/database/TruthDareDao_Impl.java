/*
 * Implements TruthDareDao on top of a RoomDatabase: it reads rows of the dare and truth tables
 * into Dare and Truth objects, changes their showed_count column, and runs a caller-built query
 * that yields at most one TruthDareLocalized. Each database method hands a lambda to
 * DBUtil.performSuspending, and that call's value becomes the method's result through the
 * Continuation, so the Kotlin interface sees a suspend function. The lambda prepares the SQL on
 * the connection it is given, binds any arguments, steps through the result, and closes the
 * statement in a finally block. Reads pass the flag pair true, false and writes pass false, true.
 * The per-level getters and getLocalizedQuery hand this instance to the interface's DefaultImpls,
 * so their bodies run against this DAO.
 */
package com.zalrero.spin_the_bottle.data.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.zalrero.spin_the_bottle.data.database.entities.Dare;
import com.zalrero.spin_the_bottle.data.database.entities.Truth;
import com.zalrero.spin_the_bottle.data.model.TruthDareLocalized;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TruthDareDao_Impl implements TruthDareDao {
  // The one database every method runs against, fixed at construction and passed as the first
  // argument to each DBUtil.performSuspending call; no connection is held between calls.
  private final RoomDatabase __db;

  // Only stores the database; nothing is opened or queried until one of the suspend methods runs.
  public TruthDareDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every dare row whose id equals the argument as a list, not a single object: no match
  // gives an empty list, and if several rows shared an id all of them would be returned in
  // SQLite's order.
  @Override
  @NonNull
  public Object getDare(final int id, @NonNull final Continuation<? super List<Dare>> $completion) {
    // SELECT * gives no fixed column order, so each column's position is looked up by name below
    // rather than assumed; the single placeholder receives the id.
    final String _sql = "SELECT * FROM dare WHERE id = ?";
    // The first flag marks this work as read-only and the second asks for no transaction; the
    // value the lambda returns becomes the suspend call's result.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite numbers bind parameters from 1, so the id goes to index 1; the int widens to long
        // with no loss.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Positions are resolved once before the loop and reused for every row;
        // getColumnIndexOrThrow fails when a column is absent, so a renamed or dropped column
        // stops the read instead of mapping the wrong data into a field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "en");
        final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ru");
        final int _columnIndexOfDe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "de");
        final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "es");
        final int _columnIndexOfFr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fr");
        final int _columnIndexOfIt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "it");
        final int _columnIndexOfPl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pl");
        final int _columnIndexOfPt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pt");
        final int _columnIndexOfTh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "th");
        final int _columnIndexOfTr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tr");
        final int _columnIndexOfVi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vi");
        final int _columnIndexOfZh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zh");
        final int _columnIndexOfKo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ko");
        final int _columnIndexOfJa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ja");
        final int _columnIndexOfAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ar");
        final int _columnIndexOfCs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cs");
        final int _columnIndexOfEl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "el");
        final int _columnIndexOfNl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nl");
        final int _columnIndexOfHu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hu");
        final int _columnIndexOfRo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ro");
        final int _columnIndexOfSv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sv");
        final int _columnIndexOfFunRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fun_rating");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfEverybody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "everybody");
        final int _columnIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _columnIndexOfInsane = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "insane");
        final int _columnIndexOfShowedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showed_count");
        // The list is created before stepping, so a query that matches nothing still returns an
        // empty list rather than null.
        final List<Dare> _result = new ArrayList<Dare>();
        // step moves to the next row and returns false once rows run out, which ends the loop;
        // each pass builds exactly one Dare from the current row.
        while (_stmt.step()) {
          final Dare _item;
          final int _tmpId;
          // The stored integer is read as a long and narrowed to int, so a value outside int range
          // would wrap: 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpEn;
          // Language texts may be SQL NULL; checking isNull first hands the constructor a Java
          // null for that language instead of reading text from a NULL column. The same check
          // repeats for every one of the language columns below.
          if (_stmt.isNull(_columnIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _stmt.getText(_columnIndexOfEn);
          }
          final String _tmpRu;
          if (_stmt.isNull(_columnIndexOfRu)) {
            _tmpRu = null;
          } else {
            _tmpRu = _stmt.getText(_columnIndexOfRu);
          }
          final String _tmpDe;
          if (_stmt.isNull(_columnIndexOfDe)) {
            _tmpDe = null;
          } else {
            _tmpDe = _stmt.getText(_columnIndexOfDe);
          }
          final String _tmpEs;
          if (_stmt.isNull(_columnIndexOfEs)) {
            _tmpEs = null;
          } else {
            _tmpEs = _stmt.getText(_columnIndexOfEs);
          }
          final String _tmpFr;
          if (_stmt.isNull(_columnIndexOfFr)) {
            _tmpFr = null;
          } else {
            _tmpFr = _stmt.getText(_columnIndexOfFr);
          }
          final String _tmpIt;
          if (_stmt.isNull(_columnIndexOfIt)) {
            _tmpIt = null;
          } else {
            _tmpIt = _stmt.getText(_columnIndexOfIt);
          }
          final String _tmpPl;
          if (_stmt.isNull(_columnIndexOfPl)) {
            _tmpPl = null;
          } else {
            _tmpPl = _stmt.getText(_columnIndexOfPl);
          }
          final String _tmpPt;
          if (_stmt.isNull(_columnIndexOfPt)) {
            _tmpPt = null;
          } else {
            _tmpPt = _stmt.getText(_columnIndexOfPt);
          }
          final String _tmpTh;
          if (_stmt.isNull(_columnIndexOfTh)) {
            _tmpTh = null;
          } else {
            _tmpTh = _stmt.getText(_columnIndexOfTh);
          }
          final String _tmpTr;
          if (_stmt.isNull(_columnIndexOfTr)) {
            _tmpTr = null;
          } else {
            _tmpTr = _stmt.getText(_columnIndexOfTr);
          }
          final String _tmpVi;
          if (_stmt.isNull(_columnIndexOfVi)) {
            _tmpVi = null;
          } else {
            _tmpVi = _stmt.getText(_columnIndexOfVi);
          }
          final String _tmpZh;
          if (_stmt.isNull(_columnIndexOfZh)) {
            _tmpZh = null;
          } else {
            _tmpZh = _stmt.getText(_columnIndexOfZh);
          }
          final String _tmpKo;
          if (_stmt.isNull(_columnIndexOfKo)) {
            _tmpKo = null;
          } else {
            _tmpKo = _stmt.getText(_columnIndexOfKo);
          }
          final String _tmpJa;
          if (_stmt.isNull(_columnIndexOfJa)) {
            _tmpJa = null;
          } else {
            _tmpJa = _stmt.getText(_columnIndexOfJa);
          }
          final String _tmpAr;
          if (_stmt.isNull(_columnIndexOfAr)) {
            _tmpAr = null;
          } else {
            _tmpAr = _stmt.getText(_columnIndexOfAr);
          }
          final String _tmpCs;
          if (_stmt.isNull(_columnIndexOfCs)) {
            _tmpCs = null;
          } else {
            _tmpCs = _stmt.getText(_columnIndexOfCs);
          }
          final String _tmpEl;
          if (_stmt.isNull(_columnIndexOfEl)) {
            _tmpEl = null;
          } else {
            _tmpEl = _stmt.getText(_columnIndexOfEl);
          }
          final String _tmpNl;
          if (_stmt.isNull(_columnIndexOfNl)) {
            _tmpNl = null;
          } else {
            _tmpNl = _stmt.getText(_columnIndexOfNl);
          }
          final String _tmpHu;
          if (_stmt.isNull(_columnIndexOfHu)) {
            _tmpHu = null;
          } else {
            _tmpHu = _stmt.getText(_columnIndexOfHu);
          }
          final String _tmpRo;
          if (_stmt.isNull(_columnIndexOfRo)) {
            _tmpRo = null;
          } else {
            _tmpRo = _stmt.getText(_columnIndexOfRo);
          }
          final String _tmpSv;
          if (_stmt.isNull(_columnIndexOfSv)) {
            _tmpSv = null;
          } else {
            _tmpSv = _stmt.getText(_columnIndexOfSv);
          }
          final float _tmpFunRating;
          // The rating is read as a double and narrowed to float, so it keeps only float
          // precision; 0.1 stored as a double comes back as the nearest float.
          _tmpFunRating = (float) (_stmt.getDouble(_columnIndexOfFunRating));
          final int _tmpKids;
          // The four level columns and the count are read as longs and cast to int with no null
          // check, unlike the text columns above.
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpEverybody;
          _tmpEverybody = (int) (_stmt.getLong(_columnIndexOfEverybody));
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_columnIndexOfAdult));
          final int _tmpInsane;
          _tmpInsane = (int) (_stmt.getLong(_columnIndexOfInsane));
          final int _tmpShowedCount;
          _tmpShowedCount = (int) (_stmt.getLong(_columnIndexOfShowedCount));
          // The arguments must stay in the order Dare's constructor declares: id, the 21 language
          // texts from en to sv, rating, the four level values, then the shown count, 28 in all;
          // swapping two same-typed values compiles but puts data in the wrong field.
          _item = new Dare(_tmpId,_tmpEn,_tmpRu,_tmpDe,_tmpEs,_tmpFr,_tmpIt,_tmpPl,_tmpPt,_tmpTh,_tmpTr,_tmpVi,_tmpZh,_tmpKo,_tmpJa,_tmpAr,_tmpCs,_tmpEl,_tmpNl,_tmpHu,_tmpRo,_tmpSv,_tmpFunRating,_tmpKids,_tmpEverybody,_tmpAdult,_tmpInsane,_tmpShowedCount);
          _result.add(_item);
        }
        // Returned from inside the lambda so performSuspending passes the list on as the suspend
        // result.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws or a read
        // fails partway through the rows.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every dare whose showed_count is above zero, that is, counted at least once; rows at
  // 0, or with a negative count set through updateDareShowedCount, are left out. Rows map to Dare
  // objects exactly as in getDare.
  @Override
  @NonNull
  public Object getDareShowed(@NonNull final Continuation<? super List<Dare>> $completion) {
    // The query has no placeholders, so nothing is bound before the column lookup.
    final String _sql = "SELECT * FROM dare WHERE showed_count > 0";
    // Read-only and outside a transaction, like the other SELECT methods.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "en");
        final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ru");
        final int _columnIndexOfDe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "de");
        final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "es");
        final int _columnIndexOfFr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fr");
        final int _columnIndexOfIt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "it");
        final int _columnIndexOfPl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pl");
        final int _columnIndexOfPt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pt");
        final int _columnIndexOfTh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "th");
        final int _columnIndexOfTr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tr");
        final int _columnIndexOfVi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vi");
        final int _columnIndexOfZh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zh");
        final int _columnIndexOfKo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ko");
        final int _columnIndexOfJa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ja");
        final int _columnIndexOfAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ar");
        final int _columnIndexOfCs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cs");
        final int _columnIndexOfEl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "el");
        final int _columnIndexOfNl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nl");
        final int _columnIndexOfHu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hu");
        final int _columnIndexOfRo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ro");
        final int _columnIndexOfSv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sv");
        final int _columnIndexOfFunRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fun_rating");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfEverybody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "everybody");
        final int _columnIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _columnIndexOfInsane = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "insane");
        final int _columnIndexOfShowedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showed_count");
        // Empty when no dare has been counted yet.
        final List<Dare> _result = new ArrayList<Dare>();
        while (_stmt.step()) {
          final Dare _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpEn;
          if (_stmt.isNull(_columnIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _stmt.getText(_columnIndexOfEn);
          }
          final String _tmpRu;
          if (_stmt.isNull(_columnIndexOfRu)) {
            _tmpRu = null;
          } else {
            _tmpRu = _stmt.getText(_columnIndexOfRu);
          }
          final String _tmpDe;
          if (_stmt.isNull(_columnIndexOfDe)) {
            _tmpDe = null;
          } else {
            _tmpDe = _stmt.getText(_columnIndexOfDe);
          }
          final String _tmpEs;
          if (_stmt.isNull(_columnIndexOfEs)) {
            _tmpEs = null;
          } else {
            _tmpEs = _stmt.getText(_columnIndexOfEs);
          }
          final String _tmpFr;
          if (_stmt.isNull(_columnIndexOfFr)) {
            _tmpFr = null;
          } else {
            _tmpFr = _stmt.getText(_columnIndexOfFr);
          }
          final String _tmpIt;
          if (_stmt.isNull(_columnIndexOfIt)) {
            _tmpIt = null;
          } else {
            _tmpIt = _stmt.getText(_columnIndexOfIt);
          }
          final String _tmpPl;
          if (_stmt.isNull(_columnIndexOfPl)) {
            _tmpPl = null;
          } else {
            _tmpPl = _stmt.getText(_columnIndexOfPl);
          }
          final String _tmpPt;
          if (_stmt.isNull(_columnIndexOfPt)) {
            _tmpPt = null;
          } else {
            _tmpPt = _stmt.getText(_columnIndexOfPt);
          }
          final String _tmpTh;
          if (_stmt.isNull(_columnIndexOfTh)) {
            _tmpTh = null;
          } else {
            _tmpTh = _stmt.getText(_columnIndexOfTh);
          }
          final String _tmpTr;
          if (_stmt.isNull(_columnIndexOfTr)) {
            _tmpTr = null;
          } else {
            _tmpTr = _stmt.getText(_columnIndexOfTr);
          }
          final String _tmpVi;
          if (_stmt.isNull(_columnIndexOfVi)) {
            _tmpVi = null;
          } else {
            _tmpVi = _stmt.getText(_columnIndexOfVi);
          }
          final String _tmpZh;
          if (_stmt.isNull(_columnIndexOfZh)) {
            _tmpZh = null;
          } else {
            _tmpZh = _stmt.getText(_columnIndexOfZh);
          }
          final String _tmpKo;
          if (_stmt.isNull(_columnIndexOfKo)) {
            _tmpKo = null;
          } else {
            _tmpKo = _stmt.getText(_columnIndexOfKo);
          }
          final String _tmpJa;
          if (_stmt.isNull(_columnIndexOfJa)) {
            _tmpJa = null;
          } else {
            _tmpJa = _stmt.getText(_columnIndexOfJa);
          }
          final String _tmpAr;
          if (_stmt.isNull(_columnIndexOfAr)) {
            _tmpAr = null;
          } else {
            _tmpAr = _stmt.getText(_columnIndexOfAr);
          }
          final String _tmpCs;
          if (_stmt.isNull(_columnIndexOfCs)) {
            _tmpCs = null;
          } else {
            _tmpCs = _stmt.getText(_columnIndexOfCs);
          }
          final String _tmpEl;
          if (_stmt.isNull(_columnIndexOfEl)) {
            _tmpEl = null;
          } else {
            _tmpEl = _stmt.getText(_columnIndexOfEl);
          }
          final String _tmpNl;
          if (_stmt.isNull(_columnIndexOfNl)) {
            _tmpNl = null;
          } else {
            _tmpNl = _stmt.getText(_columnIndexOfNl);
          }
          final String _tmpHu;
          if (_stmt.isNull(_columnIndexOfHu)) {
            _tmpHu = null;
          } else {
            _tmpHu = _stmt.getText(_columnIndexOfHu);
          }
          final String _tmpRo;
          if (_stmt.isNull(_columnIndexOfRo)) {
            _tmpRo = null;
          } else {
            _tmpRo = _stmt.getText(_columnIndexOfRo);
          }
          final String _tmpSv;
          if (_stmt.isNull(_columnIndexOfSv)) {
            _tmpSv = null;
          } else {
            _tmpSv = _stmt.getText(_columnIndexOfSv);
          }
          final float _tmpFunRating;
          _tmpFunRating = (float) (_stmt.getDouble(_columnIndexOfFunRating));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpEverybody;
          _tmpEverybody = (int) (_stmt.getLong(_columnIndexOfEverybody));
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_columnIndexOfAdult));
          final int _tmpInsane;
          _tmpInsane = (int) (_stmt.getLong(_columnIndexOfInsane));
          final int _tmpShowedCount;
          _tmpShowedCount = (int) (_stmt.getLong(_columnIndexOfShowedCount));
          // Same 28-argument order as the Dare built in getDare; both places must change together
          // if the entity gains or loses a column.
          _item = new Dare(_tmpId,_tmpEn,_tmpRu,_tmpDe,_tmpEs,_tmpFr,_tmpIt,_tmpPl,_tmpPt,_tmpTh,_tmpTr,_tmpVi,_tmpZh,_tmpKo,_tmpJa,_tmpAr,_tmpCs,_tmpEl,_tmpNl,_tmpHu,_tmpRo,_tmpSv,_tmpFunRating,_tmpKids,_tmpEverybody,_tmpAdult,_tmpInsane,_tmpShowedCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every truth row whose showed_count is above zero. It reads the same columns as the
  // dare queries and builds Truth objects in their place, so the truth table must carry the same
  // column names for getColumnIndexOrThrow to succeed.
  @Override
  @NonNull
  public Object getTruthShowed(@NonNull final Continuation<? super List<Truth>> $completion) {
    // Mirrors the dare query, with truth as the only difference.
    final String _sql = "SELECT * FROM truth WHERE showed_count > 0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "en");
        final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ru");
        final int _columnIndexOfDe = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "de");
        final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "es");
        final int _columnIndexOfFr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fr");
        final int _columnIndexOfIt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "it");
        final int _columnIndexOfPl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pl");
        final int _columnIndexOfPt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pt");
        final int _columnIndexOfTh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "th");
        final int _columnIndexOfTr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tr");
        final int _columnIndexOfVi = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vi");
        final int _columnIndexOfZh = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zh");
        final int _columnIndexOfKo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ko");
        final int _columnIndexOfJa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ja");
        final int _columnIndexOfAr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ar");
        final int _columnIndexOfCs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cs");
        final int _columnIndexOfEl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "el");
        final int _columnIndexOfNl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nl");
        final int _columnIndexOfHu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hu");
        final int _columnIndexOfRo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ro");
        final int _columnIndexOfSv = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sv");
        final int _columnIndexOfFunRating = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fun_rating");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kids");
        final int _columnIndexOfEverybody = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "everybody");
        final int _columnIndexOfAdult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adult");
        final int _columnIndexOfInsane = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "insane");
        final int _columnIndexOfShowedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showed_count");
        // Empty when no truth has been counted yet.
        final List<Truth> _result = new ArrayList<Truth>();
        while (_stmt.step()) {
          final Truth _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpEn;
          if (_stmt.isNull(_columnIndexOfEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _stmt.getText(_columnIndexOfEn);
          }
          final String _tmpRu;
          if (_stmt.isNull(_columnIndexOfRu)) {
            _tmpRu = null;
          } else {
            _tmpRu = _stmt.getText(_columnIndexOfRu);
          }
          final String _tmpDe;
          if (_stmt.isNull(_columnIndexOfDe)) {
            _tmpDe = null;
          } else {
            _tmpDe = _stmt.getText(_columnIndexOfDe);
          }
          final String _tmpEs;
          if (_stmt.isNull(_columnIndexOfEs)) {
            _tmpEs = null;
          } else {
            _tmpEs = _stmt.getText(_columnIndexOfEs);
          }
          final String _tmpFr;
          if (_stmt.isNull(_columnIndexOfFr)) {
            _tmpFr = null;
          } else {
            _tmpFr = _stmt.getText(_columnIndexOfFr);
          }
          final String _tmpIt;
          if (_stmt.isNull(_columnIndexOfIt)) {
            _tmpIt = null;
          } else {
            _tmpIt = _stmt.getText(_columnIndexOfIt);
          }
          final String _tmpPl;
          if (_stmt.isNull(_columnIndexOfPl)) {
            _tmpPl = null;
          } else {
            _tmpPl = _stmt.getText(_columnIndexOfPl);
          }
          final String _tmpPt;
          if (_stmt.isNull(_columnIndexOfPt)) {
            _tmpPt = null;
          } else {
            _tmpPt = _stmt.getText(_columnIndexOfPt);
          }
          final String _tmpTh;
          if (_stmt.isNull(_columnIndexOfTh)) {
            _tmpTh = null;
          } else {
            _tmpTh = _stmt.getText(_columnIndexOfTh);
          }
          final String _tmpTr;
          if (_stmt.isNull(_columnIndexOfTr)) {
            _tmpTr = null;
          } else {
            _tmpTr = _stmt.getText(_columnIndexOfTr);
          }
          final String _tmpVi;
          if (_stmt.isNull(_columnIndexOfVi)) {
            _tmpVi = null;
          } else {
            _tmpVi = _stmt.getText(_columnIndexOfVi);
          }
          final String _tmpZh;
          if (_stmt.isNull(_columnIndexOfZh)) {
            _tmpZh = null;
          } else {
            _tmpZh = _stmt.getText(_columnIndexOfZh);
          }
          final String _tmpKo;
          if (_stmt.isNull(_columnIndexOfKo)) {
            _tmpKo = null;
          } else {
            _tmpKo = _stmt.getText(_columnIndexOfKo);
          }
          final String _tmpJa;
          if (_stmt.isNull(_columnIndexOfJa)) {
            _tmpJa = null;
          } else {
            _tmpJa = _stmt.getText(_columnIndexOfJa);
          }
          final String _tmpAr;
          if (_stmt.isNull(_columnIndexOfAr)) {
            _tmpAr = null;
          } else {
            _tmpAr = _stmt.getText(_columnIndexOfAr);
          }
          final String _tmpCs;
          if (_stmt.isNull(_columnIndexOfCs)) {
            _tmpCs = null;
          } else {
            _tmpCs = _stmt.getText(_columnIndexOfCs);
          }
          final String _tmpEl;
          if (_stmt.isNull(_columnIndexOfEl)) {
            _tmpEl = null;
          } else {
            _tmpEl = _stmt.getText(_columnIndexOfEl);
          }
          final String _tmpNl;
          if (_stmt.isNull(_columnIndexOfNl)) {
            _tmpNl = null;
          } else {
            _tmpNl = _stmt.getText(_columnIndexOfNl);
          }
          final String _tmpHu;
          if (_stmt.isNull(_columnIndexOfHu)) {
            _tmpHu = null;
          } else {
            _tmpHu = _stmt.getText(_columnIndexOfHu);
          }
          final String _tmpRo;
          if (_stmt.isNull(_columnIndexOfRo)) {
            _tmpRo = null;
          } else {
            _tmpRo = _stmt.getText(_columnIndexOfRo);
          }
          final String _tmpSv;
          if (_stmt.isNull(_columnIndexOfSv)) {
            _tmpSv = null;
          } else {
            _tmpSv = _stmt.getText(_columnIndexOfSv);
          }
          final float _tmpFunRating;
          _tmpFunRating = (float) (_stmt.getDouble(_columnIndexOfFunRating));
          final int _tmpKids;
          _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          final int _tmpEverybody;
          _tmpEverybody = (int) (_stmt.getLong(_columnIndexOfEverybody));
          final int _tmpAdult;
          _tmpAdult = (int) (_stmt.getLong(_columnIndexOfAdult));
          final int _tmpInsane;
          _tmpInsane = (int) (_stmt.getLong(_columnIndexOfInsane));
          final int _tmpShowedCount;
          _tmpShowedCount = (int) (_stmt.getLong(_columnIndexOfShowedCount));
          // Truth takes its arguments in the same order as Dare: id, 21 language texts, rating,
          // four level values, shown count.
          _item = new Truth(_tmpId,_tmpEn,_tmpRu,_tmpDe,_tmpEs,_tmpFr,_tmpIt,_tmpPl,_tmpPt,_tmpTh,_tmpTr,_tmpVi,_tmpZh,_tmpKo,_tmpJa,_tmpAr,_tmpCs,_tmpEl,_tmpNl,_tmpHu,_tmpRo,_tmpSv,_tmpFunRating,_tmpKids,_tmpEverybody,_tmpAdult,_tmpInsane,_tmpShowedCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Adds one to a truth's showed_count. The addition happens inside the SQL, so reading and
  // writing the count is a single statement rather than a read in Java followed by a write. An id
  // that matches no row changes nothing and raises no error.
  @Override
  @NonNull
  public Object incrementTruthShowedCount(final int id,
      @NonNull final Continuation<? super Unit> $completion) {
    // With a count of 4, the row ends at 5; a NULL count stays NULL, since NULL plus 1 is NULL in
    // SQL.
    final String _sql = "UPDATE truth SET showed_count = showed_count + 1 WHERE id = ?";
    // The flags are reversed from the reads: not read-only, and run in a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step executes the UPDATE; its boolean is ignored because an UPDATE yields no
        // rows, and Unit.INSTANCE gives the suspend call its void-like result.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The dare twin of incrementTruthShowedCount: adds one to the dare row with the given id, and a
  // missing id is a silent no-op.
  @Override
  @NonNull
  public Object incrementDareShowedCount(final int id,
      @NonNull final Continuation<? super Unit> $completion) {
    // Only the table name differs from the truth version.
    final String _sql = "UPDATE dare SET showed_count = showed_count + 1 WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets a truth's showed_count to an absolute value instead of adding to it; useful for
  // resetting, since 0 puts the row back outside getTruthShowed's results.
  @Override
  @NonNull
  public Object updateTruthShowedCount(final int id, final int showedCount,
      @NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE truth SET showed_count = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are filled by position: showedCount goes to the first one, in SET, and id
        // to the second, in WHERE. With id 7 and showedCount 3 this runs as showed_count = 3 WHERE
        // id = 7; swapping the two binds would write 7 into the row whose id is 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, showedCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // Any number of matching rows, including none, is accepted without error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // The dare twin of updateTruthShowedCount, with the same binding order: showedCount first, id
  // second.
  @Override
  @NonNull
  public Object updateDareShowedCount(final int id, final int showedCount,
      @NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "UPDATE dare SET showed_count = ? WHERE id = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // First placeholder, in SET, receives the new count.
        _stmt.bindLong(_argIndex, showedCount);
        _argIndex = 2;
        // Second placeholder, in WHERE, selects the row.
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs whatever SQL and arguments the caller supplies and maps only the first result row into a
  // TruthDareLocalized, or yields null when there is no row. Because the query's shape is not
  // fixed, every column is optional here.
  @Override
  @Nullable
  public Object getLocalizedData(@NonNull final SupportSQLiteQuery query,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    // The caller's query is copied into Room's own query type and turned into a raw query that
    // carries the SQL text and a binding function; this happens before any connection is taken.
    final RoomRawQuery _internalQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _sql = _internalQuery.getSql();
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The SQL is prepared on the connection performSuspending provides, as in the fixed queries,
      // and closed in the finally below.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Applies the caller's bind arguments to the prepared statement; it has to run before
        // step, or the placeholders would still be unbound when the query executes.
        _internalQuery.getBindingFunction().invoke(_stmt);
        // getColumnIndex returns -1 for a missing column instead of throwing. The names looked up
        // are camelCase, funRating and showedCount, while the tables use fun_rating and
        // showed_count, so a query must alias those columns, as in fun_rating AS funRating, or the
        // field falls back to its default below.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndex(_stmt, "text");
        final int _columnIndexOfFunRating = SQLiteStatementUtil.getColumnIndex(_stmt, "funRating");
        final int _columnIndexOfKids = SQLiteStatementUtil.getColumnIndex(_stmt, "kids");
        final int _columnIndexOfEverybody = SQLiteStatementUtil.getColumnIndex(_stmt, "everybody");
        final int _columnIndexOfAdult = SQLiteStatementUtil.getColumnIndex(_stmt, "adult");
        final int _columnIndexOfInsane = SQLiteStatementUtil.getColumnIndex(_stmt, "insane");
        final int _columnIndexOfShowedCount = SQLiteStatementUtil.getColumnIndex(_stmt, "showedCount");
        final TruthDareLocalized _result;
        // Only the first row is read; any further rows are ignored.
        if (_stmt.step()) {
          final int _tmpId;
          // A missing id column gives 0 rather than an error.
          if (_columnIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          }
          final String _tmpText;
          // Text becomes null when the column is absent or holds SQL NULL; both cases are checked
          // before getText.
          if (_columnIndexOfText == -1 || _stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final float _tmpFunRating;
          // Missing rating falls back to 0f; the value is narrowed from double to float as in the
          // entity reads.
          if (_columnIndexOfFunRating == -1) {
            _tmpFunRating = 0f;
          } else {
            _tmpFunRating = (float) (_stmt.getDouble(_columnIndexOfFunRating));
          }
          final int _tmpKids;
          // Each level value and the count default to 0 when the query does not return that
          // column.
          if (_columnIndexOfKids == -1) {
            _tmpKids = 0;
          } else {
            _tmpKids = (int) (_stmt.getLong(_columnIndexOfKids));
          }
          final int _tmpEverybody;
          if (_columnIndexOfEverybody == -1) {
            _tmpEverybody = 0;
          } else {
            _tmpEverybody = (int) (_stmt.getLong(_columnIndexOfEverybody));
          }
          final int _tmpAdult;
          if (_columnIndexOfAdult == -1) {
            _tmpAdult = 0;
          } else {
            _tmpAdult = (int) (_stmt.getLong(_columnIndexOfAdult));
          }
          final int _tmpInsane;
          if (_columnIndexOfInsane == -1) {
            _tmpInsane = 0;
          } else {
            _tmpInsane = (int) (_stmt.getLong(_columnIndexOfInsane));
          }
          final int _tmpShowedCount;
          if (_columnIndexOfShowedCount == -1) {
            _tmpShowedCount = 0;
          } else {
            _tmpShowedCount = (int) (_stmt.getLong(_columnIndexOfShowedCount));
          }
          // Argument order must match TruthDareLocalized's constructor: id, text, rating, the four
          // level values, shown count.
          _result = new TruthDareLocalized(_tmpId,_tmpText,_tmpFunRating,_tmpKids,_tmpEverybody,_tmpAdult,_tmpInsane,_tmpShowedCount);
        } else {
          // No rows gives null, which is why the method is marked @Nullable.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Has no body of its own: it calls the interface's default body for this level through
  // DefaultImpls, passing this instance as the receiver so that body runs against this DAO. The
  // next seven getters do the same, one for each truth or dare level.
  @Override
  @Nullable
  public Object getTruthKids(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getTruthKids(this, lang, $completion);
  }

  // Delegates, like getTruthKids, to the interface's default body for this level.
  @Override
  @Nullable
  public Object getTruthEverybody(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getTruthEverybody(this, lang, $completion);
  }

  // Delegates to the interface's default body for this level; lang is passed through unchanged.
  @Override
  @Nullable
  public Object getTruthAdult(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getTruthAdult(this, lang, $completion);
  }

  // Delegates to the interface's default body for this level.
  @Override
  @Nullable
  public Object getTruthInsane(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getTruthInsane(this, lang, $completion);
  }

  // The first of the dare getters; delegates in the same way as the truth ones.
  @Override
  @Nullable
  public Object getDareKids(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getDareKids(this, lang, $completion);
  }

  // Delegates to the interface's default body for this level.
  @Override
  @Nullable
  public Object getDareEverybody(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getDareEverybody(this, lang, $completion);
  }

  // Delegates to the interface's default body for this level.
  @Override
  @Nullable
  public Object getDareAdult(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getDareAdult(this, lang, $completion);
  }

  // Delegates to the interface's default body for this level.
  @Override
  @Nullable
  public Object getDareInsane(@NonNull final String lang,
      @NonNull final Continuation<? super TruthDareLocalized> $completion) {
    return TruthDareDao.DefaultImpls.getDareInsane(this, lang, $completion);
  }

  // Unlike the other methods this is not a suspend function and touches no database: it returns
  // whatever query the interface's default body builds from the language column, table name and
  // four level values. Its return type is the one getLocalizedData accepts.
  @Override
  @NonNull
  public SupportSQLiteQuery getLocalizedQuery(@NonNull final String languageColumn,
      @NonNull final String tableName, final int kids, final int everybody, final int adult,
      final int insane) {
    return TruthDareDao.DefaultImpls.getLocalizedQuery(this, languageColumn, tableName, kids, everybody, adult, insane);
  }

  // This DAO reads and writes only strings, numbers and floats, so it declares no type converters
  // and returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
