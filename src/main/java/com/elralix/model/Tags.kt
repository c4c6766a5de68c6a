/*
 * An empty open class with no members, so other classes may extend it.
 */
package com.elralix.model

open class Tags
