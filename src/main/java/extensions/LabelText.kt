package extensions

/** A label as shown: without surrounding blanks. */
fun String.formatText(): String = trim()
