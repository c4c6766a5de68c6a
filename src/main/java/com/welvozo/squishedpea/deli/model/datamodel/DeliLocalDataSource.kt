/*
 * Declares a class with no constructor parameters, fields or methods.
 */
package com.welvozo.squishedpea.deli.model.datamodel

class DeliLocalDataSource {
}
