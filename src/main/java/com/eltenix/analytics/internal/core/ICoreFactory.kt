/*
 * Lists every dependency the analytics core reads: a platform wrapper, a lifecycle repository, a
 * backend, and one IRepository per kind of stored data.
 */
package com.eltenix.analytics.internal.core

import com.eltenix.analytics.internal.backend.IBackend
import com.eltenix.analytics.internal.lifecycle.ILifecycleRepository
import com.eltenix.analytics.internal.platform.IPlatform
import com.eltenix.analytics.internal.storage.IRepository

interface ICoreFactory {
    val platform: IPlatform
    val lifeCycle: ILifecycleRepository
    val backend: IBackend
    /**
     * Every storage has the same IRepository type, so only the property name tells one from
     * another.
     */
    val projectStorage: IRepository
    val userStorage: IRepository
    val identifiersStorage: IRepository
    val elteNixUuidStorage: IRepository
    val paymentMarkStorage: IRepository
    val tutorialMarkStorage: IRepository
    val eventStorage: IRepository
    val levelResourceStorage: IRepository
    val currencyAccrualResourcesStorage: IRepository
    val peopleCardStorage: IRepository
    val reportStorage: IRepository
    val messagingCategoryStorage: IRepository
    val toolsStorage: IRepository
    val subscriptionRepository: IRepository
}
