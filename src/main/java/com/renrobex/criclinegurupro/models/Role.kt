/*
 * Serializable batsman, bowler and keeper flags; each is nullable and defaults to false.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
data class Role(val batsman: Boolean? = false, val bowler: Boolean? = false, val keeper: Boolean? = false)
