/*
 * Abstracts a key-value settings source that also reports the service's process and chooses the
 * request transport ServiceApiImpl uses.
 */
package com.soltefen.mobile.config;

public interface SettingsReader {
    <T> T get(String metaName);

    <T> T getOrDefault(String metaName, T value);

    String getProcessName();

    ServiceApiImpl.RequestFactory<?> createTransportFactory();

    <T> void put(String key, T value);

    Class<? extends ServiceApiImpl.RequestFactory<?>> getTransportFactoryClass();

    boolean isOutOfProcess();
}
