/*
 * Adds a layoutInflater built from the ViewGroup's own context.
 */
package com.welvozo.squishedpea.rewards.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)
