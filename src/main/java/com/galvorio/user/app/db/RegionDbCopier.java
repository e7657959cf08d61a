/*
 * Copies the bundled region.db asset over the region database file in the app's databases
 * directory, opens the copy, and records in shared preferences that the asset database was
 * installed. initDatabase builds the path and starts the copy, and the opened handle is kept in a
 * field for getDatabase and close.
 */
package com.galvorio.user.app.db;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.minevan.base.SpUtil;
import com.minevan.base.util.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @Description: ↑↑↑↑↑↑↑ 静态资源数据库更新 ↑↑↑↑↑↑↑
 */
public class RegionDbCopier {
    private Context context;
    private SQLiteDatabase database;
    private static final String regionDbName = "galvorio_region.db";
    private static final String packageName = "com.galvorio.user.app";
    /**
     * On a device where getDataDirectory returns /data, this yields
     * /data/data/com.galvorio.user.app/databases.
     */
    private static final String databaseDirectory = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/" + packageName + "/databases";

    public RegionDbCopier(Context context) {
        this.context = context;
    }

    private SQLiteDatabase copyAssetDatabase(String outFileName) {
        try {
            AssetManager assetManager = context.getAssets();
            // Both streams close at the end of this block, so the file is complete on disk before
            // SQLite opens it.
            try (InputStream inputStream = assetManager.open("region.db");
                 FileOutputStream outputStream = new FileOutputStream(outFileName)) {
                byte[] buffer = new byte[400000];
                int length;
                // read returns -1 at end of stream, which ends the loop, and each pass writes only
                // the bytes actually read.
                while ((length = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }

            // An SQLiteException from opening is not caught here and reaches the caller.
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(outFileName, null);
            //✩✩✩✩✩✩✩ 修改定义的静态地址数据库安装 key ✩✩✩✩✩✩✩
            SpUtil.put("key_assets_db_init_value", true);
            LogUtil.info("读取数据库文件结束");
            return database;
        } catch (FileNotFoundException e) {
            LogUtil.info("Database： File not found");
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.info("Database： IO exception");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null before initDatabase runs or after a failed copy.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * mkdir creates only the last path level, so the package data directory must already exist.
     * Every call overwrites galvorio_region.db from the asset.
     */
    public void initDatabase() {
        File file = new File(databaseDirectory);
        if (!file.exists()) file.mkdir();

        database = copyAssetDatabase(databaseDirectory + "/" + regionDbName);
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }
}
