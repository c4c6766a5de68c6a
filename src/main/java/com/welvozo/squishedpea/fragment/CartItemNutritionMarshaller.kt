/*
 * Writes a CartItem.Nutrition to an Apollo ResponseWriter, pairing each of its eighty-six
 * properties with the FIELDS entry at the same index. Most nutrients come as a group: an amount
 * written as a double, a Show boolean, often a percentage with its own Show flag, and a unit
 * string. The marshaller keeps only the Nutrition it was built with and makes one pass with no
 * branching, so every field is written once per call.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class CartItemNutritionMarshaller(
  private val nutrition: CartItem.Nutrition
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter): Unit {
    // The indices below are positional. Inserting or removing a field in FIELDS shifts every later
    // index, and every write after that point must then be renumbered to match.
    val `$fields` = CartItem.Nutrition.FIELDS
    writer.writeString(`$fields`[0], nutrition.__typename)
    // nutritionShow is a single boolean for the whole panel and is written before any nutrient
    // group.
    writer.writeBoolean(`$fields`[1], nutrition.nutritionShow)
    writer.writeString(`$fields`[2], nutrition.servingSize)
    writer.writeString(`$fields`[3], nutrition.servingsPerContainer)
    // totalCalories and fatCalories carry no unit string, only a double and a Show flag each.
    writer.writeDouble(`$fields`[4], nutrition.totalCalories)
    writer.writeBoolean(`$fields`[5], nutrition.totalCaloriesShow)
    writer.writeDouble(`$fields`[6], nutrition.fatCalories)
    writer.writeBoolean(`$fields`[7], nutrition.fatCaloriesShow)
    // A full group, as for totalFat, runs amount, Show, percentage, percentage Show, unit, which
    // here is indices 8 to 12.
    writer.writeDouble(`$fields`[8], nutrition.totalFat)
    writer.writeBoolean(`$fields`[9], nutrition.totalFatShow)
    writer.writeDouble(`$fields`[10], nutrition.totalFatPct)
    writer.writeBoolean(`$fields`[11], nutrition.totalFatPctShow)
    writer.writeString(`$fields`[12], nutrition.totalFatUnit)
    writer.writeDouble(`$fields`[13], nutrition.saturatedFat)
    writer.writeBoolean(`$fields`[14], nutrition.saturatedFatShow)
    writer.writeDouble(`$fields`[15], nutrition.saturatedFatPct)
    writer.writeBoolean(`$fields`[16], nutrition.saturatedFatPctShow)
    writer.writeString(`$fields`[17], nutrition.saturatedFatUnit)
    // From transFat on, the unit is written before the Show flag. The order within a group is
    // therefore not the same for every nutrient and has to be read from FIELDS.
    writer.writeDouble(`$fields`[18], nutrition.transFat)
    writer.writeString(`$fields`[19], nutrition.transFatUnit)
    writer.writeBoolean(`$fields`[20], nutrition.transFatShow)
    writer.writeDouble(`$fields`[21], nutrition.polyunsaturatedFat)
    writer.writeString(`$fields`[22], nutrition.polyunsaturatedFatUnit)
    writer.writeBoolean(`$fields`[23], nutrition.polyunsaturatedFatShow)
    writer.writeDouble(`$fields`[24], nutrition.monounsaturatedFat)
    writer.writeString(`$fields`[25], nutrition.monounsaturatedFatUnit)
    writer.writeBoolean(`$fields`[26], nutrition.monounsaturatedFatShow)
    // cholesterol, sodium, potassium, totalCarbs and dietaryFiber return to the five-entry
    // pattern. Each group starts five indices after the previous one: 27, 32, 37, 42, 47.
    writer.writeDouble(`$fields`[27], nutrition.cholesterol)
    writer.writeBoolean(`$fields`[28], nutrition.cholesterolShow)
    writer.writeDouble(`$fields`[29], nutrition.cholesterolPct)
    writer.writeBoolean(`$fields`[30], nutrition.cholesterolPctShow)
    writer.writeString(`$fields`[31], nutrition.cholesterolUnit)
    writer.writeDouble(`$fields`[32], nutrition.sodium)
    writer.writeBoolean(`$fields`[33], nutrition.sodiumShow)
    writer.writeDouble(`$fields`[34], nutrition.sodiumPct)
    writer.writeBoolean(`$fields`[35], nutrition.sodiumPctShow)
    writer.writeString(`$fields`[36], nutrition.sodiumUnit)
    writer.writeDouble(`$fields`[37], nutrition.potassium)
    writer.writeBoolean(`$fields`[38], nutrition.potassiumShow)
    writer.writeDouble(`$fields`[39], nutrition.potassiumPct)
    writer.writeBoolean(`$fields`[40], nutrition.potassiumPctShow)
    writer.writeString(`$fields`[41], nutrition.potassiumUnit)
    writer.writeDouble(`$fields`[42], nutrition.totalCarbs)
    writer.writeBoolean(`$fields`[43], nutrition.totalCarbsShow)
    writer.writeDouble(`$fields`[44], nutrition.totalCarbsPct)
    writer.writeBoolean(`$fields`[45], nutrition.totalCarbsPctShow)
    writer.writeString(`$fields`[46], nutrition.totalCarbsUnit)
    writer.writeDouble(`$fields`[47], nutrition.dietaryFiber)
    writer.writeBoolean(`$fields`[48], nutrition.dietaryFiberShow)
    writer.writeDouble(`$fields`[49], nutrition.dietaryFiberPct)
    writer.writeBoolean(`$fields`[50], nutrition.dietaryFiberPctShow)
    writer.writeString(`$fields`[51], nutrition.dietaryFiberUnit)
    writer.writeDouble(`$fields`[52], nutrition.sugar)
    writer.writeString(`$fields`[53], nutrition.sugarUnit)
    writer.writeBoolean(`$fields`[54], nutrition.sugarShow)
    // Sugar alcohol has only a unit and a Show flag; no amount is written for it.
    writer.writeString(`$fields`[55], nutrition.sugarAlcoholUnit)
    writer.writeBoolean(`$fields`[56], nutrition.sugarAlcoholShow)
    // addedSugar writes both numbers first and then both flags, with the percentage flag before
    // the amount flag, and it has no unit.
    writer.writeDouble(`$fields`[57], nutrition.addedSugar)
    writer.writeDouble(`$fields`[58], nutrition.addedSugarPct)
    writer.writeBoolean(`$fields`[59], nutrition.addedSugarPctShow)
    writer.writeBoolean(`$fields`[60], nutrition.addedSugarShow)
    writer.writeDouble(`$fields`[61], nutrition.otherCarbs)
    writer.writeString(`$fields`[62], nutrition.otherCarbsUnit)
    writer.writeBoolean(`$fields`[63], nutrition.otherCarbsShow)
    writer.writeDouble(`$fields`[64], nutrition.protein)
    writer.writeString(`$fields`[65], nutrition.proteinUnit)
    writer.writeBoolean(`$fields`[66], nutrition.proteinShow)
    // Vitamin A and vitamin C are written only as percentages, each with one Show flag.
    writer.writeDouble(`$fields`[67], nutrition.vitaminAPct)
    writer.writeBoolean(`$fields`[68], nutrition.vitaminAShow)
    writer.writeDouble(`$fields`[69], nutrition.vitaminCPct)
    writer.writeBoolean(`$fields`[70], nutrition.vitaminCShow)
    // Vitamin D is the one vitamin with an amount, a percentage, two flags and a unit, in that
    // order.
    writer.writeDouble(`$fields`[71], nutrition.vitaminD)
    writer.writeDouble(`$fields`[72], nutrition.vitaminDPct)
    writer.writeBoolean(`$fields`[73], nutrition.vitaminDPctShow)
    writer.writeBoolean(`$fields`[74], nutrition.vitaminDShow)
    writer.writeString(`$fields`[75], nutrition.vitaminDUnit)
    // Iron and calcium write amount and percentage first, then the amount flag before the
    // percentage flag. This is the reverse of addedSugar, and neither has a unit.
    writer.writeDouble(`$fields`[76], nutrition.iron)
    writer.writeDouble(`$fields`[77], nutrition.ironPct)
    writer.writeBoolean(`$fields`[78], nutrition.ironShow)
    writer.writeBoolean(`$fields`[79], nutrition.ironPctShow)
    writer.writeDouble(`$fields`[80], nutrition.calcium)
    writer.writeDouble(`$fields`[81], nutrition.calciumPct)
    writer.writeBoolean(`$fields`[82], nutrition.calciumShow)
    writer.writeBoolean(`$fields`[83], nutrition.calciumPctShow)
    // ww is the only value in this class written as an Int. Its Show flag follows as the last
    // field, at index 85.
    writer.writeInt(`$fields`[84], nutrition.ww)
    writer.writeBoolean(`$fields`[85], nutrition.wwShow)
  }
}
