/*
 * Suspends while DatabaseWriter loads the recommended-store JSON and returns that result.
 */
package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.database.DatabaseWriter

suspend fun recommendFetch() =
    DatabaseWriter.getRecommendStoreJson()
