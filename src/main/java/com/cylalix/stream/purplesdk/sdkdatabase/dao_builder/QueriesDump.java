/*
 * Final class with no fields or methods, so it carries no state.
 */
package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder;

public final class QueriesDump {
}
