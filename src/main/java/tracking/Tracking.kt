package tracking

import analytics.Analytics2

/** Records the event [name] (the dashboard imports it under this name; Analytics2.logEvent does the work). */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Analytics2.logEvent(name: String) = logEvent(name, null)
