/*
 * Puts three strings into a new StringBuilder in argument order; a null is appended as "null".
 */
package app.ui.actionmode;

public final class StringBuilderUtils {
        public static StringBuilder appendAll(String str1, String str2, String str3) {
            return new StringBuilder().append(str1).append(str2).append(str3);
        }
    }
