package com.cylalix.stream.purplesdk.sdkmodels

/**
 * The answer of the VPN list url (PsApiService.getVpnApi), read by Gson. Nothing reads its
 * fields yet.
 */
class VpnModel
