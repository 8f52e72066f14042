/*
 * Runs a caller-supplied callback with a list of models, either as a coroutine body or through a
 * plain suspend call. SearchAndSortPageBlock holds a SeriesModel list, while
 * searchAndSortPageBlock takes a VodModel list. invoke makes a fresh copy through create and runs
 * invokeSuspend at once. That passes the stored list to the callback and returns Unit without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import com.cylalix.stream.purplesdk.sdkmodels.entity_models.SeriesModel
import com.cylalix.stream.purplesdk.sdkmodels.entity_models.VodModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.purple.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder\$searchAndSortPage\$1\$1", sourceFile = "SeriesDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class SearchAndSortPageBlock(
    private val onDbOperation: (List<SeriesModel>) -> Unit,
    private val temp: List<SeriesModel>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope argument is ignored, and the copy shares the callback and the same list
        // reference.
        val i = SearchAndSortPageBlock(onDbOperation, temp, completion as Continuation<Any?>)
        return i as Continuation<Unit>
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as SearchAndSortPageBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result throws here, before the callback sees the list.
        result.getOrThrow()
        onDbOperation(temp)
        return Unit
    }
}

suspend fun searchAndSortPageBlock(
    onDbOperation: (List<VodModel>) -> Unit,
    temp: List<VodModel>
) {
    // Runs the callback directly and never suspends.
    onDbOperation(temp)
}
