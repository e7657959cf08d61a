package com.galvorio.user.app.db;

import android.content.Context;

import com.galvorio.user.app.greendao.DaoSession;

/**
 * @Description: ↑↑↑↑↑↑↑ 全局化管理数据库操作 ↑↑↑↑↑↑↑
 */
public class DatabaseFacade {
    /**
     * Configures DaoManager before resetFlags. UserDbDeleteTask calls this after trying to remove
     * galvorio_user.db. Sessions created earlier stay cached.
     */
    public static void init(Context context) {
        DaoManager.init(context);
        DatabaseFacade.resetDaoManager(context);
    }

    private static void resetDaoManager(Context context) {
        DaoManager.resetFlags();
    }

    public static DaoSession getRegionSession() {
        return DaoManager.getRegionSession();
    }

    public static DaoSession getWritableUserSession() {
        return DaoManager.getWritableUserSession();
    }

    public static DaoSession getUserSession() {
        return DaoManager.getUserSession();
    }
}
