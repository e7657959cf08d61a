/*
 * Creates Retrofit service proxies and caches them in one static map shared by all subclasses. A
 * subclass supplies the OkHttpClient, the Retrofit.Builder, the default base URL and an auth flag.
 * The shorter createService overloads fill in the base URL and a fresh createClient() result
 * before reaching the three-argument form, which returns a cached proxy only when the same client
 * instance made it.
 */
package com.minevan.base.net;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Retrofit服务工厂模式
 */
public abstract class ServiceFactory {
    // 按工厂、服务类名与baseUrl缓存已创建的服务及其所用的client
    private static final ConcurrentHashMap serviceCache = new ConcurrentHashMap();


    public abstract OkHttpClient createClient();

    public abstract Retrofit.Builder newRetrofitBuilder(String baseUrl, OkHttpClient client);

    public abstract boolean needsAuth();

    public abstract String getBaseUrl();

    public <T> T createService(final Class<T> clazz) {
        return createService(clazz, getBaseUrl());
    }


    public <T> T createService(final Class<T> clazz, String baseUrl) {
        // createClient runs on every call, so a cached proxy is reused only if the subclass
        // returns the same client instance each time.
        return createService(clazz, baseUrl, createClient());
    }

    public <T> T createService(final Class<T> clazz, String baseUrl, OkHttpClient client) {
        T service = null;
        String key = getClass().getName() + clazz.getSimpleName() + baseUrl;
        Object[] cached = (Object[]) serviceCache.get(key);
        // Clients are compared by reference. A different client replaces the entry, so only the
        // proxy for the latest client stays cached.
        if (cached != null && cached[0] == client) {
            service = (T) cached[1];
        }
        if (service == null) {
            Retrofit retrofit = newRetrofitBuilder(baseUrl, client).build();
            service = retrofit.create(clazz);
            serviceCache.put(key, new Object[]{client, service});
        }
        return service;
    }


}
