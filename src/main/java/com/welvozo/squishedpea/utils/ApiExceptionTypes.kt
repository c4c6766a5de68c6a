/*
 * Lists kinds of API error with display text; label is only a constructor parameter and is not
 * kept as a property.
 */
package com.welvozo.squishedpea.utils

enum class ApiExceptionTypes(label:String) {

    SERVER_DOWN ("Server Down"),
    ERROR ("Error :"),
    API_FAILURE ("API failure"),
    SOMETHING_WENT_WRONG ("Something went wrong"),
    PLS_TRY_AGAIN ("Please wait few minutes or try again.")
}
