/*
 * Declares an empty final class with no fields or methods.
 */
package com.galdano.one.purplesdk.sdkdatabase.dao_builder;

public final class QueriesDump {
}
