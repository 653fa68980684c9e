/*
 * Declares an empty serializable model with no fields or methods.
 */
package com.renrobex.criclinegurupro.models

import kotlinx.serialization.Serializable

@Serializable
class LiveLineModel
