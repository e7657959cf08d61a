/*
 * Lazily builds and caches greenDAO masters and sessions in static fields: one chain for the user
 * database and one for the region database. init stores the application context and the user
 * database name, and every helper is later built from those fields, so init must run before any
 * session getter. The user chain has two entry points, an encrypted readable one and a plain
 * writable one. Both fill the same userMaster and userSession fields, so whichever getter runs
 * first decides the handle that both getters return from then on. The region chain always opens a
 * writable handle through its own helper.
 */
package com.galvorio.user.app.db;

import android.content.Context;

import com.galvorio.user.app.greendao.DaoMaster;
import com.galvorio.user.app.greendao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * @Description: ↑↑↑↑↑↑↑ 使用单例管理实例化Session ↑↑↑↑↑↑↑
 */
public class DaoManager {
    private static final String userDbName = "galvorio_user.db";
    private static final String regionDbName = "galvorio_region.db";

    private static Context context;
    /**
     * Passed as the argument of getEncryptedReadableDb when the user master is built through
     * getUserSession.
     */
    private static final String daoDbName = "win_green_dao";

    private static DaoMaster userMaster;
    private static DaoSession userSession;
    private static DaoMaster regionMaster;
    private static DaoSession regionSession;
    private static LoggingOpenHelper userHelper;
    private static LoggingOpenHelper regionHelper;
    /**
     * Set by configure from init; only the user helper reads it, while the region helper uses
     * regionDbName.
     */
    private static String dbName;

    public static void init(final Context context) {
        configure(context, userDbName);
    }

    private static DaoMaster createUserMaster() {
        if (userHelper == null) {
            userHelper = new LoggingOpenHelper(context, dbName, null);
        }
        if (userMaster == null) {
            // Reached only while userMaster is still null, so once a writable master exists this
            // encrypted handle is never opened.
            userMaster = new DaoMaster(userHelper.getEncryptedReadableDb(daoDbName));
        }
        return userMaster;
    }

    private static DaoMaster createWritableUserMaster() {
        if (userHelper == null) {
            userHelper = new LoggingOpenHelper(context, dbName, null);
        }
        if (userMaster == null) {
            userMaster = new DaoMaster(userHelper.getWritableDatabase());
        }
        return userMaster;
    }

    public static DaoSession getWritableUserSession() {
        if (userSession == null) {
            if (userMaster == null) {
                userMaster = DaoManager.createWritableUserMaster();
            }
            userSession = userMaster.newSession();
        }
        return userSession;
    }

    public static DaoSession getUserSession() {
        if (userSession == null) {
            if (userMaster == null) {
                userMaster = DaoManager.createUserMaster();
            }
            userSession = userMaster.newSession();
        }
        return userSession;
    }

    /**
     * Opens galvorio_region.db, the file name RegionDbCopier writes into the databases directory.
     */
    private static DaoMaster createRegionMaster() {
        if (regionHelper == null) {
            regionHelper = new LoggingOpenHelper(context, regionDbName, null);
        }
        if (regionMaster == null) {
            regionMaster = new DaoMaster(regionHelper.getWritableDatabase());
        }
        return regionMaster;
    }

    public static DaoSession getRegionSession() {
        if (regionSession == null) {
            if (regionMaster == null) {
                regionMaster = DaoManager.createRegionMaster();
            }
            regionSession = regionMaster.newSession();
        }
        return regionSession;
    }

    private static void configure(Context context, String dbName) {
        if (context == null) throw new IllegalArgumentException("出错了");
        // Storing the application context rather than the caller's lets this static field outlive
        // an Activity without holding on to it.
        DaoManager.context = context.getApplicationContext();
        DaoManager.dbName = dbName;
    }

    /**
     * Turns off greenDAO's SQL and bound-value logging for every QueryBuilder.
     */
    public static void resetFlags() {
        QueryBuilder.LOG_SQL = false;
        QueryBuilder.LOG_VALUES = false;
    }
}
