/*
 * Declares the FlyBuy mobile API as a Retrofit interface. Each annotation gives the HTTP verb and
 * a path under MOBILE_API_PREFIX, and the parameters fill path segments, query strings or the
 * request body. Retrofit generates the implementation at runtime, and FlyBuyRestService executes
 * the Calls it returns. Every path starts with a slash, so Retrofit resolves it against the root
 * of the base URL's host rather than appending it to any path the base URL carries.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.AppResponse
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest
import com.radiusnetworks.flybuy.api.model.CustomerResponse
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.LoginRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequest
import com.radiusnetworks.flybuy.api.model.OrderResponse
import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FlyBuyService {
    /**
     * Annotation arguments must be compile-time constants, which is why MOBILE_API_PREFIX is a
     * const val; here the path becomes /m/v1/app.
     */
    @GET(MOBILE_API_PREFIX + "/app")
    fun getAppData(): Call<AppResponse>

    @GET(FlyBuyService.MOBILE_API_PREFIX + "/customer")
    fun getCustomer(): Call<CustomerResponse>

    @POST(FlyBuyService.MOBILE_API_PREFIX + "/customer")
    fun createCustomer(
        @Body createCustomerRequest: CreateCustomerRequest
    ): Call<CustomerResponse>

    @PATCH(FlyBuyService.MOBILE_API_PREFIX + "/customer/sign_up")
    fun signUpCustomer(
        @Body signUpCustomerRequest: SignUpCustomerRequest
    ): Call<CustomerResponse>

    @POST(FlyBuyService.MOBILE_API_PREFIX + "/customer/sign_in")
    fun login(
        @Body loginRequest: LoginRequest
    ): Call<CustomerResponse>

    @PATCH(FlyBuyService.MOBILE_API_PREFIX + "/customer")
    fun updateCustomer(
        @Body updateCustomerRequest: UpdateCustomerRequest
    ): Call<CustomerResponse>

    @GET(FlyBuyService.MOBILE_API_PREFIX + "/orders")
    fun getOrders(): Call<GetOrdersResponse>

    @POST(FlyBuyService.MOBILE_API_PREFIX + "/orders")
    fun createOrder(
        @Body createOrderRequest: CreateOrderRequest
    ): Call<OrderResponse>

    @GET(FlyBuyService.MOBILE_API_PREFIX + "/orders/{code}/edit")
    fun findOrder(
        @Path("code") code: String
    ): Call<OrderResponse>

    /**
     * Shares its URL with updateOrder; the verb (PATCH here, PUT there) and the body type are all
     * that distinguish the two requests.
     */
    @PATCH(FlyBuyService.MOBILE_API_PREFIX + "/orders/{code}")
    fun claimOrder(
        @Path("code") code: String,
        @Body claimOrderRequest: ClaimOrderRequest
    ): Call<OrderResponse>

    /**
     * The parameter is named orderId but binds to the {code} segment, so callers pass the same
     * order code that claimOrder takes.
     */
    @PUT(FlyBuyService.MOBILE_API_PREFIX + "/orders/{code}")
    fun updateOrder(
        @Path("code") orderId: String,
        @Body updateOrderRequest: UpdateOrderRequest
    ): Call<OrderResponse>

    @POST(FlyBuyService.MOBILE_API_PREFIX + "/events")
    fun event(
        @Body orderEventRequest: OrderEventRequest
    ): Call<Void>

    /**
     * Null arguments are left out of the query string; getSites("cafe", 2, null) requests
     * /m/v1/sites?q=cafe&page=2.
     */
    @GET(FlyBuyService.MOBILE_API_PREFIX + "/sites")
    fun getSites(
        @Query("q") query: String?,
        @Query("page") page: Int?,
        @Query("per") per: Int?
    ): Call<GetSitesResponse>

    companion object {
        const val MOBILE_API_PREFIX = "/m/v1"
    }
}
