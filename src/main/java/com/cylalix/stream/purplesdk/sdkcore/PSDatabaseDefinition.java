/*
 * Singleton definition that opens the Room database backing the SDK. It takes the Android Context
 * from the Koin scope and registers the upgrade chain from schema version 1 onwards.
 */
package com.cylalix.stream.purplesdk.sdkcore;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;

import com.cylalix.stream.purplesdk.sdkdatabase.PSDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/* compiled from: pskoinmodules.kt */
public final class PSDatabaseDefinition extends Lambda<PSDatabase> implements Function2<Scope, ParametersHolder, PSDatabase> {
    public static final PSDatabaseDefinition INSTANCE = new PSDatabaseDefinition();

    public PSDatabaseDefinition() {
        super(2);
    }

    @Override
    public final PSDatabase invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Migration firstMigration = PSDatabase.MIGRATION_1_2;
        // The Context must itself be defined in the Koin graph; without it, get throws before any
        // database is built.
        Context context = (Context) $this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // Room runs these steps in order when opening, so a file stored at version 3 goes through
        // 3 to 4, 4 to 5, 5 to 6 and 6 to 7. An older stored version with no path through them
        // fails to open.
        return Room.databaseBuilder(context, PSDatabase.class, "HS_PurpleSDK_Database")
                .addMigrations(firstMigration, PSDatabase.MIGRATION_2_3, PSDatabase.MIGRATION_3_4, PSDatabase.MIGRATION_4_5, PSDatabase.MIGRATION_5_6, PSDatabase.MIGRATION_6_7).build();
    }
}
