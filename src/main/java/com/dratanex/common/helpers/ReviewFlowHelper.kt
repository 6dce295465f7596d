/*
 * Runs the Play in-app review in two asynchronous steps: it requests a ReviewInfo, then launches
 * the review UI with it, reporting the outcome once through onResult. On success, errorCode and
 * errorMessage are null. When the launch step fails, only a message is given. When the request
 * fails, a code is given, plus a message for the known codes.
 */
package com.dratanex.common.helpers

import android.content.Context
import androidx.activity.ComponentActivity
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

object ReviewFlowHelper {
    fun startReviewFlow(context: Context, onResult: (isSuccess: Boolean?, errorCode: Int?, errorMessage: String?) -> Unit) {
        val reviewManager = ReviewManagerFactory.create(context)
        val requestReviewFlow = reviewManager.requestReviewFlow()

        requestReviewFlow.addOnCompleteListener { reviewRequest ->
            if (reviewRequest.isSuccessful) {
                val reviewInfo = reviewRequest.result
                // The context must actually be a ComponentActivity at runtime, or this cast
                // throws.
                val flow = reviewManager.launchReviewFlow(context as ComponentActivity, reviewInfo)

                flow.addOnCompleteListener { flowResult ->
                    if (flowResult.isSuccessful) {
                        onResult(true, null, null) // Успешное завершение
                    } else {
                        onResult(false, null, "Error during review flow")
                    }
                }
            } else {
                val exception = reviewRequest.exception
                // A ReviewException gives its own code, any other exception maps to -1, and a
                // failed task with no exception gives null.
                val errorCode = if (exception != null) {
                    if (exception is ReviewException) exception.errorCode else -1
                } else {
                    null
                }
                val errorMessage = when (errorCode) {
                    -1 -> "Play Store не найдено"
                    -2 -> "Неверный запрос"
                    -100 -> "Внутренняя ошибка"
                    else -> null
                }
                onResult(false, errorCode, errorMessage)
            }
        }
    }
}
