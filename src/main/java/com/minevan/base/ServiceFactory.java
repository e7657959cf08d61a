/*
 * App-wide Retrofit setup as a singleton subclass. It supplies its parent with a shared OkHttp
 * client, a Retrofit builder with Gson and RxJava 2 support, the auth flag and the base URL, and
 * it passes file downloads on to HttpManager.
 */
package com.minevan.base;

import com.minevan.base.json.GsonHolder;
import com.minevan.base.net.AuthHeaderInterceptor;
import com.minevan.base.net.DownloadCallback;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用的 Retrofit 服务工厂：请求带上 AuthHeaderInterceptor 的请求头，
 * 服务地址取系统属性 galvorio.base.url（默认 http://127.0.0.1:8080/）
 */
public class ServiceFactory extends com.minevan.base.net.ServiceFactory {

    private static final ServiceFactory INSTANCE = new ServiceFactory();

    /**
     * Built once per instance, so every service created by this factory shares this client and its
     * interceptor.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new AuthHeaderInterceptor())
            .build();

    public static ServiceFactory getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> clazz) {
        return createService(clazz);
    }

    @Override
    public OkHttpClient createClient() {
        return client;
    }

    @Override
    public Retrofit.Builder newRetrofitBuilder(String baseUrl, OkHttpClient client) {
        // The Gson instance comes from GsonHolder; the RxJava 2 call adapter lets service methods
        // return RxJava 2 types such as Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @Override
    public boolean needsAuth() {
        return true;
    }

    @Override
    public String getBaseUrl() {
        // Read on each call, so a property set later changes what later calls return.
        return System.getProperty("galvorio.base.url", "http://127.0.0.1:8080/");
    }

    /**
     * 下载 url 到 filePath，进度及结果回调在主线程
     */
    public void downloadFile(String url, Object tag, String filePath, DownloadCallback<String> callback) {
        // DownloadCallback is passed where HttpManager expects a ResultCallback, so it receives
        // the same callback sequence.
        HttpManager.getInstance().downloadFile(url, tag, filePath, callback);
    }

    public void download(String url, Object tag, String filePath, DownloadCallback<String> callback) {
        downloadFile(url, tag, filePath, callback);
    }
}
