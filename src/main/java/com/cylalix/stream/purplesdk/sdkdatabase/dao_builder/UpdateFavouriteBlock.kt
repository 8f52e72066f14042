/*
 * Runs a no-argument callback, either as a coroutine body through UpdateFavouriteBlock or by
 * calling updateFavouriteBlock. invoke creates a fresh instance bound to the given continuation
 * and runs invokeSuspend straight away. The callback therefore executes synchronously, and the
 * block completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.purple.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder\$updateFavourite\$1\$1", sourceFile = "SeriesDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class UpdateFavouriteBlock(
    private val onDbOperation: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = UpdateFavouriteBlock(onDbOperation, completion as Continuation<Any?>)
        return i as Continuation<Unit>
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        // invokeSuspend never returns the suspended marker, so this returns Unit unless the
        // callback or a failed result throws.
        return (create(value, completion) as UpdateFavouriteBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        onDbOperation()
        return Unit
    }
}

suspend fun updateFavouriteBlock(
    onDbOperation: () -> Unit

) {
    // Any exception from the callback propagates to the caller.
    onDbOperation()
}
