/*
 * Holds one message string as an immutable value with data-class equality and copying.
 */
package com.app.clivi.data.models

data class TokenExpiredEvent(
  val tokenExpiredMessage: String
)
