/*
 * Abstract base with no members; LiveChannelWithEpgModel extends it.
 */
package com.galdano.one.purplesdk.sdkmodels;

public abstract class BaseModel {
}
