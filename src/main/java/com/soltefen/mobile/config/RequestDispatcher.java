/*
 * Runs work requests through a HandlerRegistry and serves as the service locator and cookie store
 * handed to the upload connection. If no registry was given, the first process call builds one
 * from ConnectionFactory and passes itself in. Each call saves the given AppInfo so the challenge
 * key service can use it. Exceptions from dispatch are turned into failed DispatchResult values
 * rather than rethrown, and cookies passed to storeCookies are copied into sessionTokens for
 * getSessionTokens.
 */
package com.soltefen.mobile.config;

import android.content.Context;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ChallengeKeyProvider;
import com.soltefen.mobile.config2.ConfigManager;
import com.soltefen.mobile.config2.EncryptionManager;
import com.soltefen.mobile.device.DeviceInfo2;
import com.soltefen.mobile.dispatch.DispatchResult;
import com.soltefen.mobile.event.BatchSizer;
import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.errors.StateRuntimeException;
import com.soltefen.mobile.errors.WrappedRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.network.CookieStore;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.util.Exposed;

import java.util.HashMap;
import java.util.Map;

public class RequestDispatcher implements ServiceLocator, CookieStore {

    public static final Logger LOGGER = LogFactory.getLogger(RequestDispatcher.class);

    public final Context context;
    /**
     * Null until storeCookies is first called, so getSessionTokens returns null before that.
     */
    public HashMap<String, String> sessionTokens;
    public HandlerRegistry handlers;
    public ServiceApi.AppInfo callback;

    public RequestDispatcher(Context context){
        this(context,null);
    }

    public RequestDispatcher(Context context, HandlerRegistry accessor) {
        this.context = context;
        handlers = accessor;
    }

    public DispatchResult process(WorkRequest action, ServiceApi.AppInfo callback, BatchSizer sizer) {
        DispatchResult status;
        try {
            // Saved before the registry may be built, because resolveService reads this field when
            // code 18 creates a ChallengeKeyProvider.
            this.callback = callback;
            int code = action.getCode();
            // The registry is built lazily, only once; a registry given to the constructor or to
            // setHandlers skips this step.
            if (null == handlers) {
                LOGGER.log('d', "instantiating service utils.");
                Uploader connection = ConnectionFactory.createFromServices(callback, this);
                handlers = HandlerRegistry.create(context, connection);
            }
            status = handlers.send(action);
            LOGGER.log('d', "Work request status for %s is %b", code, status.isSuccess());
            return status;
        } catch (StateRuntimeException | WrappedRuntimeException | SecurityException sec) {
            if(sec instanceof StateRuntimeException){
                LOGGER.log('e', "Security breach !!, remote server invalid certificate. canceling request");
            }
            // State, wrapped and security exceptions return a fresh result marked failed, while
            // other exceptions are logged and return the shared FAILURE value.
            status = new DispatchResult(false);
            status.markFailed();
            return status;
        } catch (AgentRuntimeException mREx) {
            LOGGER.log('e', "Sdk Internal error was caught for action %s", mREx, action);
            status = DispatchResult.FAILURE;
        } catch (Exception e){
            LOGGER.log('e',"Exception when trying to perform action %s", e, action);
            status = DispatchResult.FAILURE;
        }
        return status;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getService(int service) {
        // This cast is unchecked, so the caller's target type must match what resolveService
        // returns for the code, as AgentConfig does for code 11; otherwise a ClassCastException
        // arises at the caller's assignment.
        return (T)resolveService(service);
    }

    // Service codes: 6 context, 11 config, 13 device profile, 15 cookie store,
    // 18 challenge key provider, 20 encryption.
    public final Object resolveService(int serviceId) {
        switch(serviceId){
            case 6:
                return context;
            case 20:
                // Codes 20 and 18 both resolve code 11 first, so each of them calls
                // ConfigManager.createConfig again.
                return EncryptionManager.fromConfig(getService(11));
            case 18:
                AgentConfig config = getService(11);
                return new ChallengeKeyProvider(config, context, callback);
            case 13:
                return  DeviceInfo2.getMetadata(context);
            case 15:
                return this;
            case 11:
                return ConfigManager.createConfig();
            default:
                // Any code outside the six listed cases throws, for example code 7.
                throw new IllegalArgumentException(String.format("Service %s isn't supported for SoltefenService context",serviceId));
        }
    }

    public Map<String, String> getSessionTokens() {
        return sessionTokens;
    }

    /**
     * Replaces the handler registry.
     * @param handlerRegistry maps request codes to handlers
     */
    @Exposed
    public void setHandlers(HandlerRegistry handlerRegistry) {
        this.handlers = handlerRegistry;
    }

    @Override
    public void storeCookies(Map<String, String> cookies) {
        LOGGER.log('d', "Setting session tokens %s", cookies.keySet());
        // Copies the map, so later changes to the caller's map do not alter the stored tokens; a
        // null map throws at keySet above.
        sessionTokens = new HashMap<>(cookies);
    }
}
