package util.throwable

import io.l_2
import vn.p_2

/**
 * Uses `Throwable.addSuppressed(Throwable)` and `Throwable.getSuppressed()` when the
 * SDK level is unknown or at least 19, and falls back to the base implementation otherwise.
 */
open class SuppressAwareStrategy : l_2() {

  override fun a(cause: Throwable, exception: Throwable) {
    // addSuppressed and getSuppressed exist only from API 19.
    if (isSdkAtLeast(19)) {
      cause.addSuppressed(exception)
    } else {
      super.a(cause, exception)
    }
  }

  override fun d(exception: Throwable): List<Throwable> {
    return if (isSdkAtLeast(19)) {
      p_2.t(exception.suppressed)
    } else {
      super.d(exception)
    }
  }

  /**
   * Returns `true` if [SdkVersionHolder.sdkInt] is unknown or is equal to or
   * greater than the [sdkLevel] requested.
   *
   *
   * Devices running API levels below `sdkLevel` will return `false`.
   */
  fun isSdkAtLeast(sdkLevel: Int): Boolean {
    // A null level also counts as high enough, so outside Android the suppressed API is used.
    val s = SdkVersionHolder.sdkInt
    return s == null || s >= sdkLevel
  }

  /**
   * Holds the SDK_INT value read through reflection, or `null` when it can't be read
   * or isn't positive.
   */
  object SdkVersionHolder {

    @JvmField
    val sdkInt: Int?

    init {
      var sdkInt: Any?

      try {
        // Reflection keeps this class loadable where android.os.Build is absent.
        val buildClass = Class.forName("android.os.Build" + "$" + "VERSION")
        val sdkIntField = buildClass.getField("SDK_INT")
        sdkInt = sdkIntField.get(null)
      } catch (e: Throwable) {
        sdkInt = null
      }

      // A non-Int or non-positive value is stored as null, meaning unknown.
      this.sdkInt = if (sdkInt is Int && sdkInt > 0) sdkInt else null
    }
  }
}
