/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.welvozo.squishedpea.utils.sharedpreference

class MemStoreKey
