/*
 * Declares a result type that has no fields or behaviour.
 */
package com.welvozo.squishedpea.save.data.model

class CouponClipResult
