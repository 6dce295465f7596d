/*
 * Implements the Room database for AppDatabase, holding two tables, truth and dare, that have
 * identical columns. The open delegate creates both tables and writes the identity hash into
 * room_master_table. On each open it starts the invalidation tracker, and it checks the stored
 * schema against the expected one column by column. The invalidation tracker and clearAllTables
 * act on the same two table names. truthDareDao hands out one TruthDareDao_Impl, built lazily
 * under a lock and shared by all callers.
 */
package com.zalrero.spin_the_bottle.data.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Warning suppression covers the raw and deprecated Room APIs this class overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stays null until the first truthDareDao call; volatile so a DAO assigned inside the lock is
  // seen fully built by threads that read it without locking.
  private volatile TruthDareDao _truthDareDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the version number 1, and the first string must match the
    // identity_hash that createAllTables stores, so the stored schema is recognized as current on
    // later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "420b7d416a8ab6bb82a8fb1a5962d98e", "e56244e9bb4f80402355fd0c4e59e307") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The table has 28 columns: id, 21 two-letter TEXT columns from en to sv, fun_rating as
        // REAL, and five INTEGER columns from kids to showed_count, all NOT NULL; the validation
        // map for truth must list exactly these.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `truth` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `en` TEXT NOT NULL, `ru` TEXT NOT NULL, `de` TEXT NOT NULL, `es` TEXT NOT NULL, `fr` TEXT NOT NULL, `it` TEXT NOT NULL, `pl` TEXT NOT NULL, `pt` TEXT NOT NULL, `th` TEXT NOT NULL, `tr` TEXT NOT NULL, `vi` TEXT NOT NULL, `zh` TEXT NOT NULL, `ko` TEXT NOT NULL, `ja` TEXT NOT NULL, `ar` TEXT NOT NULL, `cs` TEXT NOT NULL, `el` TEXT NOT NULL, `nl` TEXT NOT NULL, `hu` TEXT NOT NULL, `ro` TEXT NOT NULL, `sv` TEXT NOT NULL, `fun_rating` REAL NOT NULL, `kids` INTEGER NOT NULL, `everybody` INTEGER NOT NULL, `adult` INTEGER NOT NULL, `insane` INTEGER NOT NULL, `showed_count` INTEGER NOT NULL)");
        // Same column list as truth, so a column change to one table usually needs matching edits
        // here, in the dare validation map and in the entity.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dare` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `en` TEXT NOT NULL, `ru` TEXT NOT NULL, `de` TEXT NOT NULL, `es` TEXT NOT NULL, `fr` TEXT NOT NULL, `it` TEXT NOT NULL, `pl` TEXT NOT NULL, `pt` TEXT NOT NULL, `th` TEXT NOT NULL, `tr` TEXT NOT NULL, `vi` TEXT NOT NULL, `zh` TEXT NOT NULL, `ko` TEXT NOT NULL, `ja` TEXT NOT NULL, `ar` TEXT NOT NULL, `cs` TEXT NOT NULL, `el` TEXT NOT NULL, `nl` TEXT NOT NULL, `hu` TEXT NOT NULL, `ro` TEXT NOT NULL, `sv` TEXT NOT NULL, `fun_rating` REAL NOT NULL, `kids` INTEGER NOT NULL, `everybody` INTEGER NOT NULL, `adult` INTEGER NOT NULL, `insane` INTEGER NOT NULL, `showed_count` INTEGER NOT NULL)");
        // room_master_table holds a single row keyed by id, used to store the schema identity
        // hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row with id 42 instead of failing when it already
        // exists, so running this again leaves one row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '420b7d416a8ab6bb82a8fb1a5962d98e')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table is left in place and is
        // refilled by the next createAllTables.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `truth`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `dare`");
      }

      // No extra setup is needed after tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Must run on every open so the tracker can watch truth and dare and notify observers of
        // writes through this connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No cleanup is needed after migrating.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Returns a failed result on the first table whose columns, foreign keys or indices differ
      // from the expected ones; otherwise it returns success.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 28 matches the column count of the CREATE statement.
        final Map<String, TableInfo.Column> _columnsTruth = new HashMap<String, TableInfo.Column>(28);
        // The id column gets primary-key position 1; every other column gets 0, meaning it is not
        // part of the key. All columns are marked not-null with no default value.
        _columnsTruth.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("ru", new TableInfo.Column("ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("de", new TableInfo.Column("de", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("es", new TableInfo.Column("es", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("fr", new TableInfo.Column("fr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("it", new TableInfo.Column("it", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("pl", new TableInfo.Column("pl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("pt", new TableInfo.Column("pt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("th", new TableInfo.Column("th", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("tr", new TableInfo.Column("tr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("vi", new TableInfo.Column("vi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("zh", new TableInfo.Column("zh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("ko", new TableInfo.Column("ko", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("ja", new TableInfo.Column("ja", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("cs", new TableInfo.Column("cs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("el", new TableInfo.Column("el", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("nl", new TableInfo.Column("nl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("hu", new TableInfo.Column("hu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("ro", new TableInfo.Column("ro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("sv", new TableInfo.Column("sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL in the expected type must match the declared column type, or validation fails on
        // fun_rating.
        _columnsTruth.put("fun_rating", new TableInfo.Column("fun_rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("kids", new TableInfo.Column("kids", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("everybody", new TableInfo.Column("everybody", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("insane", new TableInfo.Column("insane", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTruth.put("showed_count", new TableInfo.Column("showed_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys or indices; adding one
        // to the entity requires an entry here too.
        final Set<TableInfo.ForeignKey> _foreignKeysTruth = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTruth = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTruth = new TableInfo("truth", _columnsTruth, _foreignKeysTruth, _indicesTruth);
        // Reads the live table definition from the connection so it can be compared with the
        // expected description.
        final TableInfo _existingTruth = TableInfo.read(connection, "truth");
        // On a mismatch the message shows both descriptions for comparison, and the dare table is
        // not checked at all.
        if (!_infoTruth.equals(_existingTruth)) {
          return new RoomOpenDelegate.ValidationResult(false, "truth(com.zalrero.spin_the_bottle.data.database.entities.Truth).\n"
                  + " Expected:\n" + _infoTruth + "\n"
                  + " Found:\n" + _existingTruth);
        }
        // Built the same way as the truth map; the two must stay in step with their CREATE
        // statements.
        final Map<String, TableInfo.Column> _columnsDare = new HashMap<String, TableInfo.Column>(28);
        // Same key layout as truth: id is key position 1 and the other 27 columns are 0.
        _columnsDare.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("en", new TableInfo.Column("en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("ru", new TableInfo.Column("ru", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("de", new TableInfo.Column("de", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("es", new TableInfo.Column("es", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("fr", new TableInfo.Column("fr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("it", new TableInfo.Column("it", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("pl", new TableInfo.Column("pl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("pt", new TableInfo.Column("pt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("th", new TableInfo.Column("th", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("tr", new TableInfo.Column("tr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("vi", new TableInfo.Column("vi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("zh", new TableInfo.Column("zh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("ko", new TableInfo.Column("ko", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("ja", new TableInfo.Column("ja", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("ar", new TableInfo.Column("ar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("cs", new TableInfo.Column("cs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("el", new TableInfo.Column("el", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("nl", new TableInfo.Column("nl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("hu", new TableInfo.Column("hu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("ro", new TableInfo.Column("ro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("sv", new TableInfo.Column("sv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("fun_rating", new TableInfo.Column("fun_rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("kids", new TableInfo.Column("kids", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("everybody", new TableInfo.Column("everybody", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("adult", new TableInfo.Column("adult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("insane", new TableInfo.Column("insane", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDare.put("showed_count", new TableInfo.Column("showed_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for dare either.
        final Set<TableInfo.ForeignKey> _foreignKeysDare = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDare = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDare = new TableInfo("dare", _columnsDare, _foreignKeysDare, _indicesDare);
        // Reads dare's actual definition; a missing table gives a description that does not equal
        // the expected one.
        final TableInfo _existingDare = TableInfo.read(connection, "dare");
        // A failure here means truth already passed, so the message names only dare.
        if (!_infoDare.equals(_existingDare)) {
          return new RoomOpenDelegate.ValidationResult(false, "dare(com.zalrero.spin_the_bottle.data.database.entities.Dare).\n"
                  + " Expected:\n" + _infoDare + "\n"
                  + " Found:\n" + _existingDare);
        }
        // Reached only when both tables match; a null message goes with a valid result.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables and no views; only the two named tables are tracked for
    // changes.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the CREATE statements exactly, or writes to a misnamed table would
    // not trigger invalidation.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "truth","dare");
  }

  @Override
  public void clearAllTables() {
    // Deletes rows from both tables; false matches the empty foreign-key sets declared in
    // validation.
    super.performClear(false, "truth","dare");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the converter classes it needs, so the database can check that each
    // one was supplied.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only TruthDareDao is registered, and its list comes from its implementation class.
    _typeConvertersMap.put(TruthDareDao.class, TruthDareDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returned empty: this database declares no auto-migration specs.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations come from here; any version change would need migrations supplied
    // elsewhere.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TruthDareDao truthDareDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_truthDareDao != null) {
      return _truthDareDao;
    } else {
      // Locking on the database instance serializes first-time creation.
      synchronized(this) {
        // Checked again inside the lock because another thread may have built the DAO between the
        // first check and getting the lock; without this, two instances could be created.
        if(_truthDareDao == null) {
          _truthDareDao = new TruthDareDao_Impl(this);
        }
        // Returns the shared instance whether this thread built it or found it already set.
        return _truthDareDao;
      }
    }
  }
}
