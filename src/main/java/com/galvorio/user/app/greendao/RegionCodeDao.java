/*
 * Maps RegionCode entities to the REGION_CODE table through greenDAO's AbstractDao. Each row holds
 * province, city and district names and codes, plus an area code, a level and a status. The ten
 * columns keep one order across the Properties ordinals, createTable, bind positions 1 to 10 and
 * cursor offsets 0 to 9. LEVEL is stored as a nullable INTEGER held in a boxed Integer; every
 * other non-key column is nullable TEXT. Inserts without an id get one from AUTOINCREMENT, which
 * updateKeyAfterInsert copies back into the entity.
 */
package com.galvorio.user.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.galvorio.user.app.ui.main.bean.RegionCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REGION_CODE".
 */
public class RegionCodeDao extends AbstractDao<RegionCode, Long> {

    public static final String TABLENAME = "REGION_CODE";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Province = new Property(1, String.class, "province", false, "PROVINCE");
        public final static Property ProvinceCode = new Property(2, String.class, "provinceCode", false, "PROVINCE_CODE");
        public final static Property City = new Property(3, String.class, "city", false, "CITY");
        public final static Property CityCode = new Property(4, String.class, "cityCode", false, "CITY_CODE");
        public final static Property District = new Property(5, String.class, "district", false, "DISTRICT");
        public final static Property DistrictCode = new Property(6, String.class, "districtCode", false, "DISTRICT_CODE");
        public final static Property AreaCode = new Property(7, String.class, "areaCode", false, "AREA_CODE");
        /**
         * Integer.class rather than int.class marks this property as nullable;
         * NEWS_TYPE_LOCAL_BEAN's TYPE is the int case.
         */
        public final static Property Level = new Property(8, Integer.class, "level", false, "LEVEL");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
    }

    public RegionCodeDao(DaoConfig config) {
        super(config);
    }

    public RegionCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // LEVEL is the only INTEGER column besides the key, so it compares numerically (9 before
        // 10). The other columns are TEXT and compare as strings. With ifNotExists true, an
        // existing table is left unchanged.
        db.execSQL("CREATE TABLE " + constraint + "\"REGION_CODE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"PROVINCE\" TEXT ," +
                "\"PROVINCE_CODE\" TEXT ," +
                "\"CITY\" TEXT ," +
                "\"CITY_CODE\" TEXT ," +
                "\"DISTRICT\" TEXT ," +
                "\"DISTRICT_CODE\" TEXT ," +
                "\"AREA_CODE\" TEXT ," +
                "\"LEVEL\" INTEGER ," +
                "\"STATUS\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION_CODE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RegionCode entity) {
        // Resetting first is what makes a skipped null field store NULL; otherwise a reused
        // statement would keep the value bound for the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so SQLite assigns the AUTOINCREMENT key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(2, province);
        }
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(3, provinceCode);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(6, district);
        }
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(7, districtCode);
        }
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(8, areaCode);
        }
        // The boxed level may be null and is then left unbound. When it is non-null, it is unboxed
        // and widened to long for bindLong, so a level of 3 is stored as the integer 3.
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(9, level);
        }
        String status = entity.getStatus();
        if (status != null) {
            // STATUS is the tenth and last parameter; positions must keep following the Properties
            // ordinals plus one.
            stmt.bindString(10, status);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RegionCode entity) {
        // Counterpart for Android's SQLiteStatement; its bindings must match the DatabaseStatement
        // overload position for position.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(2, province);
        }
        String provinceCode = entity.getProvinceCode();
        if (provinceCode != null) {
            stmt.bindString(3, provinceCode);
        }
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
        String cityCode = entity.getCityCode();
        if (cityCode != null) {
            stmt.bindString(5, cityCode);
        }
        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(6, district);
        }
        String districtCode = entity.getDistrictCode();
        if (districtCode != null) {
            stmt.bindString(7, districtCode);
        }
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(8, areaCode);
        }
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(9, level);
        }
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0 and is
        // null if that column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RegionCode readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and delegates to the three-argument readEntity, which holds the
        // only copy of the column mapping.
        RegionCode entity = new RegionCode();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RegionCode entity, int offset) {
        // Every read adds the Properties ordinal to offset, so a query that places this entity's
        // columns after others only needs a larger offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProvince(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProvinceCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCityCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDistrict(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDistrictCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAreaCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The NULL check keeps a missing level as null rather than converting it to a number,
        // preserving the distinction bindValues makes on write.
        entity.setLevel(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(RegionCode entity, long rowId) {
        // For this INTEGER PRIMARY KEY table, SQLite's row id is the _id value; storing it lets
        // the entity be updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RegionCode entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(RegionCode entity) {
        // Requires a non-null entity, since it calls getId() directly, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to write generated keys back into entities and to
        // update existing rows.
        return true;
    }
}
