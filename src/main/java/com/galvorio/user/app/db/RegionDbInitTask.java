/*
 * Runs the region database copy on a background thread. When the copy yields an open database, the
 * task closes that handle on the main thread and posts an AreaResponseBean on the default EventBus
 * to tell subscribers the region data is in place.
 */
package com.galvorio.user.app.db;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.minevan.base.config.AppConfig;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.ui.main.bean.erlingeryi.AreaResponseBean;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: ↑↑↑↑↑↑↑ 地区数据库初始化异步任务 ↑↑↑↑↑↑↑
 */
public class RegionDbInitTask extends AsyncTask<String, Integer, SQLiteDatabase>{
    @Override
    protected SQLiteDatabase doInBackground(String... strings) {
        LogUtil.info("任务开始执行");
        try {
            final RegionDbCopier dbCopier = new RegionDbCopier(AppConfig.getAppContext());
            dbCopier.initDatabase();
            return dbCopier.getDatabase();
        } catch (Exception e) {
            Log.e("RegionDbInitTask", "region database init failed", e);
        }
        return null;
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
    protected void onPostExecute(SQLiteDatabase database) {
        super.onPostExecute(database);
        // On a null result nothing is posted, so subscribers hear only about successful copies.
        if (database!=null){
            LogUtil.info("任务结束");
            database.close();
            EventBus.getDefault().post(new AreaResponseBean());
        }
    }
}
