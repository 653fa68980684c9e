/*
 * Groups the batting and bowling type models, each defaulting to a fresh instance, not null.
 */
package com.renrobex.criclinegurupro.models

data class StatsModel(
    val batting: BatingTypesModel? = BatingTypesModel(),
    val bowling: BowlingTypesModel?  = BowlingTypesModel(),
)
