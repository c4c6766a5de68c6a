/*
 * Declares an empty Exceptions class with no members or behaviour.
 */
package com.sendbird.android

class Exceptions
