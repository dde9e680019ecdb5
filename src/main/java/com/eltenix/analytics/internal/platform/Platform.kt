/*
 * A platform interface and one implementation that keeps an Android Context.
 */
package com.eltenix.analytics.internal.platform

import android.content.Context

interface IPlatform

class Platform(private val context: Context) : IPlatform
