/*
 * Holds one dare as read-only fields: an Int id, its text in twenty-one language fields, a Float
 * rating, four Int audience fields and an Int count.
 */
package com.zalrero.spin_the_bottle.data.database.entities

/**
 * As a data class, equality compares every field, so two dares with the same id but different
 * counts are unequal; copy() makes changed versions.
 */
data class Dare (
   val id: Int,
   val en: String,
   val ru: String,
   val de: String,
   val es: String,
   val fr: String,
   val it: String,
   val pl: String,
   val pt: String,
   val th: String,
   val tr: String,
   val vi: String,
   val zh: String,
   val ko: String,
   val ja: String,
   val ar: String,
   val cs: String,
   val el: String,
   val nl: String,
   val hu: String,
   val ro: String,
   val sv: String,
   val funRating: Float,
   val kids: Int,
   val everybody: Int,
   val adult: Int,
   val insane: Int,
   val showedCount: Int
)
