/*
 * Deletes the user database file on a background thread. Then, on the main thread, it sets the
 * db_is_delete preference and reconfigures database access through DatabaseFacade.
 */
package com.galvorio.user.app.db;

import android.content.Context;
import android.os.AsyncTask;

import com.minevan.base.SpUtil;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.LogUtil;

import java.io.File;

/**
 * @Description: ↑↑↑↑↑↑↑ 应用数据库更新 ↑↑↑↑↑↑↑
 */
public class UserDbDeleteTask extends AsyncTask<String, Integer, Boolean> {
    /**
     * Returns false when galvorio_user.db is absent or File.delete fails.
     */
    @Override
    protected Boolean doInBackground(String... strings) {
        LogUtil.info("任务开始执行");
        Context context = AppConfig.getAppContext();
        // getDatabasePath resolves the name inside the app's own databases directory.
        File file = context.getDatabasePath("galvorio_user.db");
        if (file.exists()){
            return file.delete();
        }
        return false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        LogUtil.info("任务开始");
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        LogUtil.info("任务更新");
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        LogUtil.info("任务结束");
        // doInBackground never returns null, so this unboxing cannot throw. Both branches store
        // db_is_delete as true and call DatabaseFacade.init, and only the log text differs, so the
        // flag is set even when no file was removed.
        if (result){
            LogUtil.info("初始化数据库操作 111");
            SpUtil.put("db_is_delete", true);
            DatabaseFacade.init(AppConfig.getAppContext());
        }else {
            LogUtil.info("初始化数据库操作 2222");
            SpUtil.put("db_is_delete", true);
            DatabaseFacade.init(AppConfig.getAppContext());
        }
    }
}
