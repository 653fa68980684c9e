/*
 * Holds a player's statistics per match format as untyped values and turns each one into a OneDayX
 * on demand. The setters store a fresh OneDayX when given an empty string and cast any other value
 * to OneDayX. The F methods pass the stored value through Gson, writing it to JSON and parsing it
 * back as OneDayX, so a raw map or a OneDayX both come back typed. Any failure in that round trip
 * yields a default OneDayX, so the F methods never return null.
 */
package com.renrobex.criclinegurupro.player_info.models

import com.google.gson.Gson
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Stats(
    @Contextual var ipl_t20: Any? = null,
    @Contextual var one_day: Any? = null,
    @Contextual var t20: Any? = null,
    @Contextual var test: Any? = null,
    @Contextual var lista: Any? = null,
    @Contextual var t20i: Any? = null,
    @Contextual var t10: Any? = null,
    @Contextual var firstclass: Any? = null,
    @Contextual var t100: Any? = null
) {
    /**
     * Gson writes the stored value to JSON and reads it back as OneDayX; a null field becomes the
     * JSON text null, which parses to null, so the !! throws and the catch returns OneDayX(), as
     * it does for any parse error from a mismatched shape. A new Gson is built on every call.
     */
    fun ipl_t20F(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getIpl_t20_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun firstclassF(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getFirstclass_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun listaF(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getLista_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun one_dayF(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getOne_day_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    /**
     * Despite the name, each getter returns the stored field itself, not a copy.
     */
    fun getFirstclass_copy() = firstclass

    fun getIpl_t20_copy() = ipl_t20

    fun getLista_copy() = lista

    fun getOne_day_copy() = one_day

    fun getT100_copy() = t100

    fun getT10_copy() = t10

    fun getT20_copy() = t20

    fun getT20i_copy() = t20i

    fun getTest_copy() = test

    /**
     * An empty string becomes a fresh OneDayX; any other value is cast to the non-null OneDayX, so
     * null or a value of another type makes the cast throw before the field changes. Example:
     * setFirstclass_copy("") stores OneDayX(), while a non-empty string such as "n/a" throws.
     */
    fun setFirstclass_copy(firstclass: Any?) {
        this.firstclass = if (firstclass is String && firstclass.isEmpty())
            OneDayX()
        else
            firstclass as OneDayX
    }

    fun setIpl_t20_copy(ipl_t20: Any?) {
        this.ipl_t20 = if (ipl_t20 is String && ipl_t20.isEmpty())
            OneDayX()
        else
            ipl_t20 as OneDayX
    }

    fun setLista_copy(lista: Any?) {
        this.lista = if (lista is String && lista.isEmpty())
            OneDayX()
        else
            lista as OneDayX
    }

    fun setOne_day_copy(one_day: Any?) {
        this.one_day = if (one_day is String && one_day.isEmpty())
            OneDayX()
        else
            one_day as OneDayX
    }

    fun setT100_copy(t100: Any?) {
        this.t100 = if (t100 is String && t100.isEmpty())
            OneDayX()
        else
            t100 as OneDayX
    }

    fun setT10_copy(t10: Any?) {
        this.t10 = if (t10 is String && t10.isEmpty())
            OneDayX()
        else
            t10 as OneDayX
    }

    fun setT20_copy(t20: Any?) {
        this.t20 = if (t20 is String && t20.isEmpty())
            OneDayX()
        else
            t20 as OneDayX
    }

    fun setT20i_copy(t20i: Any?) {
        this.t20i = if (t20i is String && t20i.isEmpty())
            OneDayX()
        else
            t20i as OneDayX
    }

    fun setTest_copy(test: Any?) {
        this.test = if (test is String && test.isEmpty())
            OneDayX()
        else
            test as OneDayX
    }

    /**
     * Same JSON round trip as ipl_t20F, applied to t100; an unset t100 gives OneDayX().
     */
    fun t100F(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getT100_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun t10F(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getT10_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun t20F(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getT20_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun t20iF(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getT20i_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }

    fun testF(): OneDayX {
        return try {
            val converter = Gson()
            converter.fromJson(
                converter.toJson(getTest_copy()),
                OneDayX::class.java
            )!!
        } catch (e: Exception) {
            OneDayX()
        }
    }
}
