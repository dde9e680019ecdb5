/*
 * A lifecycle interface and one implementation that needs a full Application.
 */
package com.eltenix.analytics.internal.lifecycle

import android.app.Application

interface ILifecycleRepository

class LifecycleRepository(private val application: Application) : ILifecycleRepository
