/*
 * Holds one item's nutrition facts as an immutable value with no logic of its own. Most nutrients
 * come as an amount, often with a percentage and a unit string, each next to a Boolean flag named
 * for showing that amount or percentage. Every field is nullable, so code that reads it must
 * choose how to treat a null flag or a null amount.
 */
package com.welvozo.squishedpea.listing.data.model

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN built from all of these
 * parameters, so two instances are equal only if every field matches. No parameter has a default,
 * so each must be passed, even as null. Neighbouring parameters often share a type, so named
 * arguments keep a value from landing in the wrong slot. Coverage is uneven: sugar alcohol has
 * only a unit and a flag, vitamins A and C only percentages, and iron and calcium no unit.
 */
data class NutritionalData(
    val nutritionShow: Boolean?,

    val servingSize: String?,
    val servingsPerContainer: String?,

    val totalCalories: Double?,
    val totalCaloriesShow: Boolean?,

    val fatCalories: Double?,
    val fatCaloriesShow: Boolean?,

    val totalFat: Double?,
    val totalFatShow: Boolean?,
    val totalFatPct: Double?,
    val totalFatPctShow: Boolean?,
    val totalFatUnit: String?,

    val saturatedFat: Double?,
    val saturatedFatShow: Boolean?,
    val saturatedFatPct: Double?,
    val saturatedFatPctShow: Boolean?,
    val saturatedFatUnit: String?,

    val transFat : Double?,
    val transFatUnit: String?,
    val transFatShow: Boolean?,

    val polyunsaturatedFat: Double?,
    val polyunsaturatedFatUnit: String?,
    val polyunsaturatedFatShow: Boolean?,

    val monounsaturatedFat: Double?,
    val monounsaturatedFatUnit: String?,
    val monounsaturatedFatShow: Boolean?,

    val cholesterol: Double?,
    val cholesterolShow: Boolean?,
    val cholesterolPct: Double?,
    val cholesterolPctShow: Boolean?,
    val cholesterolUnit: String?,

    val sodium: Double?,
    val sodiumShow: Boolean?,
    val sodiumPct: Double?,
    val sodiumPctShow: Boolean?,
    val sodiumUnit: String?,

    val potassium: Double?,
    val potassiumShow: Boolean?,
    val potassiumPct: Double?,
    val potassiumPctShow: Boolean?,
    val potassiumUnit: String?,

    val totalCarbs: Double?,
    val totalCarbsShow: Boolean?,
    val totalCarbsPct: Double?,
    val totalCarbsPctShow: Boolean?,
    val totalCarbsUnit: String?,

    val dietaryFiber: Double?,
    val dietaryFiberShow: Boolean?,
    val dietaryFiberPct: Double?,
    val dietaryFiberPctShow: Boolean?,
    val dietaryFiberUnit: String?,

    val sugar: Double?,
    val sugarUnit: String?,
    val sugarShow: Boolean?,

    val sugarAlcoholUnit: String?,
    val sugarAlcoholShow: Boolean?,

    val addedSugar: Double?,
    val addedSugarPct: Double?,
    val addedSugarPctShow: Boolean?,
    val addedSugarShow: Boolean?,

    val otherCarbs: Double?,
    val otherCarbsUnit: String?,
    val otherCarbsShow: Boolean?,

    val protein: Double?,
    val proteinUnit: String?,
    val proteinShow: Boolean?,

    val vitaminAPct: Double?,
    val vitaminAShow: Boolean?,
    val vitaminCPct: Double?,
    val vitaminCShow: Boolean?,
    val vitaminD: Double?,
    val vitaminDPct: Double?,
    val vitaminDPctShow: Boolean?,
    val vitaminDShow: Boolean?,
    val vitaminDUnit: String?,

    val iron: Double?,
    val ironPct: Double?,
    val ironShow: Boolean?,
    val ironPctShow: Boolean?,

    val calcium: Double?,
    val calciumPct: Double?,
    val calciumShow: Boolean?,
    val calciumPctShow: Boolean?,

    val ww: Int?,
    val wwShow: Boolean?
)
