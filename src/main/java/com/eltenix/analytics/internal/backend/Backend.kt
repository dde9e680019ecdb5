/*
 * An empty backend interface and one class that implements it.
 */
package com.eltenix.analytics.internal.backend

interface IBackend

class Backend : IBackend
