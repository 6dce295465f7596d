package com.dratanex.common.helpers

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dratanex.common.R

/**
 * Status numbers are persisted under "rateDialogStatus", so changing them would misread values
 * already saved.
 */
object RateDialog {
    // Статусы для диалога оценки приложения
    private const val RATE_DIALOG_INIT = 0
    private const val RATE_DIALOG_RATED = 1
    private const val RATE_DIALOG_NO = 2
    private const val RATE_DIALOG_NOT_NOW = 3

    fun initialize(activity: AppCompatActivity) {
        // Загружаем статус рейт-диалога
        val rateDialogStatus = SettingsManager.loadInt("rateDialogStatus", RATE_DIALOG_INIT)

        // Получаем значение счётчика запусков
        val launchCounter = SettingsManager.loadInt("launchCounter", 0)
        // Counting stops once the status is RATED or NO, and the dialog never appears again after
        // that.
        if (rateDialogStatus == RATE_DIALOG_INIT || rateDialogStatus == RATE_DIALOG_NOT_NOW) {
            // Если приложение ещё не оценено и пользователь не отказался, увеличиваем счётчик запусков
            val newLaunchCounter = launchCounter + 1
            // Example: the counter goes 0 → 1 on the first launch with no dialog, then 2 on the
            // second with the dialog, then the dialog shows again at 4, 6 and so on.
            SettingsManager.saveInt("launchCounter", newLaunchCounter)
            // Показываем диалог на каждом втором запуске
            if (newLaunchCounter % 2 == 0) {
                show(activity)
            }
        }
    }

    private fun show(activity: AppCompatActivity) {

        // Создаём и отображаем диалог оценки приложения
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.rate_app)) // Заголовок диалога
        builder.setMessage(activity.getString(R.string.rate_app_text)) // Основной текст
        builder.setPositiveButton(activity.getString(R.string.rate)) { _, _ ->
            processReviewFlow(activity) // Запускаем процесс оценки
        }
        builder.setNeutralButton(activity.getString(R.string.not_now)) { _, _ ->
            // Указываем статус "Не сейчас"
            SettingsManager.saveInt("rateDialogStatus", RATE_DIALOG_NOT_NOW)
        }
        builder.setNegativeButton(activity.getString(R.string.no_thanks)) { _, _ ->
            // Указываем статус "Нет, спасибо"
            SettingsManager.saveInt("rateDialogStatus", RATE_DIALOG_NO)
        }
        // Dismissing the dialog without a button leaves the status unchanged, so it returns two
        // launches later.
        builder.show()
    }

    // Обработка процесса оценки приложения
    fun processReviewFlow(appContext: Context): Boolean {

        // The activity is passed on because ReviewFlowHelper casts the context to
        // ComponentActivity.
        ReviewFlowHelper.startReviewFlow(appContext) { isSuccess, errorCode, errorMessage ->
            if (isSuccess == true) {
                println("my_log Review Flow успешно завершён")
                SettingsManager.saveInt("rateDialogStatus", RATE_DIALOG_RATED)
            } else {
                println("my_log Review Flow ошибка: $errorMessage")
                // ReviewFlowHelper also reports -1 for any exception that is not a
                // ReviewException. Either way the dialog is not offered again.
                if (errorCode == -1) {
                    // Если Play Store не найден, также считаем работу завершённой
                    SettingsManager.saveInt("rateDialogStatus", RATE_DIALOG_RATED)
                }
            }
        }
        // Always true. The outcome arrives later through the callback and only changes the saved
        // status.
        return true
    }
}
