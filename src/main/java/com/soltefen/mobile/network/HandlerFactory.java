/*
 * Declares one factory method that builds a NetworkApi from an error code and message.
 */
package com.soltefen.mobile.network;

public interface HandlerFactory {

    NetworkApi create(int errorCode, String errorMessage);
}
