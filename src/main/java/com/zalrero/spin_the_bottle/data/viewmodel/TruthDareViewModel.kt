/*
 * Gives the UI suspend access to question lookup and shown-count updates, forwarding each call to
 * one repository built from the app database when the view model is created.
 */
package com.zalrero.spin_the_bottle.data.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.zalrero.spin_the_bottle.data.database.AppDatabase
import com.zalrero.spin_the_bottle.data.model.TruthDareLocalized
import com.zalrero.spin_the_bottle.data.repository.TruthDareRepository
import com.zalrero.spin_the_bottle.logic.GameCategory
import com.zalrero.spin_the_bottle.logic.QuestionType

class TruthDareViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: TruthDareRepository

    init {
        val database = AppDatabase.getDatabase(application)
        // Passes the database as well as its DAO, since the repository queries table columns
        // directly to choose the language.
        repository = TruthDareRepository(database.truthDareDao(), database)
    }

    /**
     * Must be called from a coroutine; it throws for category and type pairs the repository does
     * not handle.
     */
    suspend fun getTruthOrDare(gameCategory: GameCategory, questionType: QuestionType): TruthDareLocalized {
        return repository.getTruthOrDare(gameCategory, questionType)
    }

    suspend fun incrementDareShowedCount(id: Int) {
        repository.incrementDareShowedCount(id)
    }

    suspend fun incrementTruthShowedCount(id: Int) {
        repository.incrementTruthShowedCount(id)
    }
}
