/*
 * Declares an interface with no members, so a class can implement it without adding any methods.
 */
package com.welvozo.squishedpea.save.view

interface CouponClickCallback
