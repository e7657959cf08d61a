package com.common.lib.list.callback;

/**
 * 分页列表的回调
 */
public class ListCallbacks {

    /**
     * 请求第 page 页（从 1 开始），每页 pageSize 条
     */
    public interface LoadListener {
        void onLoad(int page, int pageSize);
    }
}
