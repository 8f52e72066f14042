package app.params

import vn.t_2

fun Empty(): AuthRequestBlock {
  return AuthRequestBlock();
}

/**
 * Passes the vararg array itself, not spread, to t_2.sz.
 */
fun Of(vararg parameters: Any): AuthRequestBlock {
  return AuthRequestBlock(t_2.sz(parameters));
}
