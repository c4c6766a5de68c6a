package com.welvozo.squishedpea.NativeModules.clickAndCollectPickup;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.welvozo.squishedpea.NativeModules.BaseReactContextBaseJavaModule;
import com.radiusnetworks.flybuy.sdk.FlyBuyCore;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.annotation.Nonnull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Class: ClickAndCollectPickup
// Purpose: React Native native module that provides customer and order management
//          functionality needed to support the Click & Collect (ClickAndCollect)
//          pickup flows. It bridges the native Android SDK (FlyBuyCore) with
//          JavaScript-exposed methods used by the React Native layer.
//
public class ClickAndCollectPickup extends BaseReactContextBaseJavaModule {
  private static final String E_CLICK_AND_COLLECT_PICKUP = "E_CLICK_AND_COLLECT_PICKUP";

  public ClickAndCollectPickup(ReactApplicationContext reactApplicationContext) {
    super(reactApplicationContext);
  }

  // Method: claimOrder
  // Purpose: Claim an existing order for pickup using a provided orderSourceKey.
  //          This flow:
  //            1. Retrieves the current CustomerInfo from the Flybuy SDK.
  //            2. Calls the Flybuy orders.claim API and resolves the JS promise when complete.
  // Params:
  //   orderSourceKey - String identifier of the order to claim.
  //   promise - React Native Promise resolved with a Boolean indicating success.
  @ReactMethod
  public void claimOrder(
          final String orderSourceKey,
          final Promise promise) {
    try {
      final CustomerInfo customerInfo = getCurrentCustomerInfo();
      // Customer details come from the current session, so claiming fails with the login error
      // when no customer is logged in.
      FlyBuyCore.orders.claim(orderSourceKey , customerInfo,null,  new Function2<Order, SdkError, Unit>() {
        @Override
        public Unit invoke(Order order, SdkError sdkError) {
          if(sdkError != null) {
            String error = sdkError.userError();
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error);
            return Unit.INSTANCE;
          }
          // Resolves with true rather than the claimed order, so JS learns only that the claim
          // succeeded.
          promise.resolve(true);
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: createCustomer
  // Purpose: Create a customer in the ClickAndCollect (Flybuy) system.
  //          This is a direct call to FlyBuyCore.customer.create with both flags
  //          set to true and no further optional values.
  // Params:
  //   name - Customer full name.
  //   carColor - Color of customer's car.
  //   licensePlate - Value set as the customer's car type.
  //   promise - React Native Promise resolved with the customer's API token string.
  @ReactMethod
  public void createCustomer(
          final String name,
          final String carColor,
          final String licensePlate,
          final Promise promise) {
    try {
      CustomerInfo customerInfo = new CustomerInfo();
      customerInfo.setName(name);
      customerInfo.setCarColor(carColor);
      // The license plate argument is stored in the car type field, not in a dedicated plate
      // field.
      customerInfo.setCarType(licensePlate);

      // Location sharing and vibration are always enabled, and no loyalty provider or id is sent.
      final Boolean shareLocation = true;
      final Boolean vibrateForNotification = true;
      final String customerLoyaltyProvider = null;
      final String customerLoyaltyId = null;
      FlyBuyCore.customer.create(customerInfo,shareLocation,vibrateForNotification, customerLoyaltyProvider, customerLoyaltyId,new Function2<Customer, SdkError, Unit>() {
        @Override
        public Unit invoke(Customer customer, SdkError sdkError) {
          if(sdkError != null) {
            String error = sdkError.userError();
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error);
            return Unit.INSTANCE;
          }
          // Assumes a non-null customer whenever no error is reported; a null customer would throw
          // inside the callback.
          promise.resolve(customer.getApiToken());
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: createOrder
  // Purpose: Create a new order in the ClickAndCollect system for a given store location
  //          and order source key. The current CustomerInfo is attached to the order.
  //          Callbacks from the Flybuy SDK will resolve or reject the JS promise.
  // Params:
  //   storeLocationId - Numeric identifier for the store location.
  //   orderSourceKey - Unique key identifying the order source.
  //   promise - React Native Promise resolved with the created order object.
  @ReactMethod
  public void createOrder(
          final int storeLocationId,
          final String orderSourceKey,
          final Promise promise) {
    try {
      // Throws when no customer is logged in; the catch below turns that into a rejection carrying
      // the login message.
      final CustomerInfo customerInfo = getCurrentCustomerInfo();
      FlyBuyCore.orders.create(storeLocationId, orderSourceKey, customerInfo, null, null,  null, new Function2<Order, SdkError, Unit> () {
        @Override
        public Unit invoke(Order order, SdkError sdkError) {
          if (sdkError != null) {
            String error = sdkError.userError();
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error);
            return Unit.INSTANCE;
          }
          // The SDK Order object is passed straight to resolve, so the bridge must be able to
          // convert it.
          promise.resolve(order);
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: fetchOrders
  // Purpose: Retrieve orders that are associated with the current customer from Flybuy.
  //          This will call Flybuy's orders.fetch and resolve the JS promise with a BOOLEAN success indicator.
  //          If an error occurs, the promise will be rejected.
  // Params:
  //   promise - React Native Promise resolved with a Boolean when fetch completes successfully.
  @ReactMethod
  public void fetchOrders(
          final Promise promise) {
    try {
      // The fetched orders are not returned; callers must read them elsewhere after this resolves
      // true.
      FlyBuyCore.orders.fetch((orders, error) -> {
        if(error != null) {
          String errorMessage = error.userError();
          reject(promise, E_CLICK_AND_COLLECT_PICKUP, errorMessage);
        }else{
          promise.resolve(true);
        }
        return Unit.INSTANCE;
      });
    }catch(Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: fetchWithRedemptionCode
  // Purpose: Retrieve order details using a redemption code previously issued to the customer.
  //          After the order is fetched, this connector updates the Flybuy customer object
  //          with the order's customer details (see updateFlyBuyCustomer(...)).
  // Params:
  //   redemptionCode - String code used to retrieve a specific order.
  //   promise - React Native Promise resolved with the customer's API token string on success,
  //             or rejected with an error.
  @ReactMethod
  public void fetchWithRedemptionCode(
          final String redemptionCode,
          final Promise promise) {
    try {
      FlyBuyCore.orders.fetch(redemptionCode, new Function2<Order, SdkError, Unit>() {
        @Override
        public Unit invoke(Order order, SdkError sdkError) {
          if(sdkError != null){
            String errorMessage = sdkError.userError();
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, errorMessage);
          } else if(order != null){
            // The order's customer details overwrite the current Flybuy customer; the promise is
            // settled by that update, not here.
            updateFlyBuyCustomer(order.getCustomer(), promise);
          } else {
            // Neither an error nor an order counts as a failure so the promise never stays
            // pending.
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, "order is empty");
          }
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: getCurrentCustomerInfo
  // Purpose: Helper private method that obtains the current local Customer from Flybuy
  //          and maps it to a CustomerInfo object used by the SDK.
  //          Throws an exception if there is no logged-in customer.
  // Returns: CustomerInfo - customer's name, carColor and carType populated.
  private CustomerInfo getCurrentCustomerInfo() throws Exception {
    Customer customer = FlyBuyCore.customer.getCurrent();
    if (customer == null) {
      // Callers rely on this message reaching JS through their catch blocks as the rejection text.
      throw new Exception("No customer in current session, please login first");
    }

    CustomerInfo customerInfo = new CustomerInfo();
    customerInfo.setName(customer.getName());
    customerInfo.setCarColor(customer.getCarColor());
    customerInfo.setCarType(customer.getCarType());

    return customerInfo;
  }

  // Method: getName
  // Purpose: Return the NativeModule name string given to React via ReactContextBaseJavaModule.
  //          This is used by the React Native runtime as the module's identifier in JS.
  // Returns: String - module name.
  @Override
  @Nonnull
  public String getName() {
    return "ClickAndCollectPickup";
  }

  // Method: isLoggedIn
  // Purpose: Return whether a customer is currently logged into FlyBuyCore SDK.
  //          It checks FlyBuyCore.customer != null && FlyBuyCore.customer.getCurrent() != null.
  // Params:
  //   promise - React Native Promise resolved with Boolean indicating login state.
  @ReactMethod
  public void isLoggedIn(Promise promise) {
    try {
      // Checks that the customer manager exists first, so an uninitialised SDK reports false
      // instead of throwing.
      boolean loggedIn = FlyBuyCore.customer != null && FlyBuyCore.customer.getCurrent() != null;

      promise.resolve(loggedIn);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: loginCustomer
  // Purpose: Log in using a customer API token via FlyBuyCore.customer.loginWithToken.
  //          On success, resolves the promise with the returned API token string;
  //          rejects if the returned token is empty.
  // Params:
  //   token - Customer API token.
  //   promise - React Native Promise resolved with the customer's API token string.
  @ReactMethod
  public void loginCustomer(final String token, final Promise promise) {
    try {
      FlyBuyCore.customer.loginWithToken(token, new Function2<Customer, SdkError, Unit>() {
        @Override
        public Unit invoke(Customer loggedInCustomer, SdkError sdkError) {
          if(sdkError != null){
            String errorMessage = sdkError.userError();
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, errorMessage);
          } else if(!TextUtils.isEmpty(loggedInCustomer.getApiToken())) {
            promise.resolve(loggedInCustomer.getApiToken());
          } else {
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, "Invalid Customer Token for FlyBuy SDK." );
          }
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }

  }

  // Method: onLocationPermissionChanged
  // Purpose: Called when the app's location permission changes. Currently simply resolves true.
  // Params:
  //   promise - React Native Promise resolved with Boolean true once handled.
  @ReactMethod
  public void onLocationPermissionChanged(final Promise promise) {
    try {
      // No SDK call is made; the method exists so JS can call it and always gets true.
      promise.resolve(true);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: onMessageReceived
  // Purpose: Convert a ReadableMap (payload of a push notification received by the app)
  //          into a Map<String, String> and forward it to the Flybuy SDK via
  //          FlyBuyCore.onMessageReceived.
  // Params:
  //   message - ReadableMap containing string and numeric values for the push payload.
  //   promise - React Native Promise resolved with Boolean true after the SDK processes the message,
  //             or rejected with an error.
  @ReactMethod
  public void onMessageReceived(final ReadableMap message, final Promise promise) {
    try {
      // Convert ReadableMap to map (only handling strings and numbers)
      ReadableMapKeySetIterator iterator = message.keySetIterator();

      // An empty payload is rejected before anything reaches the SDK.
      if (!iterator.hasNextKey()) {
        reject(promise, E_CLICK_AND_COLLECT_PICKUP, "Empty push notification payload");
        return;
      }

      HashMap<String, String> messageData = new HashMap<>();
      while (iterator.hasNextKey()) {
        String key = iterator.nextKey();
        ReadableType keyType = message.getType(key);

        switch (keyType) {
          case Number:
            // Read as a double so fractional and large values keep their value; whole numbers
            // are written without a trailing decimal part.
            messageData.put(key, BigDecimal.valueOf(message.getDouble(key)).stripTrailingZeros().toPlainString());
            break;
          case String:
            messageData.put(key, message.getString(key));
            break;
          default:
            // Booleans, maps, arrays and nulls abort the whole conversion; the catch below rejects
            // with this message.
            throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
        }
      }

      FlyBuyCore.onMessageReceived(messageData, new Function1<SdkError, Unit>() {
        @Override
        public Unit invoke(SdkError sdkError) {
          if(sdkError != null){
            String errorMessage = sdkError.userError();
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, errorMessage);
          } else {
            promise.resolve(true);
          }
          return Unit.INSTANCE;
        }
      });

    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }

  }

  // Method: updateCustomer
  // Purpose: Update the current customer's profile in the Flybuy SDK.
  //          This constructs a CustomerInfo object from the existing customer and applies
  //          the new name, carColor and carType before sending the update to Flybuy.
  // Params:
  //   licensePlate - Value set as the customer's name.
  //   carColor - New car color to set.
  //   carType - New car type to set.
  //   promise - React Native Promise resolved with the updated customer's API token string,
  //             or rejected with an error.
  @ReactMethod
  public void updateCustomer(final String licensePlate, final String carColor, final String carType, final Promise promise) {
    try {
      // Starts from the current customer so the call fails unless someone is logged in, then
      // replaces every field.
      CustomerInfo customerInfo = getCurrentCustomerInfo();
      // The licensePlate argument becomes the customer's name, matching the parameter order JS
      // must use.
      customerInfo.setName(licensePlate);
      customerInfo.setCarColor(carColor);
      customerInfo.setCarType(carType);

      updateFlyBuyCustomer(customerInfo, promise);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  // Method: updateFlyBuyCustomer
  // Purpose: Private helper that calls FlyBuyCore.customer.update with provided CustomerInfo
  //          and handles the SDK callback. If successful, the promise is resolved with the
  //          customer's API token string; on error the promise is rejected.
  // Params:
  //   customerInfo - CustomerInfo object with updated values to send to Flybuy.
  //   promise - React Native Promise resolved with the Customer's API token string on success.
  private void updateFlyBuyCustomer(final CustomerInfo customerInfo, final Promise promise) {
    // No try block here; callers must catch exceptions thrown synchronously by the SDK call.
    FlyBuyCore.customer.update(customerInfo, new Function2<Customer, SdkError, Unit>() {
      @Override
      public Unit invoke(Customer customer, SdkError sdkError) {
        if(sdkError != null) {
          String error = sdkError.userError();
          reject(promise, E_CLICK_AND_COLLECT_PICKUP, error);
          return Unit.INSTANCE;
        }
        // Assumes the SDK returns a customer whenever the error is null.
        promise.resolve(customer.getApiToken());
        return Unit.INSTANCE;
      }
    });
  }

  // Method: updatePushToken
  // Purpose: Forward a new push token to the Flybuy SDK so
  //          the SDK can register for push messages.
  // Params:
  //   token - String push token obtained from device notification service.
  //   promise - React Native Promise resolved with Boolean true after token is forwarded.
  @ReactMethod
  public void updatePushToken(String token, Promise promise) {
    try {
      FlyBuyCore.onNewPushToken(token);
      // Resolves immediately after handing the token over; it does not wait for any SDK
      // registration result.
      promise.resolve(true);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }

  }
}
