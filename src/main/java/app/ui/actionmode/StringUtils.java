/*
 * Joins two strings with +, and a null operand becomes "null".
 */
package app.ui.actionmode;

public final class StringUtils {
        public static String concat(String str1, String str2) {
            return str1 + str2;
        }
    }
