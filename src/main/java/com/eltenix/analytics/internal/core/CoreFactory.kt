/*
 * Builds the core services on first use and hands them out through ICoreFactory. Each member is a
 * lazy property, so nothing is created until it is read. Platform, lifecycle and backend objects
 * stand alone, while every storage repository wraps the one private database under its own name.
 * In PUBLICATION mode, threads reading a property for the first time may each run its initializer,
 * but only the first finished value is kept and returned afterwards.
 */
package com.eltenix.analytics.internal.core

import android.app.Application
import android.content.Context
import com.eltenix.analytics.internal.backend.Backend
import com.eltenix.analytics.internal.backend.IBackend
import com.eltenix.analytics.internal.lifecycle.ILifecycleRepository
import com.eltenix.analytics.internal.lifecycle.LifecycleRepository
import com.eltenix.analytics.internal.platform.IPlatform
import com.eltenix.analytics.internal.platform.Platform
import com.eltenix.analytics.internal.storage.IDatabase
import com.eltenix.analytics.internal.storage.IRepository
import com.eltenix.analytics.internal.storage.Repository
import com.eltenix.analytics.internal.storage.SQLiteProvider
import database.DatabaseSchema
import database.SQLiteHelper

class CoreFactory(private val context: Context) : ICoreFactory {

    /**
     * Because of PUBLICATION mode, a Platform may be constructed more than once under a race and
     * the extra instances dropped, so its constructor should tolerate repeated runs.
     */
    override val platform: IPlatform by lazy(LazyThreadSafetyMode.PUBLICATION) { Platform(context) }

    /**
     * The cast throws ClassCastException if the application context is not an Application.
     */
    override val lifeCycle: ILifecycleRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { LifecycleRepository(context.applicationContext as Application) }

    override val backend: IBackend by lazy(LazyThreadSafetyMode.PUBLICATION) { Backend() }


    /**
     * Built when the first repository is read; all repositories below get this same published
     * instance, so they share one SQLiteHelper and schema.
     */
    private val database: IDatabase by lazy(LazyThreadSafetyMode.PUBLICATION) { SQLiteProvider(SQLiteHelper(context, DatabaseSchema)) }


    /**
     * Each repository differs only by its name string; the fourteen names here are all distinct,
     * and a reused name would make two properties point at the same data.
     */
    override val projectStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("projects", database) }

    override val userStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("users", database) }

    override val identifiersStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("deviceIdentifiers", database) }

    override val elteNixUuidStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("elteNixUuid", database) }

    override val paymentMarkStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("paymentMarks", database) }

    override val tutorialMarkStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("tutorialMarkEntry", database) }

    override val eventStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("events", database) }

    override val levelResourceStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("levelResource", database) }

    override val currencyAccrualResourcesStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("currencyAccrualResources", database) }

    override val peopleCardStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("peopleCards", database) }

    override val reportStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("reports", database) }

    override val messagingCategoryStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("messagingCategory", database) }

    override val toolsStorage: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("sdkTools", database) }

    override val subscriptionRepository: IRepository by lazy(LazyThreadSafetyMode.PUBLICATION) { Repository("subscriptions", database) }

}
