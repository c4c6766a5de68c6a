/*
 * Wraps a ViewLayers and forwards its four chain heads unchanged. Each config update is fanned out
 * through all four chains in the order bottom, middle, next, top.
 */
package com.soltefen.mobile.capture;

import java.util.Collection;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.config2.ConfigListener;

public class HandlerChain implements ConfigListener,ViewLayers {

    public final ViewLayers wrapped;

    public HandlerChain(ViewLayers toWrap){
        wrapped = toWrap;
    }

    @Override
    public void onConfigUpdated(AgentConfig config) {
        // A handler linked into more than one of these chains is notified once per chain.
        dispatchConfig(wrapped.getBottomLayer(),config);
        dispatchConfig(wrapped.getMiddleLayer(),config);
        dispatchConfig(wrapped.getNext(),config);
        dispatchConfig(wrapped.getTopLayer(),config);
    }

    // Hands the config to every handler in the chain that accepts its type.
    public final void dispatchConfig(Handler next, AgentConfig config) {
        // Follows next() links to the end of the chain. Handlers that are not listeners, or whose
        // getSupportedVersions lacks the config's level, are skipped without stopping the walk.
        while(next != null) {
            if (next instanceof ConfigListener) {
                ConfigListener listener = (ConfigListener) next;
                if (listener.getSupportedVersions().contains(config.getLevel())) {
                    listener.onConfigUpdated(config);
                }
            }
            next = next.next();
        }
    }

    @Override
    public Handler getNext() {
        return wrapped.getNext();
    }

    @Override
    public Handler getTopLayer() {
        return wrapped.getTopLayer();
    }

    @Override
    public Handler getMiddleLayer() {
        return wrapped.getMiddleLayer();
    }

    @Override
    public Handler getBottomLayer() {
        return wrapped.getBottomLayer();
    }

    @Override
    public Collection<Integer> getSupportedVersions() {
        return AgentConfig.SUPPORTED_VERSIONS;
    }
}
