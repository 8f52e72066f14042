@file:JvmName("PurpleSdkKoinModuleKt")

package com.cylalix.stream.purplesdk.sdkcore

import org.koin.core.module.Module

/** The SDK's Koin module (PskoinmodulesKt, built by ModuleConfigurer) as Kotlin code imports it. */
fun getPurpleSdkKoinModule(): Module = PskoinmodulesKt.getPurpleSdkKoinModule()
