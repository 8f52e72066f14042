/*
 * Runs a no-argument callback, either as a coroutine body through UpdateParentalControlBlock or by
 * calling updateParentalControlBlock. invoke asks create for a new instance tied to the incoming
 * continuation, then calls invokeSuspend directly. That runs the callback once and returns Unit,
 * so the coroutine never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.purple.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder\$updateParentalControl\$1\$1", sourceFile = "SeriesDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class UpdateParentalControlBlock(
    private val onDbOperation: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is unused, and only the callback and the completion carry over to the
        // copy.
        val i = UpdateParentalControlBlock(onDbOperation, completion as Continuation<Any?>)
        return i as Continuation<Unit>
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as UpdateParentalControlBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume result, so the callback is skipped in that case.
        result.getOrThrow()
        onDbOperation()
        return Unit
    }
}

suspend fun updateParentalControlBlock(
    onDbOperation: () -> Unit
) {
    // Runs inline, and any exception from the callback reaches the caller.
    onDbOperation()
}
