/*
 * Exposes the FlyBuy click-and-collect SDK to React Native JavaScript as a promise-based bridge
 * module covering push tokens, push messages, customer creation, login and update, and fetching,
 * creating and claiming orders. Each bridge method calls the static FlyBuy entry points and
 * settles its promise either at once or inside the SDK callback, rejecting with one shared error
 * code and either a message or the SDK's user error text. Updating, ordering and claiming read the
 * logged-in customer through a helper that fails when no session exists, so a customer must be
 * created or logged in first. Creation and login resolve with the customer API token that a later
 * login passes back in.
 */
package com.ralsatix.NativeModules.clickAndCollectPickup;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.ralsatix.NativeModules.BaseReactContextBaseJavaModule;
import com.radiusnetworks.flybuy.sdk.FlyBuy;
import com.radiusnetworks.flybuy.sdk.data.common.SdkError;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Customer;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.util.HashMap;

import javax.annotation.Nonnull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ClickAndCollectPickup extends BaseReactContextBaseJavaModule {
  /**
   * Every rejection in this module carries this same code, so JavaScript can tell failures apart
   * only by their message text.
   */
  private static final String E_CLICK_AND_COLLECT_PICKUP = "E_CLICK_AND_COLLECT_PICKUP";

  public ClickAndCollectPickup(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    // React Native registers the module under this string, so JavaScript reaches these methods by
    // this exact name.
    return "ClickAndCollectPickup";
  }

  /** call this function whenever you get a new push token after SDK initialization */
  @ReactMethod
  public void updatePushToken(String token, Promise promise) {
    try {
      FlyBuy.onNewPushToken(token);
      promise.resolve(true);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /** FlyBuy push notification handler */
  @ReactMethod
  public void onMessageReceived(ReadableMap payload, Promise promise) {
    try {
      ReadableMapKeySetIterator mapIterator = payload.keySetIterator();
      // An empty map is rejected before any conversion, so the SDK is never handed an empty
      // payload.
      if (!mapIterator.hasNextKey()) {
        reject(promise, E_CLICK_AND_COLLECT_PICKUP, "Empty push notification payload");
        return;
      }

      HashMap<String, String> convertedPayload = new HashMap<String, String>();

      // The SDK takes a flat String-to-String map, so each bridge value is converted by its type
      // before the map is passed on.
      while(mapIterator.hasNextKey()){
        String key = mapIterator.nextKey();
        ReadableType readableType = payload.getType(key);
        switch (readableType) {
          case String:
            convertedPayload.put(key, payload.getString(key));
            break;
          // Number values are read with getDouble; whole numbers reach the SDK without a decimal
          // part, for example 3.0 arrives as "3".
          case Number:
            // Can be int or double.
            double number = payload.getDouble(key);
            // The range check keeps the long cast exact: -7.0 gives "-7", 2.5 fails the rint test
            // and gives "2.5", and 1e20 is outside the long range, so it gives "1.0E20".
            convertedPayload.put(key, number == Math.rint(number) && Math.abs(number) < Long.MAX_VALUE
                ? Long.toString((long) number) : Double.toString(number));
            break;
          default:
            // Booleans, nulls, nested maps and arrays all land here, and the catch at the end of
            // the method turns this into a rejection naming the key.
            throw new IllegalArgumentException("Could not convert object with key: " + key + ".");
        }
      }
      // The promise is settled in this callback, so it stays pending until the SDK finishes
      // handling the message.
      FlyBuy.onMessageReceived(convertedPayload, new Function1<SdkError, Unit>() {
        @Override
        public Unit invoke(SdkError error) {
          if (error != null)
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
          else
            promise.resolve(true);

          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }

  }

  @ReactMethod
  public void createCustomer(String name, String car_color, String car_type, Promise promise) {
    try {
      CustomerInfo customer = new CustomerInfo();
      customer.setName(name);
      customer.setCarColor(car_color);
      customer.setCarType(car_type);

      // get callback with an error if any and optionally a newly created customer object
      FlyBuy.customer.create(customer, true, true, null, null, new Function2<Customer, SdkError, Unit>() {
        @Override
        public Unit invoke(Customer customer, SdkError error) {
          if (error != null) {
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
          } else {
            // customer api token //
            promise.resolve(customer.getApiToken());
          }
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  @ReactMethod
  public void updateCustomer(String name, String car_color, String car_type, Promise promise) {
    try {

      // Starting from the stored customer throws, and so rejects, when nobody is logged in; all
      // three fields are then overwritten with the arguments.
      CustomerInfo customerInfo = getCurrentCustomerInfo();
      customerInfo.setName(name);
      customerInfo.setCarColor(car_color);
      customerInfo.setCarType(car_type);

      updateFlyBuyCustomer(customerInfo, promise);
    }catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /**
   * This helper is shared by updateCustomer and fetchWithRedemptionCode and has no catch of its
   * own. On success it resolves the caller's promise with the updated customer's API token.
   */
  private void updateFlyBuyCustomer(CustomerInfo flyBuyCustomer, Promise promise){
    FlyBuy.customer.update(flyBuyCustomer, new Function2<Customer, SdkError, Unit>() {
      @Override
      public Unit invoke(Customer customer, SdkError error) {
        if (error != null) {
          reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
        } else {
          // customer api token //
          promise.resolve(customer.getApiToken());
        }
        return Unit.INSTANCE;
      }
    });
  }

  /** Is user logged in  */
  @ReactMethod
  public void isLoggedIn(Promise promise) {
    try {
      // The null check on the customer API comes first, so a logged-out state resolves false
      // instead of throwing.
      promise.resolve(FlyBuy.customer != null && FlyBuy.customer.getCurrent() != null);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /** Notify the SDK that location permissions have changed */
  @ReactMethod
  public void onLocationPermissionChanged(Promise promise) {
    try {
      FlyBuy.onLocationPermissionChanged();
      promise.resolve(true);
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  @ReactMethod
  public void loginCustomer(String token, Promise promise) {
    try {
      // token string is from a previous createCustomer call //
      FlyBuy.customer.loginWithToken(token, new Function2<Customer, SdkError, Unit>() {
        @Override
        public Unit invoke(Customer customer, SdkError error) {
          if (error != null) {
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
          } else {
            // TextUtils.isEmpty covers both a null and an empty token, so a login only succeeds
            // when there is a usable token to return.
            if (!TextUtils.isEmpty(customer.getApiToken())) {
              promise.resolve(customer.getApiToken());
            } else {
              reject(promise, E_CLICK_AND_COLLECT_PICKUP, "Invalid Customer Token for FlyBuy SDK.");
            }
          }
          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /**  Get all available order(or reservations) for the current customer */
  @ReactMethod
  public void fetchOrders(Promise promise) {
    try {
      FlyBuy.orders.fetch((orders, error) -> {
        if (error != null) {
          reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
        } else {
          // JavaScript gets only true here, not the fetched list, so it learns only that the fetch
          // succeeded.
          promise.resolve(true);
        }
        return Unit.INSTANCE;
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /**  Get order object for entered redemption code */
  @ReactMethod
  public void fetchWithRedemptionCode(String redemptionCode, Promise promise) {
    try {
      FlyBuy.orders.fetch(redemptionCode, new Function2<Order, SdkError, Unit>() {
        @Override
        public Unit invoke(Order order, SdkError error) {
          if (error != null) {
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
          } else if (order != null) {
            // On success, the order's customer details are pushed onto the current customer, and
            // the promise is resolved by that update with the API token instead of by this
            // callback.
            CustomerInfo flyBuyCustomer = order.getCustomer();
            updateFlyBuyCustomer(flyBuyCustomer, promise);
          } else {
            // Covers a callback that has neither an error nor an order.
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, "order is empty");
          }

          return Unit.INSTANCE;
        }
      });
    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /**  Create an order for the current customer */
  @ReactMethod
  public void createOrder(int location_id, String products, Promise promise) {
    try {
      // The order is placed under the logged-in customer's name and car details; with no session
      // this throws before the SDK is called.
      CustomerInfo customerInfo = getCurrentCustomerInfo();

      FlyBuy.orders.create(location_id, products, customerInfo, null, null, null, new Function2<Order, SdkError, Unit>() {
        @Override
        public Unit invoke(Order order, SdkError error) {
          if (error != null)
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
          else
            promise.resolve(order);

          return Unit.INSTANCE;
        }
      });

    } catch (Exception e) {
      reject(promise, E_CLICK_AND_COLLECT_PICKUP, e.getMessage());
    }
  }

  /**  Claim an order for existing customer */
  @ReactMethod
  public void claimOrder(String redemptionCode, Promise promise) {
    try {
      // Claiming needs a logged-in customer too, and the claimed order is not returned: success
      // resolves with true.
      CustomerInfo customerInfo = getCurrentCustomerInfo();

      FlyBuy.orders.claim(redemptionCode, customerInfo, null, new Function2<Order, SdkError, Unit>() {

        @Override
        public Unit invoke(Order order, SdkError error) {
          if (error != null) {
            reject(promise, E_CLICK_AND_COLLECT_PICKUP, error.userError());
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

  // Helper Functions //
  private CustomerInfo getCurrentCustomerInfo() throws  Exception {
    // The exception message thrown below becomes the rejection text that callers send to
    // JavaScript.
    Customer customer = FlyBuy.customer.getCurrent();

    if (customer == null) {
      throw new Exception("No customer in current session, please login first");
    }

    // Only name, car color and car type are copied into a fresh CustomerInfo; callers then either
    // overwrite them or send them as they are.
    CustomerInfo customerInfo = new CustomerInfo();

    customerInfo.setName(customer.getName());
    customerInfo.setCarColor(customer.getCarColor());
    customerInfo.setCarType(customer.getCarType());

    return customerInfo;
  }

}
