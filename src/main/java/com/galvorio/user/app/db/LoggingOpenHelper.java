/*
 * Wraps greenDAO's development open helper so the inherited upgrade runs only when the schema
 * version rises, and any other version change is only logged.
 */
package com.galvorio.user.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * @Description: ↑↑↑↑↑↑↑ 通过继承DevOpenHelper的实现 ↑↑↑↑↑↑↑
 */
public class LoggingOpenHelper extends DaoMaster.DevOpenHelper {

    public LoggingOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Example: oldVersion 3 and newVersion 4 runs the inherited upgrade; a call where
        // newVersion is not above oldVersion only logs and changes nothing.
        if (newVersion>oldVersion){
            LogUtil.debug("-----MySQLiteOpenHelper-----onUpgrade-----oldVersion = "+oldVersion+ " newVersion = "+newVersion);
            super.onUpgrade(db, oldVersion, newVersion);
        }else {
            LogUtil.debug("-----MySQLiteOpenHelper--oldVersion = "+oldVersion+ " newVersion = "+newVersion);
        }
    }
}
