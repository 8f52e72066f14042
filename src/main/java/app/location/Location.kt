/*
 * Adds latitude and longitude Double extension properties to Android Location.
 */
package app.location

import android.location.Location

val Location.latitude:Double
    get()=this.latitude

val Location.longitude:Double
    get()=this.longitude
