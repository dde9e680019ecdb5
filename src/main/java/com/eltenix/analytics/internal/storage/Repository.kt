/*
 * A repository interface and an implementation bound to one table and database.
 */
package com.eltenix.analytics.internal.storage

interface IRepository

class Repository(private val table: String, private val database: IDatabase) : IRepository
