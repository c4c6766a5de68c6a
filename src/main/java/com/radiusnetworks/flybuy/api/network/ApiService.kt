/*
 * Declares the mobile API endpoints that Retrofit turns into Call objects; each method only builds
 * a request, and nothing is sent until the Call is executed or enqueued. Every path starts with a
 * slash, so it resolves against the host root of the base URL and ignores any path in it.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.AppResponse
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest
import com.radiusnetworks.flybuy.api.model.CustomerResponse
import com.radiusnetworks.flybuy.api.model.GetNotifyCampaignsResponse
import com.radiusnetworks.flybuy.api.model.GetNotifySitesResponse
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.LoginRequest
import com.radiusnetworks.flybuy.api.model.NotifyEventRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequest
import com.radiusnetworks.flybuy.api.model.OrderResponse
import com.radiusnetworks.flybuy.api.model.PatchAppInstanceRequest
import com.radiusnetworks.flybuy.api.model.RequestNewPasswordRequest
import com.radiusnetworks.flybuy.api.model.SetNewPasswordRequest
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

/**
 * Retrofit service describing the network API endpoints.
 */
internal interface ApiService {

    @POST("/m/v1/customer/sign_in")
    fun login(
        @Body request: LoginRequest
    ): Call<CustomerResponse>
    
    /**
     * Shares its path with setNewPassword, and only the verb differs; the Void type means the
     * response content is discarded.
     */
    @POST("/m/v1/customer/password")
    fun requestNewPassword(
        @Body request: RequestNewPasswordRequest
    ): Call<Void>

    @PATCH("/m/v1/customer/password")
    fun setNewPassword(
        @Body request: SetNewPasswordRequest
    ): Call<CustomerResponse>

    /**
     * Uses PATCH, unlike the POST that creates a customer.
     */
    @PATCH("/m/v1/customer/sign_up")
    fun signUpCustomer(
        @Body request: SignUpCustomerRequest
    ): Call<CustomerResponse>

    /**
     * The customer path takes POST to create, PATCH to update and GET to read, with no identifier
     * in the URL.
     */
    @POST("/m/v1/customer")
    fun createCustomer(
        @Body request: CreateCustomerRequest
    ): Call<CustomerResponse>

    @PATCH("/m/v1/customer")
    fun updateCustomer(
        @Body request: UpdateCustomerRequest
    ): Call<CustomerResponse>

    @GET("/m/v1/customer")
    fun getCustomer(): Call<CustomerResponse>

    /**
     * Retrofit omits any query parameter whose argument is null, so passing null for every
     * argument requests the bare sites list.
     */
    @GET("/m/v1/sites")
    fun searchSites(
        @Query("q") query: String?,
        @Query("page") page: Int?,
        @Query("per") per: Int?,
        @Query("operational_status") operationalStatus: String?,
        @Query("match_partner_identifier") matchPartnerIdentifier: Boolean?
    ): Call<GetSitesResponse>

    /**
     * Same path as searchSites, told apart only by the query. Latitude and longitude arrive as
     * strings already formatted by the caller, and radius is written with Float.toString.
     */
    @GET("/m/v1/sites")
    fun getNearbySites(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("radius") radius: Float,
        @Query("page") page: Int?,
        @Query("per") per: Int?,
        @Query("operational_status") operationalStatus: String?
    ): Call<GetSitesResponse>

    @GET("/m/v1/orders")
    fun getOrders(): Call<GetOrdersResponse>

    @POST("/m/v1/orders")
    fun createOrder(
        @Body request: CreateOrderRequest
    ): Call<OrderResponse>

    /**
     * The order code is inserted into the path URL-encoded; this PUT and the PATCH in claimOrder
     * hit the same URL.
     */
    @PUT("/m/v1/orders/{code}")
    fun updateOrder(
        @Path("code") orderCode: String,
        @Body request: UpdateOrderRequest
    ): Call<OrderResponse>

    @PATCH("/m/v1/orders/{code}")
    fun claimOrder(
        @Path("code") orderCode: String,
        @Body request: ClaimOrderRequest
    ): Call<OrderResponse>

    @GET("/m/v1/orders/{code}/edit")
    fun getOrderForEdit(
        @Path("code") orderCode: String
    ): Call<OrderResponse>

    @GET("/m/v1/app")
    fun getApp(): Call<AppResponse>

    /**
     * Order events and app-instance patches return Void, so callers get only the status.
     */
    @POST("/m/v1/events")
    fun orderEvent(
        @Body request: OrderEventRequest
    ): Call<Void>

    @PATCH("/m/v1/app/instance")
    fun patchAppInstance(
        @Body request: PatchAppInstanceRequest
    ): Call<Void>

    /**
     * Unlike getNearbySites, no paging or status filters apply here, and every argument is
     * required.
     */
    @GET("/m/v1/notify/sites")
    fun getNotifySites(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("radius") radius: Float
    ): Call<GetNotifySitesResponse>

    @GET("/m/v1/notify/campaigns")
    fun getNotifyCampaigns(): Call<GetNotifyCampaignsResponse>

    @POST("/m/v1/notify/campaign_events")
    fun notifyCampaignEvent(
        @Body request: NotifyEventRequest
    ): Call<Void>

}
