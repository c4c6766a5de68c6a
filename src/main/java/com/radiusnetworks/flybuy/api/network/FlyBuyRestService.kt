/*
 * Wraps each FlyBuyService endpoint in a blocking call that returns an ApiResponse, so callers get
 * a value instead of an exception when the network fails. Every method shares one Retrofit
 * instance. Each method asks it for a FlyBuyService proxy, builds a Call, and hands that Call to
 * execute. Where an endpoint needs one, the method wraps the bare request data in its request
 * envelope first. The calling thread waits for the whole HTTP exchange.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.model.AppResponse
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequest
import com.radiusnetworks.flybuy.api.model.ClaimOrderRequestData
import com.radiusnetworks.flybuy.api.model.CreateCustomerRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequest
import com.radiusnetworks.flybuy.api.model.CreateOrderRequestData
import com.radiusnetworks.flybuy.api.model.CustomerResponse
import com.radiusnetworks.flybuy.api.model.GetOrdersResponse
import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.api.model.LoginRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequest
import com.radiusnetworks.flybuy.api.model.OrderEventRequestData
import com.radiusnetworks.flybuy.api.model.OrderResponse
import com.radiusnetworks.flybuy.api.model.SignUpCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateCustomerRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequest
import com.radiusnetworks.flybuy.api.model.UpdateOrderRequestData
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.IrisServiceGenerator

import java.io.IOException

import retrofit2.Call
import retrofit2.Retrofit

object FlyBuyRestService {
    /**
     * Built once, the first time the object is accessed, from the builder that
     * IrisServiceGenerator supplies; every endpoint method below reuses it.
     */
    private val retrofit: Retrofit = IrisServiceGenerator().retrofitBuilder.build()

    /**
     * Takes a factory rather than a Call because a Retrofit Call can be executed only once, so
     * each invocation builds a fresh one. Call.execute blocks until the response or an error
     * arrives. Any HTTP status, successful or not, goes to ApiResponse.create(response). Only an
     * IOException, such as a connection or timeout failure, goes to ApiResponse.create(e). Any
     * other exception propagates to the caller.
     */
    private fun <T> execute(apiCall: () -> Call<T>): ApiResponse<T> {
        return try {
            val response = apiCall().execute()
            ApiResponse.create(response)
        } catch (e: IOException) {
            ApiResponse.create(e)
        }
    }

    fun getAppData(): ApiResponse<AppResponse> {
        // The qualified FlyBuyRestService.execute resolves to the same private helper that the
        // other methods call unqualified.
        return FlyBuyRestService.execute {
            retrofit.create(FlyBuyService::class.java).getAppData()
        }
    }

    fun getCustomer(): ApiResponse<CustomerResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).getCustomer()
        }
    }

    fun createCustomer(
        createCustomerRequest: CreateCustomerRequest
    ): ApiResponse<CustomerResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).createCustomer(createCustomerRequest)
        }
    }

    fun signUpCustomer(
        signUpCustomerRequest: SignUpCustomerRequest
    ): ApiResponse<CustomerResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).signUpCustomer(signUpCustomerRequest)
        }
    }

    fun login(loginRequest: LoginRequest): ApiResponse<CustomerResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).login(loginRequest)
        }
    }

    fun updateCustomer(
        updateCustomerRequest: UpdateCustomerRequest
    ): ApiResponse<CustomerResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).updateCustomer(updateCustomerRequest)
        }
    }

    fun getOrders(): ApiResponse<GetOrdersResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).getOrders()
        }
    }

    fun createOrder(
        createOrderData: CreateOrderRequestData
    ): ApiResponse<OrderResponse> {
        return execute {
            // Callers pass only the order data; it is wrapped in CreateOrderRequest here, as
            // claimOrder, updateOrder and event do with their own request types.
            retrofit.create(FlyBuyService::class.java).createOrder(CreateOrderRequest(createOrderData))
        }
    }

    fun findOrder(code: String): ApiResponse<OrderResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).findOrder(code)
        }
    }

    fun claimOrder(
        code: String,
        claimOrderData: ClaimOrderRequestData
    ): ApiResponse<OrderResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java)
                .claimOrder(code, ClaimOrderRequest(claimOrderData))
        }
    }

    fun updateOrder(
        code: String,
        updateOrderRequestData: UpdateOrderRequestData
    ): ApiResponse<OrderResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java)
                .updateOrder(code, UpdateOrderRequest(updateOrderRequestData))
        }
    }

    /**
     * With Void as the type, the reply body is not turned into any model, so the result only
     * reports how the call went.
     */
    fun event(orderEventRequestData: OrderEventRequestData): ApiResponse<Void> {
        return execute {
            retrofit.create(FlyBuyService::class.java).event(OrderEventRequest(orderEventRequestData))
        }
    }

    /**
     * Each argument may be null, and Retrofit drops null query parameters, so getSites(null, null,
     * null) sends a plain /m/v1/sites request with no query string.
     */
    fun getSites(
        query: String?,
        page: Int?,
        per: Int?
    ): ApiResponse<GetSitesResponse> {
        return execute {
            retrofit.create(FlyBuyService::class.java).getSites(query, page, per)
        }
    }
}
