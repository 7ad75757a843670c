/*
 * Maps LogoEntity objects to and from the logo_entity table through Room, with one hand-built
 * statement or query per LogoDao operation. The constructor creates the insert, update and delete
 * helpers once against the shared RoomDatabase. Each write method wraps its statement in begin,
 * setTransactionSuccessful and endTransaction, so an exception leaves the change uncommitted.
 * Reads open a cursor, look up each column index by name and build entities field by field. The
 * insert and the full-table read go through CoroutinesRoom, so callers suspend or collect a Flow
 * instead of calling a blocking method.
 */
package app.core.data.source.dao;

import android.database.Cursor;

import app.logo.entity.LogoEntity;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LogoDaoImpl implements LogoDao {
    /**
     * Database that every statement and query here runs against; it also owns the transactions
     * those methods open.
     */
    public final RoomDatabase __db;
    /**
     * Reusable delete statement: acquire hands out the compiled statement and release must return
     * it, as deleteById does in its finally block.
     */
    public final SharedSQLiteStatement __deleteAdapterOfLogoEntity;
    public final EntityInsertionAdapter<LogoEntity> __insertAdapterOfLogoEntity;
    public final EntityDeletionOrUpdateAdapter<LogoEntity> __updateAdapterOfLogoEntity;

    /**
     * Only wiring happens here; no SQL runs until one of the DAO methods is called.
     */
    public LogoDaoImpl(RoomDatabase db) {
        this.__db = db;
        this.__insertAdapterOfLogoEntity = new EntityInsertionAdapter<LogoEntity>(db) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict SQLite drops the clashing row and inserts this one, so
                // saving an existing logo overwrites it instead of throwing.
                return "INSERT OR REPLACE INTO `logo_entity` (`id_logo`,`id_parent`,`background`,`logo_name`,`d_hue`,`d_brightness`,`d_saturation`,`d_contrast`,`d_matrix`,`d_flip_h`,`d_flip_v`,`d_angle`,`d_scale`,`d_position`,`t_text`,`t_size`,`t_curve`,`t_space`,`t_opacity`,`t_font`,`t_color`,`t_stroke_color`,`t_stroke_size`,`t_matrix`,`t_flip_h`,`t_flip_v`,`t_angle`,`t_scale`,`t_position`,`s_stroke_color`,`s_stroke_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LogoEntity logoEntity) {
                // Parameter indexes are 1-based and follow the column list in createQuery. Adding
                // or reordering a column means changing the SQL, this bind, the update adapter and
                // the reader in getAllLogos together.
                statement.bindLong(1, (long) logoEntity.idLogo);
                // Field idCategory is written to column id_parent; getAllLogos reads id_parent
                // back into the constructor's second argument.
                statement.bindLong(2, (long) logoEntity.idCategory);
                statement.bindLong(3, (long) logoEntity.background);
                // Each of the five String fields is checked for null, so a missing value is stored
                // as SQL NULL and comes back as null through the isNull checks in getAllLogos.
                if (logoEntity.logoName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logoEntity.logoName);
                }
                statement.bindLong(5, (long) logoEntity.dHue);
                statement.bindLong(6, (long) logoEntity.dBrightness);
                statement.bindLong(7, (long) logoEntity.dSaturation);
                statement.bindLong(8, (long) logoEntity.dContrast);
                if (logoEntity.dMatrix == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, logoEntity.dMatrix);
                }
                // Booleans are stored as 1 or 0; getAllLogos turns any nonzero stored value back
                // into true.
                statement.bindLong(10, logoEntity.dFlipH ? 1 : 0);
                statement.bindLong(11, logoEntity.dFlipV ? 1 : 0);
                statement.bindLong(12, (long) logoEntity.dAngle);
                // Scale, curve, spacing and stroke sizes are bound with bindDouble. Integer fields are
                // widened to long and bound with bindLong.
                statement.bindDouble(13, logoEntity.dScale);
                statement.bindLong(14, (long) logoEntity.dPosition);
                if (logoEntity.tText == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, logoEntity.tText);
                }
                statement.bindLong(16, (long) logoEntity.tSize);
                statement.bindDouble(17, logoEntity.tCurve);
                statement.bindDouble(18, logoEntity.tSpace);
                statement.bindLong(19, (long) logoEntity.tOpacity);
                if (logoEntity.tFont == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, logoEntity.tFont);
                }
                statement.bindLong(21, (long) logoEntity.tColor);
                statement.bindLong(22, (long) logoEntity.tStrokeColor);
                statement.bindDouble(23, logoEntity.tStrokeSize);
                if (logoEntity.tMatrix == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, logoEntity.tMatrix);
                }
                statement.bindLong(25, logoEntity.tFlipH ? 1 : 0);
                statement.bindLong(26, logoEntity.tFlipV ? 1 : 0);
                statement.bindLong(27, (long) logoEntity.tAngle);
                statement.bindDouble(28, logoEntity.tScale);
                statement.bindLong(29, (long) logoEntity.tPosition);
                statement.bindLong(30, (long) logoEntity.sStrokeColor);
                statement.bindDouble(31, logoEntity.sStrokeSize);
            }
        };
        this.__updateAdapterOfLogoEntity = new EntityDeletionOrUpdateAdapter<LogoEntity>(db) {
            @Override
            public String createQuery() {
                // The SET list and the WHERE clause both take their key from idLogo (parameters 1
                // and 32), so a row is matched by its id and keeps that id.
                return "UPDATE OR REPLACE `logo_entity` SET `id_logo` = ?,`id_parent` = ?,`background` = ?,`logo_name` = ?,`d_hue` = ?,`d_brightness` = ?,`d_saturation` = ?,`d_contrast` = ?,`d_matrix` = ?,`d_flip_h` = ?,`d_flip_v` = ?,`d_angle` = ?,`d_scale` = ?,`d_position` = ?,`t_text` = ?,`t_size` = ?,`t_curve` = ?,`t_space` = ?,`t_opacity` = ?,`t_font` = ?,`t_color` = ?,`t_stroke_color` = ?,`t_stroke_size` = ?,`t_matrix` = ?,`t_flip_h` = ?,`t_flip_v` = ?,`t_angle` = ?,`t_scale` = ?,`t_position` = ?,`s_stroke_color` = ?,`s_stroke_size` = ? WHERE `id_logo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LogoEntity logoEntity) {
                // Binds the same 31 values in the same order as the insert adapter; only the
                // trailing key parameter differs.
                statement.bindLong(1, (long) logoEntity.idLogo);
                statement.bindLong(2, (long) logoEntity.idCategory);
                statement.bindLong(3, (long) logoEntity.background);
                if (logoEntity.logoName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logoEntity.logoName);
                }
                statement.bindLong(5, (long) logoEntity.dHue);
                statement.bindLong(6, (long) logoEntity.dBrightness);
                statement.bindLong(7, (long) logoEntity.dSaturation);
                statement.bindLong(8, (long) logoEntity.dContrast);
                if (logoEntity.dMatrix == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, logoEntity.dMatrix);
                }
                statement.bindLong(10, logoEntity.dFlipH ? 1 : 0);
                statement.bindLong(11, logoEntity.dFlipV ? 1 : 0);
                statement.bindLong(12, (long) logoEntity.dAngle);
                statement.bindDouble(13, logoEntity.dScale);
                statement.bindLong(14, (long) logoEntity.dPosition);
                if (logoEntity.tText == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, logoEntity.tText);
                }
                statement.bindLong(16, (long) logoEntity.tSize);
                statement.bindDouble(17, logoEntity.tCurve);
                statement.bindDouble(18, logoEntity.tSpace);
                statement.bindLong(19, (long) logoEntity.tOpacity);
                if (logoEntity.tFont == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, logoEntity.tFont);
                }
                statement.bindLong(21, (long) logoEntity.tColor);
                statement.bindLong(22, (long) logoEntity.tStrokeColor);
                statement.bindDouble(23, logoEntity.tStrokeSize);
                if (logoEntity.tMatrix == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, logoEntity.tMatrix);
                }
                statement.bindLong(25, logoEntity.tFlipH ? 1 : 0);
                statement.bindLong(26, logoEntity.tFlipV ? 1 : 0);
                statement.bindLong(27, (long) logoEntity.tAngle);
                statement.bindDouble(28, logoEntity.tScale);
                statement.bindLong(29, (long) logoEntity.tPosition);
                statement.bindLong(30, (long) logoEntity.sStrokeColor);
                statement.bindDouble(31, logoEntity.sStrokeSize);
                // WHERE argument
                statement.bindLong(32, (long) logoEntity.idLogo);
            }
        };
        this.__deleteAdapterOfLogoEntity = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Single-parameter delete; deleteById binds the id at index 1 on each acquire.
                return "DELETE FROM logo_entity WHERE id_logo = ?";
            }
        };
    }

    @Override // app.core.data.source.dao.LogoDao
    public Object insertLogo(final LogoEntity logoEntity, Continuation<? super Unit> continuation) {
        // The work is wrapped in a Callable so that Room chooses the thread; nothing touches the
        // database until execute runs it.
        Callable<Unit> callable = new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Order matters: the transaction begins before the try, is marked successful only
                // after the statement has run without throwing, and ends in finally.
                LogoDaoImpl.this.__db.beginTransaction();
                try {
                    LogoDaoImpl.this.__insertAdapterOfLogoEntity.insert(logoEntity);
                    // Without this call, endTransaction would roll the insert back, for example
                    // when bind or insert throws first.
                    LogoDaoImpl.this.__db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the suspended caller resumes with.
                    return Unit.INSTANCE;
                } finally {
                    LogoDaoImpl.this.__db.endTransaction();
                }
            }
        };
        Object result;
        // Runs on the calling thread inside an open transaction, otherwise on Room's transaction
        // dispatcher, suspending the caller.
        result = CoroutinesRoom.execute(this.__db, true, callable, continuation);
        return result;
    }

    @Override // app.core.data.source.dao.LogoDao
    public int updateLogo(LogoEntity logoEntity) {
        // The transaction begins before any binding, and is marked successful only once the count
        // is known.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            int updated;
            // The number of updated rows becomes the method's result.
            updated = this.__updateAdapterOfLogoEntity.handle(logoEntity);
            // Adding 0 leaves the value unchanged; for example, handle returning 1 gives a count
            // of 1.
            int count = updated + 0;
            this.__db.setTransactionSuccessful();
            return count;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.core.data.source.dao.LogoDao
    public void deleteById(int id) {
        this.__db.assertNotMainThread();
        // The statement is taken and bound before the transaction opens. It is released after the
        // transaction ends, even when the delete throws.
        SupportSQLiteStatement statement = this.__deleteAdapterOfLogoEntity.acquire();
        statement.bindLong(1, (long) id);
        this.__db.beginTransaction();
        try {
            // The affected-row count from executeUpdateDelete is not kept, so callers cannot tell
            // whether anything was deleted.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__deleteAdapterOfLogoEntity.release(statement);
        }
    }

    @Override // app.core.data.source.dao.LogoDao
    public Flow<List<LogoEntity>> getAllLogos() {
        // The query takes no arguments, so it is created with 0. It is released only when the
        // callable is finalized.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM logo_entity", 0);
        RoomDatabase db = this.__db;
        // Room watches these tables; the insert, update and delete methods above all write to
        // logo_entity and therefore re-trigger the callable.
        String[] tableNames = {"logo_entity"};
        Callable<List<LogoEntity>> callable = new Callable<List<LogoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LogoEntity> call() {
                // No cancellation signal is passed (null), so a running read cannot be interrupted
                // from outside.
                Cursor cursor = DBUtil.query(LogoDaoImpl.this.__db, query, false, null);
                try {
                    // Indexes are looked up by name, so the column order of SELECT * need not
                    // match the insert list. A missing column throws before any row is read.
                    int indexIdLogo = CursorUtil.getColumnIndexOrThrow(cursor, "id_logo");
                    int indexIdParent = CursorUtil.getColumnIndexOrThrow(cursor, "id_parent");
                    int indexBackground = CursorUtil.getColumnIndexOrThrow(cursor, "background");
                    int indexLogoName = CursorUtil.getColumnIndexOrThrow(cursor, "logo_name");
                    int indexDHue = CursorUtil.getColumnIndexOrThrow(cursor, "d_hue");
                    int indexDBrightness = CursorUtil.getColumnIndexOrThrow(cursor, "d_brightness");
                    int indexDSaturation = CursorUtil.getColumnIndexOrThrow(cursor, "d_saturation");
                    int indexDContrast = CursorUtil.getColumnIndexOrThrow(cursor, "d_contrast");
                    int indexDMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "d_matrix");
                    int indexDFlipH = CursorUtil.getColumnIndexOrThrow(cursor, "d_flip_h");
                    int indexDFlipV = CursorUtil.getColumnIndexOrThrow(cursor, "d_flip_v");
                    int indexDAngle = CursorUtil.getColumnIndexOrThrow(cursor, "d_angle");
                    int indexDScale = CursorUtil.getColumnIndexOrThrow(cursor, "d_scale");
                    int indexDPosition = CursorUtil.getColumnIndexOrThrow(cursor, "d_position");
                    int indexTText = CursorUtil.getColumnIndexOrThrow(cursor, "t_text");
                    int indexTSize = CursorUtil.getColumnIndexOrThrow(cursor, "t_size");
                    int indexTCurve = CursorUtil.getColumnIndexOrThrow(cursor, "t_curve");
                    int indexTSpace = CursorUtil.getColumnIndexOrThrow(cursor, "t_space");
                    int indexTOpacity = CursorUtil.getColumnIndexOrThrow(cursor, "t_opacity");
                    int indexTFont = CursorUtil.getColumnIndexOrThrow(cursor, "t_font");
                    int indexTColor = CursorUtil.getColumnIndexOrThrow(cursor, "t_color");
                    int indexTStrokeColor = CursorUtil.getColumnIndexOrThrow(cursor, "t_stroke_color");
                    int indexTStrokeSize = CursorUtil.getColumnIndexOrThrow(cursor, "t_stroke_size");
                    int indexTMatrix = CursorUtil.getColumnIndexOrThrow(cursor, "t_matrix");
                    int indexTFlipH = CursorUtil.getColumnIndexOrThrow(cursor, "t_flip_h");
                    int indexTFlipV = CursorUtil.getColumnIndexOrThrow(cursor, "t_flip_v");
                    int indexTAngle = CursorUtil.getColumnIndexOrThrow(cursor, "t_angle");
                    int indexTScale = CursorUtil.getColumnIndexOrThrow(cursor, "t_scale");
                    int indexTPosition = CursorUtil.getColumnIndexOrThrow(cursor, "t_position");
                    int indexSStrokeColor = CursorUtil.getColumnIndexOrThrow(cursor, "s_stroke_color");
                    int indexSStrokeSize = CursorUtil.getColumnIndexOrThrow(cursor, "s_stroke_size");
                    // getCount sizes the list up front; an empty table yields an empty list, never
                    // null.
                    ArrayList<LogoEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int idLogo = cursor.getInt(indexIdLogo);
                        int idParent = cursor.getInt(indexIdParent);
                        int background = cursor.getInt(indexBackground);
                        // The isNull check keeps SQL NULL as a Java null string rather than
                        // relying on getString for that case.
                        String logoName = cursor.isNull(indexLogoName) ? null : cursor.getString(indexLogoName);
                        int dHue = cursor.getInt(indexDHue);
                        int dBrightness = cursor.getInt(indexDBrightness);
                        int dSaturation = cursor.getInt(indexDSaturation);
                        int dContrast = cursor.getInt(indexDContrast);
                        String dMatrix = cursor.isNull(indexDMatrix) ? null : cursor.getString(indexDMatrix);
                        // Any nonzero value reads as true; for example, stored 1 or 2 both give
                        // true, and 0 gives false.
                        boolean dFlipH = cursor.getInt(indexDFlipH) != 0;
                        boolean dFlipV = cursor.getInt(indexDFlipV) != 0;
                        int dAngle = cursor.getInt(indexDAngle);
                        double dScale = cursor.getDouble(indexDScale);
                        int dPosition = cursor.getInt(indexDPosition);
                        String tText = cursor.isNull(indexTText) ? null : cursor.getString(indexTText);
                        int tSize = cursor.getInt(indexTSize);
                        double tCurve = cursor.getDouble(indexTCurve);
                        double tSpace = cursor.getDouble(indexTSpace);
                        int tOpacity = cursor.getInt(indexTOpacity);
                        String tFont = cursor.isNull(indexTFont) ? null : cursor.getString(indexTFont);
                        int tColor = cursor.getInt(indexTColor);
                        int tStrokeColor = cursor.getInt(indexTStrokeColor);
                        double tStrokeSize = cursor.getDouble(indexTStrokeSize);
                        String tMatrix = cursor.isNull(indexTMatrix) ? null : cursor.getString(indexTMatrix);
                        boolean tFlipH = cursor.getInt(indexTFlipH) != 0;
                        boolean tFlipV = cursor.getInt(indexTFlipV) != 0;
                        int tAngle = cursor.getInt(indexTAngle);
                        double tScale = cursor.getDouble(indexTScale);
                        int tPosition = cursor.getInt(indexTPosition);
                        int sStrokeColor = cursor.getInt(indexSStrokeColor);
                        double sStrokeSize = cursor.getDouble(indexSStrokeSize);
                        // Argument order must match the LogoEntity constructor: id, parent,
                        // background and name, then the d_, t_ and s_ groups in the same order as
                        // the column list.
                        list.add(new LogoEntity(idLogo, idParent, background, logoName, dHue, dBrightness, dSaturation, dContrast, dMatrix, dFlipH, dFlipV, dAngle, dScale, dPosition, tText, tSize, tCurve, tSpace, tOpacity, tFont, tColor, tStrokeColor, tStrokeSize, tMatrix, tFlipH, tFlipV, tAngle, tScale, tPosition, sStrokeColor, sStrokeSize));
                    }
                    return list;
                } finally {
                    // The cursor is closed even when a read throws, but the query stays acquired
                    // so that later re-runs of the callable can use it again.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releasing here, rather than after each call, keeps the bound query valid for
                // every re-emission of the Flow.
                query.release();
            }
        };
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(tableNames, "tableNames");
        Intrinsics.checkNotNullParameter(callable, "callable");
        // false runs the read outside a transaction. The returned Flow is cold, so nothing
        // executes until it is collected.
        return CoroutinesRoom.createFlow(db, false, tableNames, callable);
    }

    @Override // app.core.data.source.dao.LogoDao
    public List<Integer> findIdsById(int id) {
        // The 1 reserves one argument slot, which bindLong fills at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id_logo FROM logo_entity WHERE id_logo = ?", 1);
        query.bindLong(1, (long) id);
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            ArrayList<Integer> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is the only selected column; a NULL value becomes a null element rather
                // than being skipped.
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
            return list;
        } finally {
            cursor.close();
            // The query goes back to Room's pool once the cursor is closed; unlike the one in
            // getAllLogos, it is used only once.
            query.release();
        }
    }
}
