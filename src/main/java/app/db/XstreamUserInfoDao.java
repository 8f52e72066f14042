/*
 * Room DAO for stored XstreamUserInfoModel rows, written as Kotlin suspend functions. Each method
 * takes a Continuation and returns Object, which is how suspending calls look from Java. The
 * methods look up rows by connection id, read all rows, clear the table and insert an array of
 * models.
 */
package app.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface XstreamUserInfoDao {
    @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
    @Nullable
    Object findByConnectionId(long connectionID, @NotNull Continuation<? super XstreamUserInfoModel> continuation);

    @Query("SELECT * From XstreamUserInfoModel ")
    Object getAll(@NotNull Continuation<? super List<XstreamUserInfoModel>> continuation);

    @Query("DELETE From XstreamUserInfoModel")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insertAll(@NotNull XstreamUserInfoModel[] models, @NotNull Continuation<? super Unit> continuation);
}
