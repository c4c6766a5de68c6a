/*
 * Declares a class with no constructor parameters, members or body.
 */
package com.ixsavio.utils

class EpsilonConstants
