/*
 * Stores OwnRegionCode entities in the OWN_REGION_CODE table through greenDAO's AbstractDao. Each
 * row holds area, province, city and district names and codes, together with the level, status and
 * delFlag strings. Twelve columns share one order across the Properties ordinals 0 to 11,
 * createTable, bind positions 1 to 12 and cursor offsets 0 to 11. Every column except _id is
 * nullable TEXT, so each is bound only when non-null and read back as null when NULL. When the
 * entity has no id, SQLite's AUTOINCREMENT supplies one, and updateKeyAfterInsert copies it back
 * into the object.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.OwnRegionCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OWN_REGION_CODE".
 */
public class OwnRegionCodeDao extends AbstractDao<OwnRegionCode, Long> {

    public static final String TABLENAME = "OWN_REGION_CODE";

    public static class Properties {
        /**
         * Ordinal n is cursor offset n in readEntity and bind position n + 1 in bindValues; for
         * example, DelFlag (ordinal 11) is bound at position 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AreaCode = new Property(1, String.class, "areaCode", false, "AREA_CODE");
        public final static Property AreaName = new Property(2, String.class, "areaName", false, "AREA_NAME");
        public final static Property AreaLevel = new Property(3, String.class, "areaLevel", false, "AREA_LEVEL");
        public final static Property Province = new Property(4, String.class, "province", false, "PROVINCE");
        public final static Property ProvinceCode = new Property(5, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property City = new Property(6, String.class, "city", false, "CITY");
        public final static Property CityCode = new Property(7, String.class, "cityCode", false, "CITY_CODE");
        public final static Property District = new Property(8, String.class, "district", false, "DISTRICT");
        public final static Property Level = new Property(9, String.class, "level", false, "LEVEL");
        public final static Property Status = new Property(10, String.class, "status", false, "STATUS");
        public final static Property DelFlag = new Property(11, String.class, "delFlag", false, "DEL_FLAG");
    }

    public OwnRegionCodeDao(DaoConfig config) {
        super(config);
    }

    public OwnRegionCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LEVEL, STATUS and DEL_FLAG are TEXT columns here, so ordering and comparisons on them
        // are by string: "10" sorts before "9". With ifNotExists false, creating a table that
        // already exists fails.
        db.execSQL("CREATE TABLE " + constraint + "\"OWN_REGION_CODE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"AREA_CODE\" TEXT ," +
                "\"AREA_NAME\" TEXT ," +
                "\"AREA_LEVEL\" TEXT ," +
                "\"PROVINCE\" TEXT ," +
                "\"PROVINCE_CODE\" TEXT ," +
                "\"CITY\" TEXT ," +
                "\"CITY_CODE\" TEXT ," +
                "\"DISTRICT\" TEXT ," +
                "\"LEVEL\" TEXT ," +
                "\"STATUS\" TEXT ," +
                "\"DEL_FLAG\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OWN_REGION_CODE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OwnRegionCode entity) {
        // The statement may be reused for many entities, and null fields are skipped rather than
        // bound, so clearing is what turns a skipped field into NULL instead of a stale value.
        stmt.clearBindings();
        Long id = entity.getId();
        // Without an id, position 1 stays unbound and SQLite generates the AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Each string field after the id follows the same rule: a null getter result is not bound,
        // the column stores NULL, and readEntity later turns that back into null.
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
        String areaLevel = entity.getAreaLevel();
        if (areaLevel != null) {
            stmt.bindString(4, areaLevel);
        }
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(5, province);
        }
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(6, provinceCode);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(9, district);
        }
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(10, level);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        // DEL_FLAG is the last parameter; the positions here must follow the Properties ordinals,
        // because the statement's column list follows that same order.
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(12, delFlag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OwnRegionCode entity) {
        // Android SQLiteStatement counterpart of the overload above; both must bind the same
        // fields at the same positions.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(2, areaCode);
        }
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(3, areaName);
        }
        String areaLevel = entity.getAreaLevel();
        if (areaLevel != null) {
            stmt.bindString(4, areaLevel);
        }
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(5, province);
        }
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(6, provinceCode);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(8, cityCode);
        }
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(9, district);
        }
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(10, level);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(11, status);
        }
        String delFlag = entity.getDelFlag();
        if (delFlag != null) {
            stmt.bindString(12, delFlag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The _id column is first in this entity's block of the cursor, so the key is read at
        // offset + 0 and is null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OwnRegionCode readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and lets the three-argument readEntity fill it, so the column
        // mapping exists in only one place.
        OwnRegionCode entity = new OwnRegionCode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OwnRegionCode entity, int offset) {
        // offset is where this entity's columns start in the cursor. At offset 0, AREA_CODE is
        // column 1; if a query places five other columns first, offset 5 moves it to column 6.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAreaLevel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProvince(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProvinceCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCityCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDistrict(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLevel(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStatus(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDelFlag(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(OwnRegionCode entity, long rowId) {
        // SQLite's row id for this INTEGER PRIMARY KEY table is the _id value, so writing it back
        // lets later updates and deletes find the row by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OwnRegionCode entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OwnRegionCode entity) {
        // Calls entity.getId() without a null check, so it needs a non-null entity, whereas getKey
        // returns null for a null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into entities through
        // updateKeyAfterInsert and update existing rows by key.
        return true;
    }
}
