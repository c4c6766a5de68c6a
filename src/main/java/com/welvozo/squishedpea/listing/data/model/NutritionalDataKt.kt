/*
 * Flattens a product's nutritional info into one NutritionalData object. Serving and calorie
 * fields are copied straight from the source, every nutrient field starts as null, and a single
 * pass over the attributes list fills the nutrients whose id it recognises. All locals are then
 * handed to the NutritionalData constructor in one positional call, so any nutrient not found in
 * the attributes stays null in the result. The file-level JvmName fixes the JVM class that holds
 * this top-level function, so Java code calls it as the static
 * NutritionalDataKt.toNutritionalData(info).
 */
@file:JvmName("NutritionalDataKt")

package com.welvozo.squishedpea.listing.data.model

import com.welvozo.squishedpea.fragment.Product

/**
 * Never returns null: with a null attributes list, the result still carries the serving, calorie
 * and ww values, with every nutrient field null.
 */
fun Product.NutritionalInfo.toNutritionalData(): NutritionalData {

    // nutritionShow, servingSize and servingsPerContainer are copied without any conversion.
    val nutritionShow = this.nutritionShow
    val servingSize = this.servingSize
    val servingContainer = this.servingsPerContainer
    val totalCalories = this.totalCalories?.toDouble()
    val totalCaloriesShow = this.totalCaloriesShow

    // ww and wwShow are read here but passed as the last two constructor arguments, after all
    // nutrient fields.
    val dailyValuesWithLinks = this.ww

    val dailyValuesWithLinksShow = this.wwShow

    // Each nutrient gets up to five slots: amount, show flag, daily percent, daily-percent show
    // flag and unit. A nutrient declares only the slots its branch below sets; fat, for example,
    // has just an amount and a daily-percent show flag.
    var fatAmount: Double? = null
    var fatDailyPercentShow: Boolean? = null

    var totalFatAmount: Double? = null
    var totalFatShow: Boolean? = null
    var totalFatDailyPercent: Double? = null
    var totalFatDailyPercentShow: Boolean? = null
    var totalFatUnit: String? = null

    var saturatedFatAmount: Double? = null
    var saturatedFatShow: Boolean? = null
    var saturatedFatDailyPercent: Double? = null
    var saturatedFatDailyPercentShow: Boolean? = null
    var saturatedFatUnit: String? = null

    var transFatAmount: Double? = null
    var transFatUnit: String? = null
    var transFatShow: Boolean? = null

    var polyunsaturatedFatAmount: Double? = null
    var polyunsaturatedFatUnit: String? = null
    var polyunsaturatedFatShow: Boolean? = null

    var monounsaturatedFatAmount: Double? = null
    var monounsaturatedFatUnit: String? = null
    var monounsaturatedFatShow: Boolean? = null

    var cholesterolAmount: Double? = null
    var cholesterolShow: Boolean? = null
    var cholesterolDailyPercent: Double? = null
    var cholesterolDailyPercentShow: Boolean? = null
    var cholesterolUnit: String? = null

    var sodiumAmount: Double? = null
    var sodiumShow: Boolean? = null
    var sodiumDailyPercent: Double? = null
    var sodiumDailyPercentShow: Boolean? = null
    var sodiumUnit: String? = null

    var potassiumAmount: Double? = null
    var potassiumShow: Boolean? = null
    var potassiumDailyPercent: Double? = null
    var potassiumDailyPercentShow: Boolean? = null
    var potassiumUnit: String? = null

    var totalCarbsAmount: Double? = null
    var totalCarbsShow: Boolean? = null
    var totalCarbsDailyPercent: Double? = null
    var totalCarbsDailyPercentShow: Boolean? = null
    var totalCarbsUnit: String? = null

    var dietaryFiberAmount: Double? = null
    var dietaryFiberShow: Boolean? = null
    var dietaryFiberDailyPercent: Double? = null
    var dietaryFiberDailyPercentShow: Boolean? = null
    var dietaryFiberUnit: String? = null

    var sugarAmount: Double? = null
    var sugarUnit: String? = null
    var sugarShow: Boolean? = null

    var sugarAlcoholUnit: String? = null
    var sugarAlcoholShow: Boolean? = null

    var addedSugarAmount: Double? = null
    var addedSugarDailyPercent: Double? = null
    var addedSugarDailyPercentShow: Boolean? = null
    var addedSugarShow: Boolean? = null

    var otherCarbsAmount: Double? = null
    var otherCarbsUnit: String? = null
    var otherCarbsShow: Boolean? = null

    var proteinAmount: Double? = null
    var proteinUnit: String? = null
    var proteinShow: Boolean? = null

    // Vitamins A and C keep only a daily percent and a show flag, with no amount or unit.
    var vitaminADailyPercent: Double? = null
    var vitaminAShow: Boolean? = null

    var vitaminCDailyPercent: Double? = null
    var vitaminCShow: Boolean? = null

    var vitaminDAmount: Double? = null
    var vitaminDDailyPercent: Double? = null
    var vitaminDDailyPercentShow: Boolean? = null
    var vitaminDShow: Boolean? = null
    var vitaminDUnit: String? = null

    // Iron and calcium have no unit slot, so any unit on their attributes is ignored.
    var ironAmount: Double? = null
    var ironDailyPercent: Double? = null
    var ironShow: Boolean? = null
    var ironDailyPercentShow: Boolean? = null

    var calciumAmount: Double? = null
    var calciumDailyPercent: Double? = null
    var calciumShow: Boolean? = null
    var calciumDailyPercentShow: Boolean? = null

    // A null attributes list skips the loop entirely. Attributes are matched by id, not by
    // position, so their order only matters for duplicates, where the later entry overwrites the
    // earlier one; for example, two sodium entries with amounts 140.0 then 150.0 leave
    // sodiumAmount at 150.0.
    this.attributes?.forEach {
        // The when has no else branch, so null entries and unrecognised ids pass through without
        // effect. Ids are matched case-sensitively, so "Sodium" would not match "sodium".
        when (it?.id) {
            "potassium" -> {
                potassiumAmount = it.amount
                potassiumDailyPercent = it.dailyPercent?.toDouble()
                potassiumShow = it.show
                potassiumDailyPercentShow = it.dailyPercentShow
                potassiumUnit = it.unit
            }

            "cholesterol" -> {
                cholesterolAmount = it.amount
                cholesterolDailyPercent = it.dailyPercent?.toDouble()
                cholesterolShow = it.show
                cholesterolDailyPercentShow = it.dailyPercentShow
                cholesterolUnit = it.unit
            }

            "addedSugar" -> {
                // addedSugar sets no unit, so any unit on that attribute is dropped.
                addedSugarAmount = it.amount
                addedSugarDailyPercent = it.dailyPercent?.toDouble()
                addedSugarShow = it.show
                addedSugarDailyPercentShow = it.dailyPercentShow
            }


            "monounsaturatedFat" -> {
                monounsaturatedFatAmount = it.amount
                monounsaturatedFatShow = it.show
                monounsaturatedFatUnit = it.unit
            }

            "polyunsaturatedFat" -> {
                polyunsaturatedFatAmount = it.amount
                polyunsaturatedFatShow = it.show
                polyunsaturatedFatUnit = it.unit
            }

            "sodium" -> {
                sodiumAmount = it.amount
                sodiumDailyPercent = it.dailyPercent?.toDouble()
                sodiumShow = it.show
                sodiumDailyPercentShow = it.dailyPercentShow
                sodiumUnit = it.unit
            }

            "totalFat" -> {
                totalFatAmount = it.amount
                totalFatDailyPercent = it.dailyPercent?.toDouble()
                totalFatShow = it.show
                totalFatDailyPercentShow = it.dailyPercentShow
                totalFatUnit = it.unit
            }

            "totalCarbs" -> {
                totalCarbsAmount = it.amount
                totalCarbsDailyPercent = it.dailyPercent?.toDouble()
                totalCarbsShow = it.show
                totalCarbsDailyPercentShow = it.dailyPercentShow
                totalCarbsUnit = it.unit
            }


            "protein" -> {
                // protein, otherCarbs, sugar, transFat and the two unsaturated fats record amount,
                // show flag and unit, but no daily percent.
                proteinAmount = it.amount
                proteinShow = it.show
                proteinUnit = it.unit
            }

            "otherCarbs" -> {
                otherCarbsAmount = it.amount
                otherCarbsShow = it.show
                otherCarbsUnit = it.unit
            }


            "fat" -> {
                // The fat entry fills only fatAmount and fatDailyPercentShow; its show flag, daily
                // percent and unit are not read, and it is stored separately from totalFat.
                fatAmount = it.amount
                fatDailyPercentShow = it.dailyPercentShow
            }



            "iron" -> {
                ironAmount = it.amount
                ironDailyPercent = it.dailyPercent?.toDouble()
                ironShow = it.show
                ironDailyPercentShow = it.dailyPercentShow
            }

            "sugar" -> {
                sugarAmount = it.amount
                sugarShow = it.show
                sugarUnit = it.unit
            }

            "calcium" -> {
                calciumAmount = it.amount
                calciumDailyPercent = it.dailyPercent?.toDouble()
                calciumShow = it.show
                calciumDailyPercentShow = it.dailyPercentShow
            }

            "transFat" -> {
                transFatAmount = it.amount
                transFatShow = it.show
                transFatUnit = it.unit
            }

            "vitaminA" -> {
                vitaminADailyPercent = it.dailyPercent?.toDouble()
                vitaminAShow = it.show
            }

            "vitaminC" -> {
                vitaminCDailyPercent = it.dailyPercent?.toDouble()
                vitaminCShow = it.show
            }

            "vitaminD" -> {
                // Vitamin D is the only vitamin that fills all five slots, including amount and
                // unit.
                vitaminDAmount = it.amount
                vitaminDDailyPercent = it.dailyPercent?.toDouble()
                vitaminDDailyPercentShow = it.dailyPercentShow
                vitaminDShow = it.show
                vitaminDUnit = it.unit
            }

            "dietaryFiber" -> {
                dietaryFiberAmount = it.amount
                dietaryFiberDailyPercent = it.dailyPercent?.toDouble()
                dietaryFiberShow = it.show
                dietaryFiberDailyPercentShow = it.dailyPercentShow
                dietaryFiberUnit = it.unit
            }

            "sugarAlcohol" -> {
                // sugarAlcohol records only its show flag and unit; the attribute's amount is not
                // read.
                sugarAlcoholShow = it.show
                sugarAlcoholUnit = it.unit
            }

            "saturatedFat" -> {
                // saturatedFat fills all five slots, as totalFat, sodium and the other fully
                // described nutrients do.
                saturatedFatAmount = it.amount
                saturatedFatDailyPercent = it.dailyPercent?.toDouble()
                saturatedFatShow = it.show
                saturatedFatDailyPercentShow = it.dailyPercentShow
                saturatedFatUnit = it.unit
            }
        }
    }

    // Arguments are positional, so their order must match the NutritionalData constructor's
    // parameters exactly. Many neighbouring arguments share the types Double? and Boolean?, so a
    // swap would still compile and silently mislabel values; add or reorder fields on both sides
    // together.
    return NutritionalData(
        nutritionShow,
        servingSize,
        servingContainer,
        totalCalories,
        totalCaloriesShow,
        fatAmount,
        fatDailyPercentShow,
        totalFatAmount,
        totalFatShow,
        totalFatDailyPercent,
        totalFatDailyPercentShow,
        totalFatUnit,
        saturatedFatAmount,
        saturatedFatShow,
        saturatedFatDailyPercent,
        saturatedFatDailyPercentShow,
        saturatedFatUnit,
        transFatAmount,
        transFatUnit,
        transFatShow,
        polyunsaturatedFatAmount,
        polyunsaturatedFatUnit,
        polyunsaturatedFatShow,
        monounsaturatedFatAmount,
        monounsaturatedFatUnit,
        monounsaturatedFatShow,
        cholesterolAmount,
        cholesterolShow,
        cholesterolDailyPercent,
        cholesterolDailyPercentShow,
        cholesterolUnit,
        sodiumAmount,
        sodiumShow,
        sodiumDailyPercent,
        sodiumDailyPercentShow,
        sodiumUnit,
        potassiumAmount,
        potassiumShow,
        potassiumDailyPercent,
        potassiumDailyPercentShow,
        potassiumUnit,
        totalCarbsAmount,
        totalCarbsShow,
        totalCarbsDailyPercent,
        totalCarbsDailyPercentShow,
        totalCarbsUnit,
        dietaryFiberAmount,
        dietaryFiberShow,
        dietaryFiberDailyPercent,
        dietaryFiberDailyPercentShow,
        dietaryFiberUnit,
        sugarAmount,
        sugarUnit,
        sugarShow,
        sugarAlcoholUnit,
        sugarAlcoholShow,
        addedSugarAmount,
        addedSugarDailyPercent,
        addedSugarDailyPercentShow,
        addedSugarShow,
        otherCarbsAmount,
        otherCarbsUnit,
        otherCarbsShow,
        proteinAmount,
        proteinUnit,
        proteinShow,
        vitaminADailyPercent,
        vitaminAShow,
        vitaminCDailyPercent,
        vitaminCShow,
        vitaminDAmount,
        vitaminDDailyPercent,
        vitaminDDailyPercentShow,
        vitaminDShow,
        vitaminDUnit,
        ironAmount,
        ironDailyPercent,
        ironShow,
        ironDailyPercentShow,
        calciumAmount,
        calciumDailyPercent,
        calciumShow,
        calciumDailyPercentShow,
        dailyValuesWithLinks,
        dailyValuesWithLinksShow
    )
}
