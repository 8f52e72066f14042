package com.cylalix.stream.activities

/** The log tag the Dashboard writes its refresh-data log lines under. */
val SimpleName: String = DashboardActivity::class.java.simpleName
