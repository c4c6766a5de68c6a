/*
 * Receives the security-breach notice that ServiceApiImpl raises when a service result carries the
 * breach flag.
 */
package com.soltefen.mobile.config;

public interface ConfigStore {

    void onSecurityBreach();
}
