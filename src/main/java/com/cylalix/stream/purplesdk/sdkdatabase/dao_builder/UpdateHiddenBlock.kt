/*
 * Runs a no-argument callback, either as a coroutine body through UpdateHiddenBlock or by calling
 * updateHiddenBlock. Each invoke goes through create for a new instance, then runs invokeSuspend
 * immediately. The callback fires once per invoke, and the block finishes with Unit without
 * suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cylalix.stream.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(className = "com.purple.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder\$updateHidden\$1\$1", sourceFile = "SeriesDaoBuilder.kt", indexToLabel = [], lineNumbers = [], methodName = "invokeSuspend", localNames = [], spilled = [])
internal class UpdateHiddenBlock(
    private val onDbOperation: () -> Unit,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = UpdateHiddenBlock(onDbOperation, completion as Continuation<Any?>)
        return i as Continuation<Unit>
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The result is Unit unless the callback or a failed result throws, because invokeSuspend
        // never suspends.
        return (create(value, completion) as UpdateHiddenBlock).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        onDbOperation()
        return Unit
    }
}

suspend fun updateHiddenBlock(
    onDbOperation: () -> Unit

) {
    // No suspension point, so the callback runs inline in the caller's coroutine.
    onDbOperation()
}
