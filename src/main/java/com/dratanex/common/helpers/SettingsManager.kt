/*
 * Wraps the app's default SharedPreferences behind typed save and load calls, plus Gson-based
 * storage of whole objects as JSON strings. initialize must run first to capture the application
 * context. Every other call reads that context inside its own try block, so before initialization
 * loads return their default or null, and saves only print an error. Writes use apply, so later
 * loads see the values at once while the disk write happens in the background.
 */
package com.dratanex.common.helpers

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import java.io.Serializable

object SettingsManager {

    private lateinit var appContext: Context

    fun initialize(context: Context) {
        // Only the first call stores a context; later calls with other contexts are ignored.
        // Taking applicationContext avoids holding on to an Activity.
        if (!::appContext.isInitialized) {
            appContext = context.applicationContext
        }
    }

    // Метод для загрузки сериализуемого объекта из настроек
    fun <T : Serializable> loadObject(key: String, clazz: Class<T>): T? {
        return try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            // If the key holds a non-string value, getString throws ClassCastException, which is
            // caught and gives null.
            val jsonString = sharedPreferences.getString(key, null)
            if (jsonString != null) {
                val gson = Gson()
                // Malformed JSON makes Gson throw, and the catch also turns that into null.
                gson.fromJson(jsonString, clazz)
            } else {
                null
            }
        } catch (e: Exception) {
            logError("Ошибка при загрузке объекта", e)
            null
        }
    }

    // Метод для сохранения сериализуемого объекта в настройки
    fun saveObject(key: String, obj: Serializable) {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            val editor = sharedPreferences.edit()
            val gson = Gson()
            // Gson writes the object's fields as a JSON object; for example, a class with a field
            // count = 3 is stored as {"count":3}.
            val jsonString = gson.toJson(obj) // Преобразуем объект в JSON строку
            editor.putString(key, jsonString)
            editor.apply()
        } catch (e: Exception) {
            logError("Ошибка при сохранении объекта", e)
        }
    }

    // Метод для сохранения строки
    fun saveString(name: String?, value: String) {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            val editor = sharedPreferences.edit()
            editor.putString(name, value)
            editor.apply()
        } catch (e: Exception) {
            logError("Ошибка при сохранении строки", e)
        }
    }

    // Метод для загрузки строки
    fun loadString(name: String?, defaultValue: String?): String? {
        return try {
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .getString(name, defaultValue)
        } catch (e: Exception) {
            logError("Ошибка при загрузке строки", e)
            defaultValue
        }
    }

    // Метод для сохранения целого числа
    fun saveInt(name: String?, value: Int) {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            val editor = sharedPreferences.edit()
            editor.putInt(name, value)
            editor.apply()
        } catch (e: Exception) {
            logError("Ошибка при сохранении целого числа", e)
        }
    }

    // Метод для загрузки целого числа
    fun loadInt(name: String?, defaultValue: Int): Int {
        return try {
            // Example: loadInt("launchCounter", 0) returns 0 when the key was never saved. It also
            // returns 0 when the key was saved as a string, since the type mismatch throws and the
            // catch returns the default.
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .getInt(name, defaultValue)
        } catch (e: Exception) {
            logError("Ошибка при загрузке целого числа", e)
            defaultValue
        }
    }

    // Метод для сохранения boolean значения
    fun saveBoolean(name: String?, value: Boolean) {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            val editor = sharedPreferences.edit()
            editor.putBoolean(name, value)
            editor.apply()
        } catch (e: Exception) {
            logError("Ошибка при сохранении boolean", e)
        }
    }

    // Метод для загрузки boolean значения
    fun loadBoolean(name: String?, defaultValue: Boolean): Boolean {
        return try {
            PreferenceManager.getDefaultSharedPreferences(appContext)
                .getBoolean(name, defaultValue)
        } catch (e: Exception) {
            logError("Ошибка при загрузке boolean", e)
            defaultValue
        }
    }

    // Метод для очистки всех настроек
    fun clear() {
        try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
            // Removes every key in the default preferences file, including the launchCounter and
            // rateDialogStatus values that RateDialog relies on.
            sharedPreferences.edit().clear().apply()
        } catch (e: Exception) {
            logError("Ошибка при очистке настроек", e)
        }
    }

    // Общая функция для логирования ошибок
    private fun logError(message: String, exception: Exception) {
        // localizedMessage can be null, in which case the printed line ends with "null".
        println("$message: ${exception.localizedMessage}")
    }
}
