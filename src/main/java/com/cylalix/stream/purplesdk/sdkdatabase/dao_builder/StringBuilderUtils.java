/*
 * Passes builder, string and separator straight to StringBuilderHelper.appendWithSeparator and
 * returns its result unchanged.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder;

import util.StringBuilderHelper;

public final class StringBuilderUtils {

	public static String appendWithSeparator(final StringBuilder builder, final String str,
			final char separator) {
		return StringBuilderHelper.appendWithSeparator(builder, str, separator);
	}
}
