/*
 * Abstract class with no members that LiveChannelWithEpgModel extends; it adds no fields or
 * behaviour.
 */
package com.cylalix.stream.purplesdk.sdkmodels;

public abstract class BaseModel {
}
