// Stand-in for the session-replay SDK's service lookup interface (not served), as RequestDispatcher implements it.
package com.soltefen.mobile.permission;

public interface ServiceLocator {
    <T> T getService(int service);
}
