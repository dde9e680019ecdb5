/*
 * Holds the database file name, the schema version and the table names that SQLiteHelper creates.
 */
package database

object DatabaseSchema {
    const val NAME = "eltenix_analytics.db"
    /**
     * Passed to SQLiteOpenHelper; a higher value triggers onUpgrade on open.
     */
    const val VERSION = 1
    val TABLES = listOf(
        "projects", "users", "deviceIdentifiers", "elteNixUuid", "paymentMarks", "tutorialMarkEntry", "events",
        "levelResource", "currencyAccrualResources", "peopleCards", "reports", "messagingCategory", "sdkTools", "subscriptions",
    )
}
