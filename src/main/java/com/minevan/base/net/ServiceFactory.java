package com.minevan.base.net;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit服务工厂模式
 */
public abstract class ServiceFactory {
    // 按服务类名与baseUrl缓存已创建的服务
    private static final ConcurrentHashMap serviceCache = new ConcurrentHashMap();


    public abstract OkHttpClient createClient();

    public abstract Retrofit.Builder newRetrofitBuilder(String baseUrl, OkHttpClient client);

    public abstract boolean needsAuth();

    public abstract String getBaseUrl();

    public <T> T createService(final Class<T> clazz) {
        return createService(clazz, getBaseUrl());
    }


    public <T> T createService(final Class<T> clazz, String baseUrl) {
        return createService(clazz, baseUrl, createClient());
    }

    public <T> T createService(final Class<T> clazz, String baseUrl, OkHttpClient client) {
        T service = null;
        String key = clazz.getSimpleName() + baseUrl;
        service = (T) serviceCache.get(key);
        if (service == null) {
            Retrofit retrofit = newRetrofitBuilder(baseUrl, client).build();
            service = (T) retrofit.create(clazz);
            serviceCache.put(key, service);
        }
        return service;
    }


}
