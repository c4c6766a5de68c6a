/*
 * Login states for observers; UserViewModel's own code sets only LOGGED_IN or REQUIRE_LOGIN.
 */
package com.welvozo.squishedpea.view.viewmodel

enum class SecuredLoginStatus {
    REQUIRE_LOGIN,
    LOGGED_IN,
    LOGIN_FAILED
}
