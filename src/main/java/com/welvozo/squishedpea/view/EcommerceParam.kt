package com.welvozo.squishedpea.view

//Ecommerce container param
data class EcommerceParam(
    val content_type: String,
    val basket_id: String,
    val transaction_id: String,
    val action: String,
    val response: String = "",
    val result: String = "",
    val num_results: Int = 0,
    val num_result: Int = 0,
    val site_location: String = "",
    val type: String = "",
    val store_number: String = "",
    val date: String = "",
    val link_text: String = ""
)
