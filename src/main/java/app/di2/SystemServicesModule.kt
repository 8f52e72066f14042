/*
 * Looks up the storage and activity managers eagerly at construction from the module's context;
 * both may be null, so callers must handle that.
 */
package app.di2

import android.app.ActivityManager
import android.os.storage.StorageManager
import f7.ServiceLocator

internal class SystemServicesModule(contextModule: ContextModule) : LazyModule() {
	val storageManager: StorageManager? =
		ServiceLocator.storageManager(contextModule.context)

	val activityManager: ActivityManager? =
		ServiceLocator.activityManager(contextModule.context)
}
