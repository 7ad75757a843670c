package app.core.data.source.dao;

import android.database.Cursor;

import app.logo.entity.LogoEntity;

import i.t.c;
import i.t.g_2;
import i.t.h_2;
import i.t.l_2;
import i.t.n;
import i.t.p;
import i.t.q;
import i.v.a.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l.k.d;
import l.m.b.i_2;

/**
 * Each adapter is built once per DAO, and its statement is reused across calls.
 */
public final class LogoDaoImpl implements LogoDao {
    public final l_2 __db;
    public final p __deleteAdapterOfLogoEntity;
    public final h_2<LogoEntity> __insertAdapterOfLogoEntity;
    public final g_2<LogoEntity> __updateAdapterOfLogoEntity;

    public LogoDaoImpl(l_2 db) {
        this.__db = db;
        this.__insertAdapterOfLogoEntity = new h_2<LogoEntity>(db) {
            @Override
            public String c() {
                // The column list must line up with bind indexes 1 to 31 below. INSERT OR REPLACE
                // means a row with an existing id_logo is overwritten.
                return "INSERT OR REPLACE INTO `logo_entity` (`id_logo`,`id_parent`,`background`,`logo_name`,`d_hue`,`d_brightness`,`d_saturation`,`d_contrast`,`d_matrix`,`d_flip_h`,`d_flip_v`,`d_angle`,`d_scale`,`d_position`,`t_text`,`t_size`,`t_curve`,`t_space`,`t_opacity`,`t_font`,`t_color`,`t_stroke_color`,`t_stroke_size`,`t_matrix`,`t_flip_h`,`t_flip_v`,`t_angle`,`t_scale`,`t_position`,`s_stroke_color`,`s_stroke_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f statement, LogoEntity logoEntity) {
                // Bind indexes are 1-based and follow the column order. Reordering either side
                // breaks every field after the change.
                statement.p(1, (long) logoEntity.idLogo);
                statement.p(2, (long) logoEntity.idParent);
                statement.p(3, (long) logoEntity.background);
                // Nullable string columns are bound as SQL NULL instead of a string.
                if (logoEntity.logoName == null) {
                    statement.B(4);
                } else {
                    statement.o(4, logoEntity.logoName);
                }
                statement.p(5, (long) logoEntity.dHue);
                statement.p(6, (long) logoEntity.dBrightness);
                statement.p(7, (long) logoEntity.dSaturation);
                statement.p(8, (long) logoEntity.dContrast);
                if (logoEntity.dMatrix == null) {
                    statement.B(9);
                } else {
                    statement.o(9, logoEntity.dMatrix);
                }
                // Booleans are stored as 1 or 0.
                statement.p(10, logoEntity.dFlipH ? 1 : 0);
                statement.p(11, logoEntity.dFlipV ? 1 : 0);
                statement.p(12, (long) logoEntity.dAngle);
                // Scale, curve, spacing and stroke sizes are bound with E. Integer fields are
                // widened to long and bound with p.
                statement.E(13, logoEntity.dScale);
                statement.p(14, (long) logoEntity.dPosition);
                if (logoEntity.tText == null) {
                    statement.B(15);
                } else {
                    statement.o(15, logoEntity.tText);
                }
                statement.p(16, (long) logoEntity.tSize);
                statement.E(17, logoEntity.tCurve);
                statement.E(18, logoEntity.tSpace);
                statement.p(19, (long) logoEntity.tOpacity);
                if (logoEntity.tFont == null) {
                    statement.B(20);
                } else {
                    statement.o(20, logoEntity.tFont);
                }
                statement.p(21, (long) logoEntity.tColor);
                statement.p(22, (long) logoEntity.tStrokeColor);
                statement.E(23, logoEntity.tStrokeSize);
                if (logoEntity.tMatrix == null) {
                    statement.B(24);
                } else {
                    statement.o(24, logoEntity.tMatrix);
                }
                statement.p(25, logoEntity.tFlipH ? 1 : 0);
                statement.p(26, logoEntity.tFlipV ? 1 : 0);
                statement.p(27, (long) logoEntity.tAngle);
                statement.E(28, logoEntity.tScale);
                statement.p(29, (long) logoEntity.tPosition);
                statement.p(30, (long) logoEntity.sStrokeColor);
                statement.E(31, logoEntity.sStrokeSize);
            }
        };
        this.__updateAdapterOfLogoEntity = new g_2<LogoEntity>(db) {
            @Override
            public String c() {
                // id_logo is also set here, and the 32nd placeholder is the WHERE key. With
                // identical values the row keeps its id.
                return "UPDATE OR REPLACE `logo_entity` SET `id_logo` = ?,`id_parent` = ?,`background` = ?,`logo_name` = ?,`d_hue` = ?,`d_brightness` = ?,`d_saturation` = ?,`d_contrast` = ?,`d_matrix` = ?,`d_flip_h` = ?,`d_flip_v` = ?,`d_angle` = ?,`d_scale` = ?,`d_position` = ?,`t_text` = ?,`t_size` = ?,`t_curve` = ?,`t_space` = ?,`t_opacity` = ?,`t_font` = ?,`t_color` = ?,`t_stroke_color` = ?,`t_stroke_size` = ?,`t_matrix` = ?,`t_flip_h` = ?,`t_flip_v` = ?,`t_angle` = ?,`t_scale` = ?,`t_position` = ?,`s_stroke_color` = ?,`s_stroke_size` = ? WHERE `id_logo` = ?";
            }

            @Override
            public void e(f statement, LogoEntity logoEntity) {
                // These bindings must stay in step with the insert adapter, plus one extra bind at
                // index 32.
                statement.p(1, (long) logoEntity.idLogo);
                statement.p(2, (long) logoEntity.idParent);
                statement.p(3, (long) logoEntity.background);
                if (logoEntity.logoName == null) {
                    statement.B(4);
                } else {
                    statement.o(4, logoEntity.logoName);
                }
                statement.p(5, (long) logoEntity.dHue);
                statement.p(6, (long) logoEntity.dBrightness);
                statement.p(7, (long) logoEntity.dSaturation);
                statement.p(8, (long) logoEntity.dContrast);
                if (logoEntity.dMatrix == null) {
                    statement.B(9);
                } else {
                    statement.o(9, logoEntity.dMatrix);
                }
                statement.p(10, logoEntity.dFlipH ? 1 : 0);
                statement.p(11, logoEntity.dFlipV ? 1 : 0);
                statement.p(12, (long) logoEntity.dAngle);
                statement.E(13, logoEntity.dScale);
                statement.p(14, (long) logoEntity.dPosition);
                if (logoEntity.tText == null) {
                    statement.B(15);
                } else {
                    statement.o(15, logoEntity.tText);
                }
                statement.p(16, (long) logoEntity.tSize);
                statement.E(17, logoEntity.tCurve);
                statement.E(18, logoEntity.tSpace);
                statement.p(19, (long) logoEntity.tOpacity);
                if (logoEntity.tFont == null) {
                    statement.B(20);
                } else {
                    statement.o(20, logoEntity.tFont);
                }
                statement.p(21, (long) logoEntity.tColor);
                statement.p(22, (long) logoEntity.tStrokeColor);
                statement.E(23, logoEntity.tStrokeSize);
                if (logoEntity.tMatrix == null) {
                    statement.B(24);
                } else {
                    statement.o(24, logoEntity.tMatrix);
                }
                statement.p(25, logoEntity.tFlipH ? 1 : 0);
                statement.p(26, logoEntity.tFlipV ? 1 : 0);
                statement.p(27, (long) logoEntity.tAngle);
                statement.E(28, logoEntity.tScale);
                statement.p(29, (long) logoEntity.tPosition);
                statement.p(30, (long) logoEntity.sStrokeColor);
                statement.E(31, logoEntity.sStrokeSize);
                // WHERE argument
                statement.p(32, (long) logoEntity.idLogo);
            }
        };
        this.__deleteAdapterOfLogoEntity = new p(db) {
            @Override
            public String c() {
                // Only one argument, the id, bound at index 1.
                return "DELETE FROM logo_entity WHERE id_logo = ?";
            }
        };
    }

    @Override // app.core.data.source.dao.LogoDao
    public Object insertLogo(final LogoEntity logoEntity, d<? super l.i_2> continuation) {
        Callable<l.i_2> callable = new Callable<l.i_2>() {
            @Override // java.util.concurrent.Callable
            public l.i_2 call() {
                // Order matters: c runs before the try, m only after the statement has run without
                // throwing, and f in finally, so it runs on every path.
                LogoDaoImpl.this.__db.c();
                try {
                    h_2<LogoEntity> adapter = LogoDaoImpl.this.__insertAdapterOfLogoEntity;
                    f statement = adapter.a();
                    try {
                        adapter.e(statement, logoEntity);
                        statement.I();
                    } catch (Throwable error) {
                        // On error the statement is passed to d and the same throwable is
                        // rethrown.
                        adapter.d(statement);
                        throw error;
                    }
                    // If this is the adapter's shared statement, its in-use flag is cleared so the
                    // next call can take it.
                    if (statement == adapter.c) {
                        adapter.a.set(false);
                    }
                    LogoDaoImpl.this.__db.m();
                    return l.i_2.a;
                } finally {
                    LogoDaoImpl.this.__db.f();
                }
            }
        };
        Object result;
        // Already inside an open transaction: run on the calling thread.
        if (this.__db.k() && this.__db.h()) {
            try {
                // Checked exceptions from the callable are wrapped in RuntimeException. Runtime
                // exceptions pass through unchanged.
                callable.call();
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            result = l.i_2.a;
        } else {
            q transactionElement = continuation.d().get(q.m);
            // Otherwise the callable is passed with the continuation to q0, and whatever q0
            // returns is handed back as is.
            result = g.d.a.c.a.q0(i.h.b.f.G(this.__db), new i.t.d(callable, null), continuation);
        }
        return result;
    }

    @Override // app.core.data.source.dao.LogoDao
    public int updateLogo(LogoEntity logoEntity) {
        // Same order as the insert: b, then c before any binding, and m only once the count is
        // known.
        this.__db.b();
        this.__db.c();
        try {
            g_2<LogoEntity> adapter = this.__updateAdapterOfLogoEntity;
            f statement = adapter.a();
            int updated;
            try {
                adapter.e(statement, logoEntity);
                // The number s returns becomes the method's result.
                updated = statement.s();
            } catch (Throwable error) {
                adapter.d(statement);
                throw error;
            }
            if (statement == adapter.c) {
                adapter.a.set(false);
            }
            int count = updated + 0;
            this.__db.m();
            return count;
        } finally {
            this.__db.f();
        }
    }

    @Override // app.core.data.source.dao.LogoDao
    public void deleteById(int id) {
        this.__db.b();
        // The statement is taken and bound before the transaction opens. Its in-use flag is
        // cleared after f, even when s throws.
        f statement = this.__deleteAdapterOfLogoEntity.a();
        statement.p(1, (long) id);
        this.__db.c();
        try {
            statement.s();
            this.__db.m();
        } finally {
            this.__db.f();
            p deleteStatement = this.__deleteAdapterOfLogoEntity;
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    @Override // app.core.data.source.dao.LogoDao
    public h.a.y1.b<List<LogoEntity>> getAllLogos() {
        // The query takes no arguments, so it is created with 0. h on it runs only when the
        // callable is finalized.
        final n query = n.f("SELECT * FROM logo_entity", 0);
        l_2 db = this.__db;
        // Only logo_entity is listed, so the flow is tied to this one table.
        String[] tableNames = {"logo_entity"};
        Callable<List<LogoEntity>> callable = new Callable<List<LogoEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<LogoEntity> call() {
                Cursor cursor = i.t.t.b.a(LogoDaoImpl.this.__db, query, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop, so the column
                    // order SELECT * returns does not matter.
                    int indexIdLogo = i.h.b.f.w(cursor, "id_logo");
                    int indexIdParent = i.h.b.f.w(cursor, "id_parent");
                    int indexBackground = i.h.b.f.w(cursor, "background");
                    int indexLogoName = i.h.b.f.w(cursor, "logo_name");
                    int indexDHue = i.h.b.f.w(cursor, "d_hue");
                    int indexDBrightness = i.h.b.f.w(cursor, "d_brightness");
                    int indexDSaturation = i.h.b.f.w(cursor, "d_saturation");
                    int indexDContrast = i.h.b.f.w(cursor, "d_contrast");
                    int indexDMatrix = i.h.b.f.w(cursor, "d_matrix");
                    int indexDFlipH = i.h.b.f.w(cursor, "d_flip_h");
                    int indexDFlipV = i.h.b.f.w(cursor, "d_flip_v");
                    int indexDAngle = i.h.b.f.w(cursor, "d_angle");
                    int indexDScale = i.h.b.f.w(cursor, "d_scale");
                    int indexDPosition = i.h.b.f.w(cursor, "d_position");
                    int indexTText = i.h.b.f.w(cursor, "t_text");
                    int indexTSize = i.h.b.f.w(cursor, "t_size");
                    int indexTCurve = i.h.b.f.w(cursor, "t_curve");
                    int indexTSpace = i.h.b.f.w(cursor, "t_space");
                    int indexTOpacity = i.h.b.f.w(cursor, "t_opacity");
                    int indexTFont = i.h.b.f.w(cursor, "t_font");
                    int indexTColor = i.h.b.f.w(cursor, "t_color");
                    int indexTStrokeColor = i.h.b.f.w(cursor, "t_stroke_color");
                    int indexTStrokeSize = i.h.b.f.w(cursor, "t_stroke_size");
                    int indexTMatrix = i.h.b.f.w(cursor, "t_matrix");
                    int indexTFlipH = i.h.b.f.w(cursor, "t_flip_h");
                    int indexTFlipV = i.h.b.f.w(cursor, "t_flip_v");
                    int indexTAngle = i.h.b.f.w(cursor, "t_angle");
                    int indexTScale = i.h.b.f.w(cursor, "t_scale");
                    int indexTPosition = i.h.b.f.w(cursor, "t_position");
                    int indexSStrokeColor = i.h.b.f.w(cursor, "s_stroke_color");
                    int indexSStrokeSize = i.h.b.f.w(cursor, "s_stroke_size");
                    // Sized from the row count. An empty table yields an empty list, not null.
                    ArrayList<LogoEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int idLogo = cursor.getInt(indexIdLogo);
                        int idParent = cursor.getInt(indexIdParent);
                        int background = cursor.getInt(indexBackground);
                        // Only the text columns are checked for NULL. A NULL in a numeric column
                        // reads as whatever getInt or getDouble returns.
                        String logoName = cursor.isNull(indexLogoName) ? null : cursor.getString(indexLogoName);
                        int dHue = cursor.getInt(indexDHue);
                        int dBrightness = cursor.getInt(indexDBrightness);
                        int dSaturation = cursor.getInt(indexDSaturation);
                        int dContrast = cursor.getInt(indexDContrast);
                        String dMatrix = cursor.isNull(indexDMatrix) ? null : cursor.getString(indexDMatrix);
                        // Any nonzero value reads as true, which matches the 1 or 0 written on
                        // insert.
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
                        // Constructor argument order must match the 31 columns exactly.
                        list.add(new LogoEntity(idLogo, idParent, background, logoName, dHue, dBrightness, dSaturation, dContrast, dMatrix, dFlipH, dFlipV, dAngle, dScale, dPosition, tText, tSize, tCurve, tSpace, tOpacity, tFont, tColor, tStrokeColor, tStrokeSize, tMatrix, tFlipH, tFlipV, tAngle, tScale, tPosition, sStrokeColor, sStrokeSize));
                    }
                    return list;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.h();
            }
        };
        i_2.e(db, "db");
        i_2.e(tableNames, "tableNames");
        i_2.e(callable, "callable");
        c flowBlock = new c(tableNames, false, db, callable, null);
        return new h.a.y1.f<>(flowBlock);
    }

    @Override // app.core.data.source.dao.LogoDao
    public List<Integer> findIdsById(int id) {
        // One argument, bound at index 1.
        n query = n.f("SELECT id_logo FROM logo_entity WHERE id_logo = ?", 1);
        query.p(1, (long) id);
        this.__db.b();
        Cursor cursor = i.t.t.b.a(this.__db, query, false, null);
        try {
            ArrayList<Integer> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL id_logo is added as a null entry rather than skipped.
                list.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
            return list;
        } finally {
            // The cursor is closed and the query released on every path, including exceptions.
            cursor.close();
            query.h();
        }
    }
}
