package app.params

import kotlin.collections.ArraysKt

fun Empty(): AuthRequestBlock {
  return AuthRequestBlock();
}

/**
 * Passes the vararg array itself, not spread, to ArraysKt.toList.
 */
fun Of(vararg parameters: Any): AuthRequestBlock {
  return AuthRequestBlock(ArraysKt.toList(parameters));
}
