/*
 * Stores LawyerFirmBean objects in a seven-column table that has no primary key, so the DAO's key
 * type is Void and each key method returns null or false. Six text fields map straight to columns,
 * and the List<LawyersBean> is kept as one JSON string in LAWYERS. bindValues writes that string
 * with the Gson from GsonHolder, and readEntity parses it back through a TypeToken. With no key
 * column, the row id SQLite assigns on insert is dropped, and rows can only be told apart by their
 * contents.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;

import com.galvorio.user.app.ui.main.bean.LawyersBean;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LAWYER_FIRM_BEAN". The key type is Void: the table has no primary key column.
 */
public class LawyerFirmBeanDao extends AbstractDao<LawyerFirmBean, Void> {

    public static final String TABLENAME = "LAWYER_FIRM_BEAN";

    public static class Properties {
        /**
         * No Property here sets the primary-key flag, matching the table built by createTable;
         * ordinals 0 to 6 line up with bind indexes 1 to 7.
         */
        public final static Property lawfirmId = new Property(0, String.class, "lawfirmId", false, "LAWFIRM_ID");
        public final static Property lawfirmName = new Property(1, String.class, "lawfirmName", false, "LAWFIRM_NAME");
        public final static Property lawfirmDesc = new Property(2, String.class, "lawfirmDesc", false, "LAWFIRM_DESC");
        public final static Property lawfirmLogo = new Property(3, String.class, "lawfirmLogo", false, "LAWFIRM_LOGO");
        public final static Property lawfirmPic = new Property(4, String.class, "lawfirmPic", false, "LAWFIRM_PIC");
        public final static Property lawfirmTag = new Property(5, String.class, "lawfirmTag", false, "LAWFIRM_TAG");
        /**
         * Typed String because the column holds the JSON text of the lawyers list.
         */
        public final static Property lawyers = new Property(6, String.class, "lawyers", false, "LAWYERS");
    }

    public LawyerFirmBeanDao(DaoConfig config) {
        super(config);
    }

    public LawyerFirmBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column is declared PRIMARY KEY or UNIQUE, so inserting the same firm twice stores two
        // identical rows, and every column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LAWYER_FIRM_BEAN\" (" +
                "\"LAWFIRM_ID\" TEXT ," +
                "\"LAWFIRM_NAME\" TEXT ," +
                "\"LAWFIRM_DESC\" TEXT ," +
                "\"LAWFIRM_LOGO\" TEXT ," +
                "\"LAWFIRM_PIC\" TEXT ," +
                "\"LAWFIRM_TAG\" TEXT ," +
                "\"LAWYERS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LAWYER_FIRM_BEAN\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LawyerFirmBean entity) {
        // The reused statement is cleared so each null field below leaves its slot unbound, which
        // SQLite stores as NULL rather than the previous firm's value.
        stmt.clearBindings();
        String lawfirmId = entity.getLawfirmId();
        if (lawfirmId != null) {
            // The firm id is bound as plain text; it is not the table key, so nothing stops two
            // rows sharing it.
            stmt.bindString(1, lawfirmId);
        }
        String lawfirmName = entity.getLawfirmName();
        if (lawfirmName != null) {
            stmt.bindString(2, lawfirmName);
        }
        String lawfirmDesc = entity.getLawfirmDesc();
        if (lawfirmDesc != null) {
            stmt.bindString(3, lawfirmDesc);
        }
        String lawfirmLogo = entity.getLawfirmLogo();
        if (lawfirmLogo != null) {
            stmt.bindString(4, lawfirmLogo);
        }
        String lawfirmPic = entity.getLawfirmPic();
        if (lawfirmPic != null) {
            stmt.bindString(5, lawfirmPic);
        }
        String lawfirmTag = entity.getLawfirmTag();
        if (lawfirmTag != null) {
            stmt.bindString(6, lawfirmTag);
        }
        List<LawyersBean> lawyers = entity.getLawyers();
        if (lawyers != null) {
            // A null list leaves LAWYERS NULL and reads back as null; an empty list is stored as
            // "[]" and reads back as an empty list.
            stmt.bindString(7, GsonHolder.getGson().toJson(lawyers));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LawyerFirmBean entity) {
        stmt.clearBindings();
        String lawfirmId = entity.getLawfirmId();
        if (lawfirmId != null) {
            stmt.bindString(1, lawfirmId);
        }
        String lawfirmName = entity.getLawfirmName();
        if (lawfirmName != null) {
            stmt.bindString(2, lawfirmName);
        }
        String lawfirmDesc = entity.getLawfirmDesc();
        if (lawfirmDesc != null) {
            stmt.bindString(3, lawfirmDesc);
        }
        String lawfirmLogo = entity.getLawfirmLogo();
        if (lawfirmLogo != null) {
            stmt.bindString(4, lawfirmLogo);
        }
        String lawfirmPic = entity.getLawfirmPic();
        if (lawfirmPic != null) {
            stmt.bindString(5, lawfirmPic);
        }
        String lawfirmTag = entity.getLawfirmTag();
        if (lawfirmTag != null) {
            stmt.bindString(6, lawfirmTag);
        }
        List<LawyersBean> lawyers = entity.getLawyers();
        if (lawyers != null) {
            stmt.bindString(7, GsonHolder.getGson().toJson(lawyers));
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so the cursor is not touched.
        return null;
    }

    @Override
    public LawyerFirmBean readEntity(Cursor cursor, int offset) {
        LawyerFirmBean entity = new LawyerFirmBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LawyerFirmBean entity, int offset) {
        // Column i of the firm sits at offset + i in the order of Properties, from LAWFIRM_ID at
        // offset + 0 to LAWYERS at offset + 6.
        entity.setLawfirmId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLawfirmName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLawfirmDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLawfirmLogo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLawfirmPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLawfirmTag(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The TypeToken gives Gson the List<LawyersBean> element type so entries come back as
        // LawyersBean objects; text that is not valid JSON makes Gson throw JsonSyntaxException.
        entity.setLawyers(cursor.isNull(offset + 6) ? null : GsonHolder.getGson().<List<LawyersBean>>fromJson(cursor.getString(offset + 6), new TypeToken<List<LawyersBean>>() {
        }.getType()));
    }

    @Override
    protected final Void updateKeyAfterInsert(LawyerFirmBean entity, long rowId) {
        // The rowId SQLite assigned is not kept, because the entity has no field to hold it.
        return null;
    }

    @Override
    public Void getKey(LawyerFirmBean entity) {
        // Returns null for any argument, including a null entity, since there is no key value to
        // report.
        return null;
    }

    @Override
    public boolean hasKey(LawyerFirmBean entity) {
        // Always false, whatever the entity holds, because the table has no key column.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
