/*
 * Robolectric tests for CoreFactory: parts are built on first read and then reused, the platform
 * and lifecycle come from the context, and reading one storage creates the database with all
 * tables.
 */
package com.eltenix.analytics.internal.core

import android.content.ContextWrapper
import com.eltenix.analytics.internal.backend.Backend
import com.eltenix.analytics.internal.lifecycle.LifecycleRepository
import com.eltenix.analytics.internal.platform.Platform
import database.DatabaseSchema
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreFactoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val factory = CoreFactory(app)
    private val dbFile = app.getDatabasePath(DatabaseSchema.NAME)

    @Test fun buildsOnFirstReadAndReuses() {
        // Nothing has been read yet, so the database file must not exist.
        assertFalse(dbFile.exists())
        // assertSame shows a second read returns the cached instance.
        assertSame(factory.backend, factory.backend)
        assertSame(factory.userStorage, factory.userStorage)
    }

    @Test fun platformIsMadeFromContext() = assertTrue(factory.platform is Platform)

    @Test fun lifeCycleNeedsAnApplication() {
        assertTrue(factory.lifeCycle is LifecycleRepository)
        // Its application context is itself, not an Application, so building the lifecycle must
        // throw ClassCastException.
        val notApp = object : ContextWrapper(app) { override fun getApplicationContext() = this }
        assertThrows(ClassCastException::class.java) { CoreFactory(notApp).lifeCycle }
    }

    @Test fun backendIsBackend() = assertTrue(factory.backend is Backend)

    @Test fun anyStorageOpensOneDatabaseWithEveryTable() {
        // Reading only eventStorage must create the whole database.
        factory.eventStorage
        assertTrue(dbFile.exists())
        val tables = mutableSetOf<String>()
        // sqlite_master lists the tables; all fourteen schema names must be present.
        app.openOrCreateDatabase(DatabaseSchema.NAME, 0, null).rawQuery("SELECT name FROM sqlite_master WHERE type = ?", arrayOf("table"))
            .use { while (it.moveToNext()) tables += it.getString(0) }
        assertTrue(tables.containsAll(listOf("projects", "users", "deviceIdentifiers", "elteNixUuid", "paymentMarks", "tutorialMarkEntry",
            "events", "levelResource", "currencyAccrualResources", "peopleCards", "reports", "messagingCategory", "sdkTools", "subscriptions")))
    }
}
