package app.params

import org.koin.core.parameter.ParametersHolder

fun Empty(): ParametersHolder {
  return ParametersHolder();
}

/**
 * Passes the vararg array itself, not spread, to ArraysKt.toList.
 */
fun Of(vararg parameters: Any): ParametersHolder {
  return ParametersHolder(parameters.toMutableList<Any?>());
}
