/*
 * Runs a caller-supplied callback with a Long value, either as a coroutine body or through a plain
 * suspend call. SearchAndSortCountBlock stores both values. invoke builds a fresh copy through
 * create and runs invokeSuspend at once, which calls the callback and returns Unit without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * The 2 given to SuspendLambda is the arity of Function2, which takes a scope and a continuation.
 */
@DebugMetadata(className = "com.purple.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder\$searchAndSortCount\$1\$1", sourceFile = "SeriesDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class SearchAndSortCountBlock(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = SearchAndSortCountBlock(onDbOperation, temp, completion as Continuation<Any?>)
        return i as Continuation<Unit>
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as SearchAndSortCountBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown here, so the callback does not run.
        result.getOrThrow()
        onDbOperation(temp)
        return Unit
    }
}

suspend fun searchAndSortCountBlock(
    onDbOperation: (Long) -> Unit,
    temp: Long
) {
    // Never suspends, so the callback runs in the caller's coroutine and thread.
    onDbOperation(temp)
}
